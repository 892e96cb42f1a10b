package cn.pelremex.config.tool;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 对这个类下的字段全部加载
 */
@Retention(RetentionPolicy.RUNTIME)
public @interface Inside {}
