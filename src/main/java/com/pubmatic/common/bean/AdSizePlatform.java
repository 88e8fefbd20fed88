package com.pubmatic.common.bean;

import java.io.Serializable;

/**
 * An ad size with the Integer id of the platform it is offered on; AdSizeService looks these up
 * by ad size id or by name.
 */
public class AdSizePlatform implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long id;
	private String name;
	private Integer platformId;

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getPlatformId() {
		return platformId;
	}

	public void setPlatformId(Integer platformId) {
		this.platformId = platformId;
	}
}
