/*
 * Long-keyed PubmaticEntity holding only id and name; the setters take any value, null included,
 * without validation or conversion.
 */
package com.pubmatic.common.bean;

import java.io.Serializable;

/**
 * A pixel, keyed by a Long id.
 */
public class Pixel implements Serializable, PubmaticEntity<Long> {

	private static final long serialVersionUID = 1L;

	private Long id;
	private String name;

	@Override
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}
}
