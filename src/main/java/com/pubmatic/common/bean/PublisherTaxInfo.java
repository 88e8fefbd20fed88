package com.pubmatic.common.bean;

import com.pubmatic.common.enums.TaxType;

import java.io.Serializable;

/**
 * This class contain details of {@link PublisherTaxInfo}
 *
 */
public class PublisherTaxInfo implements Serializable {
	
	/**
	 * Keep fixed for compatibility. taxType is serialized by constant name, so renaming a TaxType
	 * constant breaks reading stored data.
	 */
	private static final long serialVersionUID = 6656343717203673238L;

	/**
	 * Publisher Id
	 */
	private long publisherId;

	/**
	 * Tax Type
	 */
	private TaxType taxType;

	/**
	 * Tax ID
	 */
	private String taxId;

	/**
	 * @return the publisherId
	 */
	public long getPublisherId() {
		// 0 until set, since the field is a primitive.
		return publisherId;
	}

	/**
	 * @param publisherId
	 *            the publisherId to set
	 */
	public void setPublisherId(long publisherId) {
		this.publisherId = publisherId;
	}

	/**
	 * @return the taxType
	 */
	public TaxType getTaxType() {
		return taxType;
	}

	/**
	 * @param taxType the taxType to set
	 */
	public void setTaxType(TaxType taxType){
		this.taxType = taxType;
	}

	/**
	 * @return the taxId
	 */
	public String getTaxId() {
		return taxId;
	}

	/**
	 * @param taxId the taxId to set
	 */
	public void setTaxId(String taxId) {
		this.taxId = taxId;
	}

}
