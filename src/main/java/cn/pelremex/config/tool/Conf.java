package cn.pelremex.config.tool;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 默认的注解：带它的字段从配置中加载
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Conf {}
