/*
 * Defines one type's two-way conversion: write passes the value through unless overridden, and a
 * helper turns numbers or numeric text into a Number.
 */
package cn.pelremex.config.tool.work.obj.common;

import java.math.BigDecimal;

/**
 * 一种类型与配置值之间的转换
 * @param <T> 类型
 */
public interface CommonKeep<T> {
    /**
     * @return 处理的类型，即CommonKeepManager中的键
     */
    Class<T> Type();

    /**
     * 将配置中的值转为T
     */
    T read(Object v) throws Exception;

    /**
     * 将T转为写入配置的值，默认原样写入
     */
    default Object write(T t) {
        return t;
    }

    /**
     * 将Number或数字字符串转为Number
     */
    static Number number(Object v) {
        return v instanceof Number ? (Number) v : new BigDecimal(v.toString());
    }
}
