/*
 * Reads a Boolean from the value's text, so only case-insensitive "true" gives true.
 */
package cn.pelremex.config.tool.work.obj.common;

/**
 * Boolean与配置值的转换
 */
public class KeepOBoolean implements CommonKeep<Boolean> {
    public Class<Boolean> Type() {
        return Boolean.class;
    }

    public Boolean read(Object v) {
        return Boolean.valueOf(v.toString());
    }
}
