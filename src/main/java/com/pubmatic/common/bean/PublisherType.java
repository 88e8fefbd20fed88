package com.pubmatic.common.bean;

import java.io.Serializable;

/**
 * A publisher type row, keyed by an Integer id. enumType holds the matching enum, which Publisher
 * reads and sets.
 */
public class PublisherType implements Serializable, PubmaticEntity<Integer> {

	private static final long serialVersionUID = 1L;

	private Integer id;
	private String name;
	private com.pubmatic.common.enums.PublisherType enumType;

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

	public com.pubmatic.common.enums.PublisherType getEnumType() {
		return enumType;
	}

	public void setEnumType(com.pubmatic.common.enums.PublisherType enumType) {
		this.enumType = enumType;
	}
}
