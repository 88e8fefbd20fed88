/*
 * Holds one ad category record whose fields carry Dimension column names, with a Validate rule on
 * the name. Identity rests only on adCategoryId: getId, setId, equals, hashCode and compareTo all
 * read or write that one field. The name, deleted flag and timestamps therefore never affect
 * equality or ordering. clone copies every field into a new instance through the setters.
 */
package com.pubmatic.common.bean;

import com.pubmatic.apiutils.annotations.Dimension;
import com.pubmatic.apiutils.enums.DataType;
import com.pubmatic.entity.Validate;

import java.io.Serializable;
import java.util.Date;

public class AdCategory implements PubmaticEntity<Long>, Serializable, Comparable<AdCategory> {

	@Dimension(columName = "creation_timestamp")
	private Date creationTimestamp;
	@Dimension(columName = "id")
	private Long adCategoryId;
	@Dimension(columName = "deleted")
	private Integer deleted;
	@Dimension(columName = "modification_timestamp")
	private Date modificationTimestamp;
	/**
	 * The name must be non-null, at most 64 characters, and made of one or more characters that
	 * are none of the bracketed punctuation, so a name such as "Sports & News" fails on the
	 * ampersand.
	 */
	@Validate(notNull = true, regEx = "[^$%&#\\[\\]{}()!\\^\\*\\+\\-=\\\\<>?,;/\\\\'\"`~]+", strMaxLength = 64)
	@Dimension(columName = "name", dataType = DataType.STRING)
	private String name;

	/**
	 * @return the modificationTimestamp
	 */
	public Date getModificationTimestamp() {
		return modificationTimestamp;
	}

	/**
	 * @param modificationTimestamp
	 *            the modificationTimestamp to set
	 */
	public void setModificationTimestamp(Date modificationTimestamp) {
		this.modificationTimestamp = modificationTimestamp;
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
	 * @return the creationTimestamp
	 */
	public Date getCreationTimestamp() {
		return creationTimestamp;
	}

	/**
	 * @param creationTimestamp
	 *            the creationTimestamp to set
	 */
	public void setCreationTimestamp(Date creationTimestamp) {
		this.creationTimestamp = creationTimestamp;
	}

	/**
	 * @return the deleted
	 */
	public Integer getDeleted() {
		return deleted;
	}

	/**
	 * @param deleted
	 *            the deleted to set
	 */
	public void setDeleted(Integer deleted) {
		this.deleted = deleted;
	}

	/**
	 * Builds the copy through the setters rather than super.clone; both Date fields are copied by
	 * reference, so mutating a timestamp Date on the copy also changes it on the original.
	 */
	@Override
	public Object clone() {
		AdCategory cloneObj = new AdCategory();

		cloneObj.setCreationTimestamp(this.getCreationTimestamp());
		cloneObj.setModificationTimestamp(this.getModificationTimestamp());
		cloneObj.setName(this.getName());
		cloneObj.setDeleted(this.getDeleted());
		cloneObj.setAdCategoryId(this.getAdCategoryId());

		return cloneObj;
	}

	public Long getAdCategoryId() {
		return adCategoryId;
	}

	public void setAdCategoryId(Long adCategoryid) {
		this.adCategoryId = adCategoryid;
	}

	/**
	 * Writes the same field that getId and getAdCategoryId read, so both naming styles stay in
	 * step.
	 */
	public void setId(Long id) {
		this.setAdCategoryId(id);
	}

	@Override
	public String toString() {
		return new StringBuilder("[adCategoryId :").append(getAdCategoryId()).append(",Name :").append(getName()).append(",deleted :").append(this.getDeleted()).append(",creationTimestamp :")
				.append(this.getCreationTimestamp()).append(",modificationTimestamp :").append(getModificationTimestamp()).append("]").toString();
	}

	@Override
	public Long getId() {
		return this.adCategoryId;
	}

	/**
	 * Only the id feeds the hash: a null id yields 31, and an id of 5 yields 31 + 5 = 36, whatever
	 * the name.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((adCategoryId == null) ? 0 : adCategoryId.hashCode());
		return result;
	}

	/**
	 * Compares only ids, matching hashCode; two instances with null ids count as equal, and the
	 * getClass check keeps a subclass instance from ever equalling an AdCategory.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;

		AdCategory other = (AdCategory) obj;
		if (adCategoryId == null) {
			if (other.adCategoryId != null)
				return false;
		} else if (!adCategoryId.equals(other.adCategoryId))
			return false;
		return true;
	}

	/**
	 * Orders by id ascending, so ids 3 and 7 give -1; getId is unboxed here, so a null id on
	 * either side throws NullPointerException.
	 */
	@Override
	public int compareTo(AdCategory o) {
		return (this.getId() < o.getId() ? -1 : (this.getId() > o.getId() ? 1 : 0));
	}

}
