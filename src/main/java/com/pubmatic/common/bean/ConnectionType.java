/*
 * Integer-keyed PubmaticEntity with only id and name; getId and getName serve the interface, and
 * the setters accept null without checks.
 */
package com.pubmatic.common.bean;

import java.io.Serializable;

/**
 * A connection type, keyed by an Integer id.
 */
public class ConnectionType implements Serializable, PubmaticEntity<Integer> {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String name;

	@Override
	public Integer getId() {
		return id;
	}

	public void setId(Integer id) {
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
