package com.pubmatic.common.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 
 * <p>
 * Marker annotation for DBValidateEntity.
 * <p>
 * Any entity will be available for DBValidation should be annotated with
 * {@link DBValidateEntity}.
 * <p>
 */
@Target({ ElementType.TYPE })
@Retention(RetentionPolicy.RUNTIME)
public @interface DBValidateEntity {

}
