/*
 * Reuses the Boolean conversion but registers it under primitive boolean.class.
 */
package cn.pelremex.config.tool.work.obj.common;

/**
 * boolean与配置值的转换，同Boolean
 */
public class KeepLBoolean extends KeepOBoolean {
    public Class<Boolean> Type() {
        return boolean.class;
    }
}
