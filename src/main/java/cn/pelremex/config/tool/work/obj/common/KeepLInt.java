/*
 * Reuses the Integer conversion but registers it under primitive int.class.
 */
package cn.pelremex.config.tool.work.obj.common;

/**
 * int与配置值的转换，同Integer
 */
public class KeepLInt extends KeepOInt {
    public Class<Integer> Type() {
        return int.class;
    }
}
