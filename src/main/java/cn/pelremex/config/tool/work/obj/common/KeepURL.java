/*
 * Parses the value's text as a URL, throwing on malformed text, and writes the URL back as text.
 */
package cn.pelremex.config.tool.work.obj.common;

import java.net.URL;

/**
 * URL与配置值的转换，以文本存储
 */
public class KeepURL implements CommonKeep<URL> {
    public Class<URL> Type() {
        return URL.class;
    }

    public URL read(Object v) throws Exception {
        return new URL(v.toString());
    }

    public Object write(URL url) {
        return url.toString();
    }
}
