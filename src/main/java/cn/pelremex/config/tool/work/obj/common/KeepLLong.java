/*
 * Reuses the Long conversion but registers it under primitive long.class.
 */
package cn.pelremex.config.tool.work.obj.common;

/**
 * long与配置值的转换，同Long
 */
public class KeepLLong extends KeepOLong {
    public Class<Long> Type() {
        return long.class;
    }
}
