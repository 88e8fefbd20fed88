package com.pubmatic.common.bean;

import java.io.Serializable;

/**
 * A buyer, keyed by a Long id. pmpEnabled is the flag BuyerDAO searches on.
 */
public class Buyer implements Serializable, PubmaticEntity<Long> {

	private static final long serialVersionUID = 1L;

	private Long id;
	private String name;
	private Long pmpEnabled;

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

	public Long getPmpEnabled() {
		return pmpEnabled;
	}

	public void setPmpEnabled(Long pmpEnabled) {
		this.pmpEnabled = pmpEnabled;
	}
}
