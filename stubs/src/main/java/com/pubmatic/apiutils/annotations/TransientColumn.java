/* Stand-in for the outside library apiutils: only the members this project calls. */
package com.pubmatic.apiutils.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ ElementType.FIELD, ElementType.METHOD })
public @interface TransientColumn {

	String columName() default "";
}
