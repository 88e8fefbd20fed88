package com.pubmatic.common.security.annotation;

import com.pubmatic.castrum.acl.bean.Permission;
import com.pubmatic.castrum.acl.bean.ResourceType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation for authorization of a facade
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface Authorize {

	/**
	 * Position of the Argument representing UserId
	 * @return
	 */
	public int userParamPosition() default 0;
	
	/**
	 * Position of the Argument representing ResourceId
	 * @return
	 */
	public int resourceIdParamPostion() default 1;
	
	/**
	 * Feature Ids
	 * @return
	 */
	public long[] featureIds() default {0L};

	
	/**
	 * The permission needed (Read vs Write)
	 * Defaults to Write (most protected)
	 * @return
	 */
	public Permission permission() default Permission.WRITE;

	

	/**
	 * Resource type represented by Id
	 * @return
	 */
	public ResourceType resourceType() default ResourceType.NOT_PROVIDED;
}
