package com.pubmatic.common.bean;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Generic interface for Pubmatic Entities
 *
 * @param <E> Id type 
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public interface PubmaticEntity<E extends Serializable>{
	
	/**
	 * Returns ID for Pubmatic entity.
	 */
	public E getId();
	
	/**
	 * Returns name for Pubmatic entity.
	 */
	public String getName();
}
