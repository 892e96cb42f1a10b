/*
 * Reuses the Float conversion but registers it under primitive float.class.
 */
package cn.pelremex.config.tool.work.obj.common;

/**
 * float与配置值的转换，同Float
 */
public class KeepLFloat extends KeepOFloat {
    public Class<Float> Type() {
        return float.class;
    }
}
