package com.pubmatic.entity;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Field checks read by DataValidator. An empty error code means none is given, and the length
 * and format checks apply to String fields only.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Validate {

	boolean notNull() default false;

	String defaultErrorCode() default "";

	String nullCheckErrorCode() default "";

	int strMinLength() default 0;

	int strMaxLength() default Integer.MAX_VALUE;

	String lengthCheckErrorCode() default "";

	String regEx() default "";

	String regExCheckErrorCode() default "";
}
