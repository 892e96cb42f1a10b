/*
 * Reuses the Short conversion but registers it under primitive short.class.
 */
package cn.pelremex.config.tool.work.obj.common;

/**
 * short与配置值的转换，同Short
 */
public class KeepLShort extends KeepOShort {
    public Class<Short> Type() {
        return short.class;
    }
}
