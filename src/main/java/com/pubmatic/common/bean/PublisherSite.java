package com.pubmatic.common.bean;

import com.pubmatic.common.enums.Platform;
import com.pubmatic.common.enums.SiteType;

import java.io.Serializable;

import javax.xml.bind.annotation.XmlTransient;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * This bean contains a publisher's site/inventory details.
 *
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class PublisherSite implements Serializable, PubmaticEntity<Long>{

	/**
	 * Keep fixed for compatibility. NON_NULL leaves null objects out of the JSON, but primitives
	 * such as siteId and isDefault are always written, as 0 or false when unset.
	 */
	private static final long serialVersionUID = -6326994346139507969L;

	/**
	 * Publisher Id.
	 */
	private long publisherId;

	/**
	 * The site id associated with your domain.
	 */
	private long siteId;

	/**
	 * Site domain.
	 */
	private SiteDomain siteDomain;

	/**
	 * The URL for the inventory on your site being listed.
	 */
	private String siteUrl;

	/**
	 * The URL of your sites privacy policy.
	 */
	private String privacyPolicyUrl;

	/**
	 * A description of the inventory type.
	 */
	private Vertical vertical;

	/**
	 * Micro vertical of publisher's site.
	 */
	private MicroVertical microVertical;

	/**
	 * Is default site ?
	 */
	private boolean isDefault;

	/**
	 * Platform of the site.
	 */
	private Platform platform;

	/**
	 * The number of impressions associated with the site.
	 */
	private long monthlyImpressions;

	/**
	 * Type of site.
	 */
	private SiteType siteType;
	

	/**
	 * @return the publisherId
	 */
	public long getPublisherId() {
		return publisherId;
	}

	/**
	 * @param publisherId the publisherId to set
	 */
	public void setPublisherId(long publisherId) {
		this.publisherId = publisherId;
	}

	/**
	 * @return the siteId
	 */
	public long getSiteId() {
		return siteId;
	}

	/**
	 * @param siteId the siteId to set
	 */
	public void setSiteId(long siteId) {
		this.siteId = siteId;
	}

	/**
	 * @return the siteDomain
	 */
	public SiteDomain getSiteDomain() {
		return siteDomain;
	}

	/**
	 * @param siteDomain the siteDomain to set
	 */
	public void setSiteDomain(SiteDomain siteDomain) {
		this.siteDomain = siteDomain;
	}

	/**
	 * @return the siteUrl
	 */
	public String getSiteUrl() {
		return siteUrl;
	}

	/**
	 * @param siteUrl the siteUrl to set
	 */
	public void setSiteUrl(String siteUrl) {
		this.siteUrl = siteUrl;
	}

	/**
	 * @return the privacyPolicyUrl
	 */
	public String getPrivacyPolicyUrl() {
		return privacyPolicyUrl;
	}

	/**
	 * @param privacyPolicyUrl the privacyPolicyUrl to set
	 */
	public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
		this.privacyPolicyUrl = privacyPolicyUrl;
	}

	/**
	 * @return the vertical
	 */
	public Vertical getVertical() {
		return vertical;
	}

	/**
	 * @param vertical the vertical to set
	 */
	public void setVertical(Vertical vertical) {
		this.vertical = vertical;
	}

	/**
	 * @return the microVertical
	 */
	public MicroVertical getMicroVertical() {
		return microVertical;
	}

	/**
	 * @param microVertical the microVertical to set
	 */
	public void setMicroVertical(MicroVertical microVertical) {
		this.microVertical = microVertical;
	}

	/**
	 * @return the isDefault
	 */
	public boolean isIsDefault() {
		// Both isIsDefault and getIsDefault return the same field, so tools looking for either an
		// "is" or a "get" accessor find the "isDefault" property.
		return isDefault;
	}
	
	/**
	 * @return the isDefault
	 */
	public boolean getIsDefault() {
		return isDefault;
	}

	/**
	 * @param isDefault the isDefault to set
	 */
	public void setIsDefault(boolean isDefault) {
		this.isDefault = isDefault;
	}

	/**
	 * @return the platform
	 */
	public Platform getPlatform() {
		return platform;
	}

	/**
	 * @param platform the platform to set
	 */
	public void setPlatform(Platform platform) {
		this.platform = platform;
	}
	
	

	/**
	 * @return the monthlyImpressions
	 */
	public long getMonthlyImpressions() {
		return monthlyImpressions;
	}

	/**
	 * @param monthlyImpressions the monthlyImpressions to set
	 */
	public void setMonthlyImpressions(long monthlyImpressions) {
		this.monthlyImpressions = monthlyImpressions;
	}

	/**
	 * @return the siteType
	 */
	public SiteType getSiteType() {
		return siteType;
	}

	/**
	 * @param siteType the siteType to set
	 */
	public void setSiteType(SiteType siteType) {
		this.siteType = siteType;
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// SiteDomain and Vertical do not override toString, so they print as class name and hash
		// code. Null fields print as "null".
		return new StringBuilder("PublisherSite [publisherId=").append(publisherId).append(", siteId=")
				.append(siteId).append(", siteDomain=").append(siteDomain).append(", siteUrl=")
				.append(siteUrl).append(", privacyPolicyUrl=").append(privacyPolicyUrl).append(", vertical=")
				.append(vertical).append(", microVertical=").append(microVertical).append(", isDefault=")
				.append(isDefault).append(", platform=").append(platform).append(", monthlyImpressions=")
				.append(monthlyImpressions).append(", siteType=").append(siteType).append("]").toString();
	}

	/**
	 * Returns siteId boxed, so the result is never null. XmlTransient keeps JAXB from writing the
	 * id a second time beside siteId.
	 */
	@XmlTransient
	@Override
	public Long getId() {
		return siteId;
	}

	/**
	 * Unboxing means a null id throws NullPointerException.
	 */
	public void setId(Long id) {
		siteId = id;
	}

	/**
	 * Name is the site URL, so it is null until siteUrl is set. With NON_NULL it is then left out
	 * of the JSON.
	 */
	@Override
	public String getName() {
		return getSiteUrl();
	}

}
