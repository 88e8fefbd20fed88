package com.pubmatic.common.bean;

import com.pubmatic.common.enums.AdNetworkType;

import java.io.Serializable;

/**
 * Plain value holder. The clone shares the name string and the enum constant with the original.
 */
public class AdNetwork implements  Serializable, Cloneable {

	private static final long serialVersionUID = -5089996830174152444L;
	private long adNetworkId;
	private String name;
	private AdNetworkType networkType;

	@Override
	public Object clone() {
		AdNetwork cloneObj = new AdNetwork();
		// Copies fields directly rather than calling super.clone(). Any new field must be added
		// here, or clones will carry its default.
		cloneObj.adNetworkId = this.adNetworkId;
		cloneObj.name = this.name;
		cloneObj.networkType =this.networkType;
		return cloneObj;
	}
	/**
	 * @return the adNetworkId
	 */
	public long getAdNetworkId() {
		return adNetworkId;
	}

	/**
	 * @param adNetworkId
	 *            the adNetworkId to set
	 */
	public void setAdNetworkId(long adNetworkId) {
		this.adNetworkId = adNetworkId;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the networkType
	 */
	public AdNetworkType getNetworkType() {
		return networkType;
	}

	/**
	 * @param networkType
	 *            the networkType to set
	 */
	public void setNetworkType(AdNetworkType networkType) {
		this.networkType = networkType;
	}

}
