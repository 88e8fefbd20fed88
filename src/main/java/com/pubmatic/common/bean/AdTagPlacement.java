package com.pubmatic.common.bean;

import com.pubmatic.common.enums.AdNetworkType;

import java.io.Serializable;
import java.util.Set;

/**
 * Links an ad tag to a placement and a network. The id fields are primitives and read 0 when
 * unset.
 */
public class AdTagPlacement implements Serializable {

	private static final long serialVersionUID = 8204318001030240059L;
	
	private long adTagId;
	private long adTagPlacementId;
	private String defaultAdTagScript;
	private long placementId;
	private long adNetworkId;
	/**
	 * The set is stored and returned by reference. Changes the caller makes after setting it show
	 * up here, and the reverse.
	 */
	private Set<Geo> geos;
	private AdNetworkType adNetworkType;
	/**
	 * @return the adNetworkType
	 */
	public AdNetworkType getAdNetworkType() {
		return adNetworkType;
	}

	/**
	 * @param adNetworkType the adNetworkType to set
	 */
	public void setAdNetworkType(AdNetworkType adNetworkType) {
		this.adNetworkType = adNetworkType;
	}

	public AdTagPlacement() {
		super();
	}

	/**
	 * @param adTagId
	 * @param adTagPlacementId
	 * @param defaultAdTagScript
	 * @param placementId
	 * @param adNetworkId
	 * @param geos
	 */
	public AdTagPlacement(long adTagId, long adTagPlacementId, String defaultAdTagScript, long placementId,
			long adNetworkId, Set<Geo> geos) {
		// adNetworkType is not a parameter, so it stays null until setAdNetworkType is called.
		super();
		this.adTagId = adTagId;
		this.adTagPlacementId = adTagPlacementId;
		this.defaultAdTagScript = defaultAdTagScript;
		this.placementId = placementId;
		this.adNetworkId = adNetworkId;
		this.geos = geos;
	}

	/**
	 * @return the adTagId
	 */
	public long getAdTagId() {
		return adTagId;
	}

	/**
	 * @param adTagId
	 *            the adTagId to set
	 */
	public void setAdTagId(long adTagId) {
		this.adTagId = adTagId;
	}

	/**
	 * @return the adTagPlacementId
	 */
	public long getAdTagPlacementId() {
		return adTagPlacementId;
	}

	/**
	 * @param adTagPlacementId
	 *            the adTagPlacementId to set
	 */
	public void setAdTagPlacementId(long adTagPlacementId) {
		this.adTagPlacementId = adTagPlacementId;
	}

	/**
	 * @return the defaultAdTagScript
	 */
	public String getDefaultAdTagScript() {
		return defaultAdTagScript;
	}

	/**
	 * @param defaultAdTagScript
	 *            the defaultAdTagScript to set
	 */
	public void setDefaultAdTagScript(String defaultAdTagScript) {
		this.defaultAdTagScript = defaultAdTagScript;
	}

	/**
	 * @return the placementId
	 */
	public long getPlacementId() {
		return placementId;
	}

	/**
	 * @param placementId
	 *            the placementId to set
	 */
	public void setPlacementId(long placementId) {
		this.placementId = placementId;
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
	 * @return the geos
	 */
	public Set<Geo> getGeos() {
		return geos;
	}

	/**
	 * @param geos
	 *            the geos to set
	 */
	public void setGeos(Set<Geo> geos) {
		this.geos = geos;
	}

}
