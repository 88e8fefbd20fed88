/*
 * Maps a domain string to an IAB category string as a serializable pair with plain getters and
 * setters; neither value is checked or normalized.
 */
package com.pubmatic.common.bean;

import java.io.Serializable;

public class DomainIABCategory implements Serializable {

	private static final long serialVersionUID = 1L;
	
	private String domain;
	private String iabCategory;
	
	public String getDomain() {
		return domain;
	}
	public void setDomain(String domain) {
		this.domain = domain;
	}
	public String getIabCategory() {
		return iabCategory;
	}
	public void setIabCategory(String iabCategory) {
		this.iabCategory = iabCategory;
	}
}
