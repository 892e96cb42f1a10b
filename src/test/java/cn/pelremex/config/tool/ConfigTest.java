package cn.pelremex.config.tool;

import cn.pelremex.config.tool.work.obj.common.CommonKeep;
import org.junit.Test;

import java.io.*;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.net.URL;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.*;

/**
 * Exercises the config loader on small annotated classes: which fields load, how defaults are
 * written back, nested and prefixed maps, other annotations and type conversion. Input numbers are
 * doubles such as 5.0, while written-back values keep the field's type, such as Integer 2.
 */
public class ConfigTest {
    @Retention(RetentionPolicy.RUNTIME)
    @interface Other {}

    @Inside
    static class Db {
        @Conf int port = 1;
    }

    static class Holder {
        @Conf static int s = 1;
        @Conf int i = 2;
        int plain = 3;
        @Other String other = "o";
        @Conf Db db = new Db();
        /**
         * Left null, so loading it reports an error naming the field.
         */
        @Conf Db none;
    }

    static class Types {
        @Conf int i;
        @Conf Long l;
        @Conf boolean b;
        @Conf char c;
        @Conf String s;
        @Conf File f;
        @Conf URL u;
        @Conf String[] a;
        @Conf StringBuilder sb;
        @Conf Thread t;
    }

    /**
     * Builds a map from alternating keys and values; an odd count throws on the missing value.
     */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> map = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) map.put((String) kv[i], kv[i + 1]);
        return map;
    }

    @Test
    public void staticAndInstanceFields() {
        Holder.s = 1;
        Holder holder = new Holder();
        // Loading an instance sets only instance fields, so static s and unannotated plain keep
        // their values.
        new Config<>().setConfigMap(map("s", 5.0, "i", 6.0, "plain", 7.0)).as(holder);
        assertEquals(1, Holder.s);
        assertEquals(6, holder.i);
        assertEquals(3, holder.plain);
        // Loading the class sets only static fields, so holder.i stays 6 rather than 8.
        new Config<>().setConfigMap(map("s", 5.0, "i", 8.0)).as(Holder.class);
        assertEquals(5, Holder.s);
        assertEquals(6, holder.i);
    }

    @Test
    public void defaults() {
        Map<String, Object> map = map();
        new Config<>().setConfigMap(map).setWriteDefault(false).as(new Holder());
        // With writeDefault off, missing keys are not added.
        assertTrue(map.isEmpty());
        new Config<>().setConfigMap(map).as(new Holder());
        // Defaults come from the field values, Integer 2 and a nested map for db; static s and
        // null none are absent.
        assertEquals(map("i", 2, "db", map("port", 1)), map);
    }

    @Test
    public void inside() {
        Holder holder = new Holder();
        PrintStream old = System.err;
        ByteArrayOutputStream err = new ByteArrayOutputStream();
        System.setErr(new PrintStream(err));
        new Config<>().setConfigMap(map("db", map("port", 9.0), "i", 4.0)).as(holder);
        System.setErr(old);
        // The null none field is reported on System.err while db and i still load.
        assertTrue(err.toString().contains("ConfigTest$Holder.none"));
        assertEquals(9, holder.db.port);
        assertEquals(4, holder.i);
    }

    @Test
    public void prefix() {
        Holder holder = new Holder();
        Map<String, Object> map = map("db", map("i", 7.0));
        // Prefix "db." resolves keys inside the nested db map, where defaults are also written.
        new Config<>().setConfigMap(map).setPrefix("db.").as(holder);
        assertEquals(7, holder.i);
        assertEquals(map("i", 7.0, "db", map("port", 1)), map.get("db"));
    }

    @Test
    public void annotationClass() {
        Holder holder = new Holder();
        Map<String, Object> map = map("i", 6.0);
        // Only fields carrying Other load, so i keeps 2 and other's default "o" is added.
        new Config<>().setConfigMap(map).setAnnotationClass(Other.class).as(holder);
        assertEquals(2, holder.i);
        assertEquals(map("i", 6.0, "other", "o"), map);
        try {
            new Config<>().setAnnotationClass(null).as(holder);
            fail();
        } catch (Error expected) {}
    }

    @Test
    public void conversion() {
        Types types = new Types();
        new Config<>().setConfigMap(map("i", 8080.0, "l", "9", "b", true, "c", "x", "s", 5,
                "f", "a/b", "u", "http://localhost/", "a", Arrays.asList("p", "q"))).as(types);
        // 读入的值按字段的类型写回
        Map<String, Object> map = map();
        // Writing into an empty map shows each value in its field type, such as 8080 as Integer
        // and 5 as "5"; sb and t are absent.
        new Config<>().setConfigMap(map).as(types);
        assertEquals(map("i", 8080, "l", 9L, "b", true, "c", 'x', "s", "5",
                "f", "a/b", "u", "http://localhost/", "a", Arrays.asList("p", "q")), map);
    }

    @Test
    public void ownCommonKeepAndFailures() {
        Config<?> config = new Config<>();
        config.getMapFieldAs().getCommonKeepManager().add(new CommonKeep<StringBuilder>() {
            public Class<StringBuilder> Type() {
                return StringBuilder.class;
            }

            public StringBuilder read(Object v) {
                return new StringBuilder(v.toString()).reverse();
            }
        });
        Types types = new Types();
        // A keep added to the manager is used for its type, so "abc" loads reversed as "cba".
        config.setConfigMap(map("sb", "abc", "t", "x", "i", "abc", "c", "xy", "s", "ok")).as(types);
        assertEquals("cba", types.sb.toString());
        // Thread has no keep, and "abc" and "xy" fail to convert, so t, i and c keep defaults
        // while s still loads.
        assertNull(types.t);
        assertEquals(0, types.i);
        assertEquals(0, types.c);
        assertEquals("ok", types.s);
    }
}
