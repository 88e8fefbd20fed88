/*
 * Integer id and name with plain accessors; it does not implement PubmaticEntity, so code typed to
 * that interface cannot take it.
 */
package com.pubmatic.common.bean;

import java.io.Serializable;

/**
 * A custom parameter, as CustomParametersService lists them.
 */
public class CustomParameters implements Serializable {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String name;

	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
