/*
 * Groups a list of NativeImageSize entries under one aspect-ratio string.
 */
package com.pubmatic.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * NativeImageSizeRatioMap groups native image sizes under an aspect ratio.
 */
public class NativeImageSizeRatioMap implements Cloneable,Serializable {

	private static final long serialVersionUID = 3477310316839892970L;
	
	private String aspectRatio;
	private List<NativeImageSize> adSizes;
	
	public String getAspectRatio() {
		return aspectRatio;
	}
	public void setAspectRatio(String aspectRatio) {
		this.aspectRatio = aspectRatio;
	}
	public List<NativeImageSize> getAdSizes() {
		return adSizes;
	}
	/**
	 * Keeps the given list itself, not a copy, so later changes to that list show through
	 * getAdSizes.
	 */
	public void setAdSizes(List<NativeImageSize> adSizes) {
		this.adSizes = adSizes;
	}

}
