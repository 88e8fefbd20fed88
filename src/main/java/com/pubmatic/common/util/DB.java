/*
 * Runtime-retained annotation on types naming a database, table and alias for reflection; each
 * element defaults to an empty string.
 */
package com.pubmatic.common.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
public @interface DB {
	String dbName() default "";
	
	String tableName() default "";
	
	String alias() default "";
	
}
