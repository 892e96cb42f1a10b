/*
 * Reads a Long from a Number or numeric text, so the string "9" gives 9L.
 */
package cn.pelremex.config.tool.work.obj.common;

/**
 * Long与配置值的转换
 */
public class KeepOLong implements CommonKeep<Long> {
    public Class<Long> Type() {
        return Long.class;
    }

    public Long read(Object v) {
        return CommonKeep.number(v).longValue();
    }
}
