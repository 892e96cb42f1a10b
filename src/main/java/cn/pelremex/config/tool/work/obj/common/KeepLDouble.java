/*
 * Reuses the Double conversion but registers it under primitive double.class.
 */
package cn.pelremex.config.tool.work.obj.common;

/**
 * double与配置值的转换，同Double
 */
public class KeepLDouble extends KeepODouble {
    public Class<Double> Type() {
        return double.class;
    }
}
