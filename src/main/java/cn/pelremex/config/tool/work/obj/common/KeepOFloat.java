/*
 * Reads a Float from a Number or numeric text, narrowing double values to float precision.
 */
package cn.pelremex.config.tool.work.obj.common;

/**
 * Float与配置值的转换
 */
public class KeepOFloat implements CommonKeep<Float> {
    public Class<Float> Type() {
        return Float.class;
    }

    public Float read(Object v) {
        return CommonKeep.number(v).floatValue();
    }
}
