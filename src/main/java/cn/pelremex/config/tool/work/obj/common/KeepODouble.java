/*
 * Reads a Double from a Number or numeric text; non-numeric text throws NumberFormatException.
 */
package cn.pelremex.config.tool.work.obj.common;

/**
 * Double与配置值的转换
 */
public class KeepODouble implements CommonKeep<Double> {
    public Class<Double> Type() {
        return Double.class;
    }

    public Double read(Object v) {
        return CommonKeep.number(v).doubleValue();
    }
}
