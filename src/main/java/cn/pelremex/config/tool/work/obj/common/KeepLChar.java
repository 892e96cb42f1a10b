/*
 * Reuses the Character conversion but registers it under primitive char.class.
 */
package cn.pelremex.config.tool.work.obj.common;

/**
 * char与配置值的转换，同Character
 */
public class KeepLChar extends KeepOChar {
    public Class<Character> Type() {
        return char.class;
    }
}
