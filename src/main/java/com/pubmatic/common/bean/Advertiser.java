/*
 * Plain bean whose getId and getName satisfy PubmaticEntity; setters store values unchecked, and
 * toString prints all three fields.
 */
package com.pubmatic.common.bean;

import java.io.Serializable;

/**
 * An advertiser, keyed by a Long id, with the id of its AdvertiserCategory.
 */
public class Advertiser implements Serializable, PubmaticEntity<Long> {

	private static final long serialVersionUID = 1L;

	private Long id;
	private String name;
	/**
	 * Holds only the category's id, not the AdvertiserCategory bean, so reaching the category
	 * takes a separate lookup.
	 */
	private Long advertiserCategoryId;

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

	public Long getAdvertiserCategoryId() {
		return advertiserCategoryId;
	}

	public void setAdvertiserCategoryId(Long advertiserCategoryId) {
		this.advertiserCategoryId = advertiserCategoryId;
	}

	@Override
	public String toString() {
		// Null fields print as the text null, for example Advertiser [id=5, name=null,
		// advertiserCategoryId=null].
		return new StringBuilder("Advertiser [id=").append(id).append(", name=").append(name)
				.append(", advertiserCategoryId=").append(advertiserCategoryId).append("]").toString();
	}
}
