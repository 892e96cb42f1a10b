/*
 * Reads a Short from a Number or numeric text; out-of-range values wrap on narrowing.
 */
package cn.pelremex.config.tool.work.obj.common;

/**
 * Short与配置值的转换
 */
public class KeepOShort implements CommonKeep<Short> {
    public Class<Short> Type() {
        return Short.class;
    }

    public Short read(Object v) {
        return CommonKeep.number(v).shortValue();
    }
}
