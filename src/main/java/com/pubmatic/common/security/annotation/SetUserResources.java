package com.pubmatic.common.security.annotation;

import com.pubmatic.castrum.acl.bean.ResourceType;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Annotation to get the user resources in advance, to be used in conjunction with @Authorize
 * annotation
 */
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface SetUserResources {
	

	//Required fields
	
	/**
	 * Position of the Argument representing resourcesToSet
	 * @return
	 */
	public int resourcesParamPos() ;
	
	
	//Optional fields
	
	/**
	 * Resource type represented by Id
	 * @return
	 */
	public ResourceType resourceType() default ResourceType.NOT_PROVIDED;

}
