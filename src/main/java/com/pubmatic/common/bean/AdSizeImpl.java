/*
 * Extends AdSize with a Platform field that can be set directly or from an Integer id resolved by
 * Platform.findByValue. toString wraps the parent's text and leaves the platform out.
 */
package com.pubmatic.common.bean;

import com.pubmatic.common.enums.Platform;

public class AdSizeImpl extends AdSize{
	private static final long serialVersionUID = 1L;
	private Platform platform;

	/**
	 * @return the platform
	 */
	public Platform getPlatform() {
		return platform;
	}

	/**
	 * @param platform
	 *            the platform to set
	 */
	public void setPlatform(Platform platform) {
		this.platform = platform;
	}
	
	public void setPlatformId(Integer platformId){
		this.platform = Platform.findByValue(platformId);
	}
	
	@Override
	public String toString() {
		return new StringBuilder("AdSize [toString()=").append(super.toString()).append("]").toString();
	}
	
}
