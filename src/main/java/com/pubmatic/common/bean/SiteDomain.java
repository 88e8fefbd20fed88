package com.pubmatic.common.bean;

import java.io.Serializable;

/**
 * This bean is mapped to an entity that holds a site domain.
 * Every site domain has unique id, it belongs to(publisher id), name
 *
 */
public class SiteDomain implements Serializable {

	/**
	 * Keep fixed for compatibility. There is no equals or hashCode, so two instances with the same
	 * siteDomainId are not equal in sets or maps.
	 */
	private static final long serialVersionUID = 7357602011972028731L;


	/**
	 * Site Domain Id
	 */
	private long siteDomainId;
	
	/**
	 * Publisher Id
	 */
	private long publisherId;
	
	/**
	 * Domain name of a site
	 */
	private String domainName;
	
	/**
	 * Empty Constructor
	 */
	public SiteDomain(){
	}
	
	/**
	 * Parameterized Constructor
	 */
	public SiteDomain(long siteDomainId, long publisherId, String domainName){
		// Values are stored as given with no checks; domainName may be null.
		this.siteDomainId = siteDomainId;
		this.publisherId = publisherId;
		this.domainName = domainName;
	}
	
	/**
	 * @return the siteDomainId
	 */
	public long getSiteDomainId() {
		return siteDomainId;
	}
	
	
	/**
	 * @param siteDomainId the siteDomainId to set
	 */
	public void setSiteDomainId(long siteDomainId) {
		this.siteDomainId = siteDomainId;
	}
	
	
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
	 * @return the domainName
	 */
	public String getDomainName() {
		return domainName;
	}
	
	
	/**
	 * @param domainName the domainName to set
	 */
	public void setDomainName(String domainName) {
		this.domainName = domainName;
	}
	
	
}
