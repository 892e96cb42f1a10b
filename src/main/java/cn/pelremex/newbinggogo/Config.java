/*
 * Static settings marked @Conf, bound by the Class form of as().
 */
package cn.pelremex.newbinggogo;

import cn.pelremex.config.tool.Conf;

public class Config {
    @Conf
    static boolean joinStats = true;
    @Conf
    static String[] cookies = new String[]{};
}
