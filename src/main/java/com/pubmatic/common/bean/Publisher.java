/*
 * Publisher account record keyed by a primitive long id, with contact, company, signup, RSS and
 * disable fields mapped to columns through @Dimension, and Jackson told to omit null properties
 * when writing JSON. Its type is held twice: pubType, a PublisherType object from this package, is
 * the source, and publisherType, an enum from com.pubmatic.common.enums, is a cached copy that
 * setPublisherType writes alongside it and getPublisherType refreshes from it. getId and getName
 * adapt the record to PubmaticEntity by returning the id and the company name.
 */
package com.pubmatic.common.bean;

import com.pubmatic.apiutils.annotations.Dimension;
import com.pubmatic.apiutils.enums.DataType;

import java.io.Serializable;

import org.codehaus.jackson.map.annotate.JsonSerialize;

@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
public class Publisher implements Serializable, PubmaticEntity<Long> {
	private static final long serialVersionUID = -2883898673547770266L;
	/**
	 * Primitive long, so a new Publisher starts at 0 rather than null.
	 */
	@Dimension(columName = "id", dataType = DataType.NUMARIC)
	private long publisherId;
	@Dimension(columName = "first_name", dataType = DataType.STRING)
	private String firstName;
	@Dimension(columName = "last_name", dataType = DataType.STRING)
	private String lastName;
	@Dimension(columName = "email", dataType = DataType.STRING)
	private String email;
	@Dimension(columName = "url", dataType = DataType.STRING)
	private String url;
	@Dimension(columName = "company_name", dataType = DataType.STRING)
	private String companyName;
	@Dimension(columName = "signup_time", dataType = DataType.STRING)
	private String signupTime;
	@Dimension(columName = "pub_type")
	private PublisherType pubType;
	@Dimension(columName = "is_rss_report_enabled", dataType = DataType.NUMARIC)
	private Integer isRssReportEnabled;
	@Dimension(columName = "rss_key", dataType = DataType.NUMARIC)
	private Long rssKey;
	@Dimension(columName = "is_disable", dataType = DataType.NUMARIC)
	private Integer isDisable;

	/**
	 * Cached enum copy of pubType's type; toString prints this field, so after setPubType it can
	 * show an older value until getPublisherType resyncs it.
	 */
	private com.pubmatic.common.enums.PublisherType publisherType;

	public Publisher() {
	}

	/**
	 * @param publisherId
	 * @param firstName
	 * @param lastName
	 * @param email
	 * @param url
	 * @param companyName
	 * @param signupTime
	 * @param publisherType
	 */
	public Publisher(long publisherId, String firstName, String lastName,
			String email, String url, String companyName, String signupTime,
			com.pubmatic.common.enums.PublisherType publisherType) {
		this.publisherId = publisherId;
		this.firstName = firstName;
		this.lastName = lastName;
		this.email = email;
		this.url = url;
		this.companyName = companyName;
		this.signupTime = signupTime;
		// Only the enum field is set here, not pubType, so getPublisherType returns null until
		// setPubType or setPublisherType gives pubType a value.
		this.publisherType = publisherType;
	}

	public long getPublisherId() {
		return publisherId;
	}

	public void setPublisherId(long publisherId) {
		this.publisherId = publisherId;
	}

	public String getFirstName() {
		return firstName;
	}

	public void setFirstName(String firstName) {
		this.firstName = firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public void setLastName(String lastName) {
		this.lastName = lastName;
	}

	public String getEmail() {
		return email;
	}

	public void setEmail(String email) {
		this.email = email;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public String getCompanyName() {
		return companyName;
	}

	public void setCompanyName(String companyName) {
		this.companyName = companyName;
	}

	public String getSignupTime() {
		return signupTime;
	}

	public void setSignupTime(String signupTime) {
		this.signupTime = signupTime;
	}

	public PublisherType getPubType() {
		return pubType;
	}

	public void setPubType(PublisherType pubType) {
		this.pubType = pubType;
	}

	/**
	 * Returns null when pubType is null; otherwise copies pubType's enum into the cached field if
	 * the two differ and returns pubType's enum, so pubType always wins.
	 */
	public com.pubmatic.common.enums.PublisherType getPublisherType() {
		if (pubType == null) {
			return null;
		}
		if (this.publisherType == null
				|| !this.publisherType.equals(this.pubType.getEnumType())) {
			this.publisherType = this.pubType.getEnumType();
		}
		return this.pubType.getEnumType();
	}

	/**
	 * Creates an empty PublisherType when none exists, then writes the enum into it and into the
	 * cached field, keeping both in step.
	 */
	public void setPublisherType(com.pubmatic.common.enums.PublisherType publisherType) {
		if (pubType == null) {
			pubType = new PublisherType();
		}
		pubType.setEnumType(publisherType);
		this.publisherType = publisherType;
	}

	/**
	 * Boxes the primitive id, so this never returns null; a publisher whose id was never set
	 * reports 0.
	 */
	@Override
	public Long getId() {
		return getPublisherId();
	}

	/**
	 * @return the isRssReportEnabled
	 */
	public Integer getIsRssReportEnabled() {
		return isRssReportEnabled;
	}

	/**
	 * @param isRssReportEnabled
	 *            the isRssReportEnabled to set
	 */
	public void setIsRssReportEnabled(Integer isRssReportEnabled) {
		this.isRssReportEnabled = isRssReportEnabled;
	}

	public Long getRssKey() {
		return rssKey;
	}

	public void setRssKey(Long rssKey) {
		this.rssKey = rssKey;
	}

	public Integer getIsDisable() {
		return isDisable;
	}

	public void setIsDisable(Integer isDisable) {
		this.isDisable = isDisable;
	}

	/**
	 * A null id is ignored and leaves the current id in place; otherwise it is unboxed into the
	 * primitive field.
	 */
	public void setId(Long id) {
		if (id != null) {
			this.setPublisherId(id);
		}
	}

	/**
	 * Lists the fields in a fixed order; pubType itself is not printed, only the cached
	 * publisherType, and null fields appear as null.
	 */
	@Override
	public String toString() {
		StringBuilder publisherStringBuilder = new StringBuilder(
				"Publisher [publisherId=");
		publisherStringBuilder.append(publisherId);
		publisherStringBuilder.append(", firstName=");
		publisherStringBuilder.append(firstName);
		publisherStringBuilder.append(", lastName=");
		publisherStringBuilder.append(lastName);
		publisherStringBuilder.append(", email=");
		publisherStringBuilder.append(email);
		publisherStringBuilder.append(", url=");
		publisherStringBuilder.append(url);
		publisherStringBuilder.append(", companyName=");
		publisherStringBuilder.append(companyName);
		publisherStringBuilder.append(", signupTime=");
		publisherStringBuilder.append(signupTime);
		publisherStringBuilder.append(", publisherType=");
		publisherStringBuilder.append(publisherType);
		publisherStringBuilder.append(", isRssReportEnabled=");
		publisherStringBuilder.append(isRssReportEnabled);
		publisherStringBuilder.append(", rssKey=");
		publisherStringBuilder.append(rssKey);
		publisherStringBuilder.append(", isDisable=");
		publisherStringBuilder.append(isDisable);
		publisherStringBuilder.append("]");
		return publisherStringBuilder.toString();
	}

	/**
	 * The entity name is the company name, which can be null.
	 */
	@Override
	public String getName() {
		return getCompanyName();
	}
}
