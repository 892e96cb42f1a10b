/*
 * Reuses the Byte conversion but registers it under primitive byte.class.
 */
package cn.pelremex.config.tool.work.obj.common;

/**
 * byte与配置值的转换，同Byte
 */
public class KeepLByte extends KeepOByte {
    public Class<Byte> Type() {
        return byte.class;
    }
}
