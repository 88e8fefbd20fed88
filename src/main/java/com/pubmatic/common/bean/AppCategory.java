/*
 * Pairs a platform with a category label and two integer category ids. The platform can be set as
 * an enum or from an int that Platform.findByValue resolves. Both ids are primitive ints, so they
 * read 0 when never set.
 */
package com.pubmatic.common.bean;

import com.pubmatic.common.enums.Platform;

import java.io.Serializable;

public class AppCategory implements Serializable {

	private Platform platform;
	private String category;
	private int pmCatId;
	private int platformCatId;

	public Platform getPlatform() {
		return platform;
	}

	/**
	 * Overwrites platform with whatever findByValue returns, including its result for an unmatched
	 * value.
	 */
	public void setPlatformId(int value) {
		this.platform = Platform.findByValue(value);

	}

	public void setPlatform(Platform platform) {
		this.platform = platform;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public int getPmCatId() {
		return pmCatId;
	}

	public void setPmCatId(int pmCatId) {
		this.pmCatId = pmCatId;
	}

	public int getPlatformCatId() {
		return platformCatId;
	}

	public void setPlatformCatId(int platformCatId) {
		this.platformCatId = platformCatId;
	}

	public AppCategory() {
		super();
	}

	public AppCategory(Platform platform, String category, int pmCatId, int platformCatId) {
		super();
		this.platform = platform;
		this.category = category;
		this.pmCatId = pmCatId;
		this.platformCatId = platformCatId;
	}

}
