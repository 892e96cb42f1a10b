/*
 * Binds fields marked with a chosen annotation to entries of a nested string-keyed map, in both
 * directions. as() walks the declared fields of one class, only static ones when given a Class and
 * only instance ones when given an object, and looks up each marked field under its prefixed name,
 * where dots step into nested maps. A found value is handed to the FieldAsManager for the field; a
 * missing one is, when writeDefault is set, filled from the field's current value. Fields whose
 * type carries @Inside are handled by a child Config over the sub-map. Setters return this for
 * chaining and take effect on the next as() call.
 */
package cn.pelremex.config.tool;

import cn.pelremex.config.tool.work.FieldAsManager;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.LinkedHashMap;
import java.util.Map;

/** 将带注解的字段与配置Map互相读写 */
public class Config <T extends Config<T>> {
    protected final FieldAsManager fieldAsManager;
    protected Map<String,Object> configMap;
    protected Class<? extends Annotation> annotationClass;
    /**
     * Prepended with no separator, so a prefix like "net." is needed to place fields under a
     * nested "net" map.
     */
    protected String prefix;
    /**
     * When true, fields with no usable map entry have their current value written into the map.
     */
    protected boolean writeDefault = true;

    public Config(){
        fieldAsManager = new FieldAsManager();
        configMap = new LinkedHashMap<>();
        annotationClass = Conf.class;
    }

    private Config(FieldAsManager fieldAsManager,
                   Map<String, Object> configMap,
                   Class<? extends Annotation> annotationClass,
                   String prefix,
                   boolean writeDefault) {
        this.fieldAsManager = fieldAsManager;
        this.configMap = configMap;
        this.annotationClass = annotationClass;
        this.prefix = prefix;
        this.writeDefault = writeDefault;
    }

    public FieldAsManager getMapFieldAs() {
        return fieldAsManager;
    }

    public T setConfigMap(Map<String, Object> configMap) {
        this.configMap = configMap;
        return (T)this;
    }

    public T setAnnotationClass(Class<? extends Annotation> annotationClass) {
        this.annotationClass = annotationClass;
        return (T)this;
    }

    public T setPrefix(String prefix) {
        this.prefix = prefix;
        return (T)this;
    }

    public T setWriteDefault(boolean writeDefault) {
        this.writeDefault = writeDefault;
        return (T)this;
    }

    /**
     * Class form: only static fields are visited and obj stays null.
     */
    public T as(Class<?> toClass){
        return as(toClass,null);
    }
    public T as(Object obj){
        // Object form: only instance fields of the object's runtime class; getDeclaredFields skips
        // inherited fields in both forms.
        return as(obj.getClass(),obj);
    }

    @SuppressWarnings("unchecked")
    private T as(Class<?> toClass,Object obj){
        if(annotationClass == null) throw new Error("未设置annotationClass");

        for(Field declaredField : toClass.getDeclaredFields()){
            // With obj null instance fields are skipped, otherwise static fields are skipped, so a
            // Class call never reads an instance field.
            if(obj == null ? !Modifier.isStatic(declaredField.getModifiers()) : Modifier.isStatic(declaredField.getModifiers())) continue;
            Annotation annotation = declaredField.getDeclaredAnnotation(annotationClass);
            if(annotation == null) continue;

            String name = prefix == null ? declaredField.getName() : prefix + declaredField.getName();

            // @Inside is checked on the field's type, not on the field itself.
            Inside inside = declaredField.getType().getAnnotation(Inside.class);

            // A missing key and a stored null both come back as null, so either one is treated as
            // absent and may be overwritten by the default.
            Object v = get(name);
            if(inside != null) {
                try {
                    declaredField.setAccessible(true);

                    Object insideObj = declaredField.get(obj);
                    // The nested object must already exist; loading fills its fields but never
                    // creates it.
                    if (insideObj == null)
                        throw new Error(declaredField.getDeclaringClass().getName() + "." + declaredField.getName() + "的值为null，无法加载！");

                    //如果map不为null。
                    if(v != null) new Config<>(fieldAsManager,(Map<String,Object>)v,annotationClass,null,writeDefault).as(insideObj);
                    else if(writeDefault) set(name,new Config<>(fieldAsManager,new LinkedHashMap<>(),annotationClass,null,writeDefault).as(insideObj).configMap);
                } catch (Throwable throwable) {
                    // Any failure here, such as a ClassCastException when the entry is not a map,
                    // is only logged and the loop moves on to the next field.
                    System.err.println("{'" + name + "':'" + v + "'}读取时出错！原因：" + throwable.getMessage());
                    throwable.printStackTrace();
                }
            }else if(v != null){
                try {
                    // Hands the raw map value and target field to the manager; a conversion
                    // failure is logged without stopping the other fields.
                    fieldAsManager.read(declaredField, obj, v);
                } catch (Throwable throwable){
                    System.err.println("{'"+name+"':'"+v+"'}读取时出错！原因："+throwable.getMessage());
                    throwable.printStackTrace();
                }
            }else if(writeDefault) {
                try {
                    set(name,fieldAsManager.write(declaredField, obj));
                } catch (Throwable throwable) {
                    // The value is masked in this message, unlike the read errors.
                    System.err.println("{'"+name+"':'****'}写入时出错！原因："+throwable.getMessage());
                    throwable.printStackTrace();
                }
            }
        }

        return (T)this;
    }

    @SuppressWarnings("unchecked")
    private void set(String key , Object v){
        // For "db.port" the keys are ["db","port"]: the loop walks or creates the "db" map, then
        // "port" is stored in it.
        String[] keys = key.split("\\.");
        Map<String,Object> in = configMap;
        for(int i = 0 ;i < keys.length - 1; i++){
            Object map = in.get(keys[i]);
            // The receiver is evaluated before the assignment, so the new map is stored in the old
            // level and then becomes the current level; a non-map value already at that key is
            // replaced.
            if(map instanceof Map) in = (Map<String,Object>)map;
            else in.put(keys[i],in = new LinkedHashMap<>());
        }
        in.put(keys[keys.length-1],v);
    }

    @SuppressWarnings("unchecked")
    private Object get(String key){
        // Returns null as soon as a step is missing or passes through a non-map, e.g. "db.port"
        // where "db" holds 5.
        String[] keys = key.split("\\.");
        Object in = configMap;
        for(String s : keys){
            if(in instanceof Map) {
                if((in = ((Map<String,Object>)in).get(s)) == null) return null;
            }else return null;
        }

        return in;
    }
}
