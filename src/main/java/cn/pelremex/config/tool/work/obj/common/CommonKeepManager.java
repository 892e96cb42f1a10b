/*
 * Keeps a registry mapping a Java type to the CommonKeep that handles it, keyed by the type each
 * keep reports from Type(). The constructor registers nineteen built-in keeps; add can register
 * more or replace an existing one. get returns null for an unregistered type, while getNoNull
 * throws an Error.
 */
package cn.pelremex.config.tool.work.obj.common;

import java.util.HashMap;
import java.util.Map;

/**
 * 示例获取一个CommonKeep方法如下
 * <pre>
 *      commonKeepManager.get(Integer.class)
 * </pre>
 */
public class CommonKeepManager {
    /**
     * Lookup is by exact Class, so a subclass does not find its parent's keep, and int.class and
     * Integer.class are separate keys.
     */
    final Map<Class,CommonKeep> commonKeepMap = new HashMap<>();

    public CommonKeepManager(){
        add(new KeepFile());
        add(new KeepLBoolean());
        add(new KeepLByte());
        add(new KeepLChar());
        add(new KeepLDouble());
        add(new KeepLFloat());
        add(new KeepLInt());
        add(new KeepLLong());
        add(new KeepLShort());
        add(new KeepOBoolean());
        add(new KeepOByte());
        add(new KeepOChar());
        add(new KeepODouble());
        add(new KeepOFloat());
        add(new KeepOInt());
        add(new KeepOLong());
        add(new KeepOShort());
        add(new KeepString());
        add(new KeepURL());
    }

    public <T> void add(CommonKeep<T> commonKeep){
        // A keep for an already registered type replaces the earlier one.
        commonKeepMap.put(commonKeep.Type(),commonKeep);
    }

    @SuppressWarnings("unchecked")
    public <T> CommonKeep<T> get(Class<T> type){
        // Null when no keep is registered for exactly this type.
        return commonKeepMap.get(type);
    }

    /**
     * 获取一个CommonKeep
     * @param type 类型
     * @return 返回的CommonKeep，如果找不到，直接抛出Error
     * @param <T> 类型
     */
    @SuppressWarnings("unchecked")
    public <T> CommonKeep<T> getNoNull(Class<T> type){
        CommonKeep commonKeep = commonKeepMap.get(type);
        if(commonKeep == null) throw new Error("没有找到合适的用于"+type+"的CommonKeep");
        return commonKeep;
    }
}
