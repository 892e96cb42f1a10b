/*
 * Reads any value's text as a File path and writes the File back as its path string, such as
 * "a/b".
 */
package cn.pelremex.config.tool.work.obj.common;

import java.io.File;

/**
 * File与配置值的转换，以路径存储
 */
public class KeepFile implements CommonKeep<File> {
    public Class<File> Type() {
        return File.class;
    }

    public File read(Object v) {
        return new File(v.toString());
    }

    public Object write(File file) {
        return file.getPath();
    }
}
