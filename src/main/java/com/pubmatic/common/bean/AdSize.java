package com.pubmatic.common.bean;

import java.io.Serializable;

/**
 * An ad size, keyed by a Long id. AdSizeImpl adds the platform.
 */
public class AdSize implements Serializable, Cloneable, PubmaticEntity<Long> {

	private static final long serialVersionUID = 1L;

	private Long adSizeId;
	private String name;
	/**
	 * The ad size type that AdSizeService.getAdSizeByType looks up.
	 */
	private Long adSizeTypeId;

	/**
	 * A shallow copy of the same runtime class, so an AdSizeImpl clones as an AdSizeImpl.
	 */
	@Override
	public Object clone() {
		try {
			return super.clone();
		} catch (CloneNotSupportedException e) {
			throw new IllegalStateException(e);
		}
	}

	@Override
	public Long getId() {
		return adSizeId;
	}

	public Long getAdSizeId() {
		return adSizeId;
	}

	public void setAdSizeId(Long adSizeId) {
		this.adSizeId = adSizeId;
	}

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Long getAdSizeTypeId() {
		return adSizeTypeId;
	}

	public void setAdSizeTypeId(Long adSizeTypeId) {
		this.adSizeTypeId = adSizeTypeId;
	}

	@Override
	public String toString() {
		return new StringBuilder("AdSize [adSizeId=").append(adSizeId).append(", name=").append(name)
				.append(", adSizeTypeId=").append(adSizeTypeId).append("]").toString();
	}
}
