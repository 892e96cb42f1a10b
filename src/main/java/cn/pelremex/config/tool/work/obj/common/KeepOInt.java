/*
 * Reads an Integer from a Number or numeric text, dropping any fraction, so 8080.0 gives 8080.
 */
package cn.pelremex.config.tool.work.obj.common;

/**
 * Integer与配置值的转换
 */
public class KeepOInt implements CommonKeep<Integer> {
    public Class<Integer> Type() {
        return Integer.class;
    }

    public Integer read(Object v) {
        return CommonKeep.number(v).intValue();
    }
}
