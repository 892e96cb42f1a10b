/*
 * Reads any value as its toString text, so the number 5 becomes "5".
 */
package cn.pelremex.config.tool.work.obj.common;

/**
 * String与配置值的转换，任何值都取其文本
 */
public class KeepString implements CommonKeep<String> {
    public Class<String> Type() {
        return String.class;
    }

    public String read(Object v) {
        return v.toString();
    }
}
