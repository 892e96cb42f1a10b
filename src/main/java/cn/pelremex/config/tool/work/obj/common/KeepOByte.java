/*
 * Reads a byte from a Number or numeric text; out-of-range values wrap, so 300 gives 44.
 */
package cn.pelremex.config.tool.work.obj.common;

/**
 * Byte与配置值的转换
 */
public class KeepOByte implements CommonKeep<Byte> {
    public Class<Byte> Type() {
        return Byte.class;
    }

    public Byte read(Object v) {
        return CommonKeep.number(v).byteValue();
    }
}
