/*
 * Loads settings from the JSON file named by the first argument, or config.json, into Config's
 * static fields. The loader adds defaults for missing keys to the map, and the map is then written
 * back pretty-printed.
 */
package cn.pelremex.newbinggogo;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.io.Reader;
import java.io.Writer;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

/** 启动：从设置文件加载Config，并把缺少的设置以默认值写回文件 */
public class Main {
    @SuppressWarnings("unchecked")
    public static void main(String[] args) throws Exception {
        Path path = Paths.get(args.length > 0 ? args[0] : "config.json");
        Gson gson = new GsonBuilder().setPrettyPrinting().create();
        Map<String, Object> map = new LinkedHashMap<>();
        // Without a file the map stays empty, so every setting gets written with its default.
        if (Files.exists(path)) try (Reader reader = Files.newBufferedReader(path)) {
            map = gson.fromJson(reader, Map.class);
        }
        new cn.pelremex.config.tool.Config<>().setConfigMap(map).as(Config.class);
        try (Writer writer = Files.newBufferedWriter(path)) {
            gson.toJson(map, writer);
        }
        System.out.println("joinStats: " + Config.joinStats);
        System.out.println("cookies: " + Arrays.toString(Config.cookies));
    }
}
