/*
 * Reads a Character from text of exactly one character; any other length, such as "xy", throws an
 * Error.
 */
package cn.pelremex.config.tool.work.obj.common;

/**
 * Character与配置值的转换
 */
public class KeepOChar implements CommonKeep<Character> {
    public Class<Character> Type() {
        return Character.class;
    }

    public Character read(Object v) {
        String s = v.toString();
        if (s.length() != 1) throw new Error(s + "不是一个字符");
        return s.charAt(0);
    }
}
