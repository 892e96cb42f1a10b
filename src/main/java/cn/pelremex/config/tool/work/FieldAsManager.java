/*
 * Converts between reflected fields and config values. read turns a config value into the field's
 * declared type and sets it, while write gets the field's value and converts it back. Non-array
 * types use the CommonKeep that commonKeepManager returns for the type; arrays map to Lists
 * element by element, recursing, so nested arrays become nested Lists.
 */
package cn.pelremex.config.tool.work;

import cn.pelremex.config.tool.work.obj.common.CommonKeepManager;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

/** 通过CommonKeep在字段与配置值之间转换，数组以List存储 */
public class FieldAsManager {
    protected final CommonKeepManager commonKeepManager = new CommonKeepManager();

    public CommonKeepManager getCommonKeepManager() {
        return commonKeepManager;
    }

    /**
     * 将配置值v放入obj的field，静态字段的obj为null
     */
    public void read(Field field, Object obj, Object v) throws Exception {
        field.setAccessible(true);
        field.set(obj, read(field.getType(), v));
    }

    /**
     * @return 字段的值，以写入配置的形式
     */
    public Object write(Field field, Object obj) throws Exception {
        field.setAccessible(true);
        return write(field.getType(), field.get(obj));
    }

    private Object read(Class<?> type, Object v) throws Exception {
        if (!type.isArray()) return commonKeepManager.getNoNull(type).read(v);
        List<?> list = (List<?>) v;
        Object array = Array.newInstance(type.getComponentType(), list.size());
        // Each element is converted by the component type, so List ["p","q"] for String[] gives a
        // two-element String array.
        for (int i = 0; i < list.size(); i++) Array.set(array, i, read(type.getComponentType(), list.get(i)));
        return array;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Object write(Class type, Object v) {
        if (!type.isArray()) return commonKeepManager.getNoNull(type).write(v);
        List<Object> list = new ArrayList<>();
        for (int i = 0; i < Array.getLength(v); i++) list.add(write(type.getComponentType(), Array.get(v, i)));
        return list;
    }
}
