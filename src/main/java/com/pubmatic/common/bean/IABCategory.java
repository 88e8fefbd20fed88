/*
 * Holds an IAB category name and id, a numeric category id and a link to a parent category of the
 * same type.
 */
package com.pubmatic.common.bean;

import java.io.Serializable;

public class IABCategory implements Serializable,Cloneable {
	private static final long serialVersionUID = 2754010899359827260L;
	private String iabName;
	private String iabId;
	private int pmCatId;
	private IABCategory parentCategory;

	public String getIabName() {
		return iabName;
	}

	public void setIabName(String value) {
		this.iabName = value;
	}

	public String getIabId() {
		return iabId;
	}

	public int getPmCatId() {
		return pmCatId;
	}

	public void setPmCatId(int pmCatId) {
		this.pmCatId = pmCatId;
	}

	public IABCategory getParentCategory() {
		return parentCategory;
	}

	public void setParentCategory(IABCategory parentCategory) {
		this.parentCategory = parentCategory;
	}

	public void setIabId(String value) {
		this.iabId = value;
	}

	/**
	 * Hashes only iabName and iabId, treating null as 0, to stay consistent with equals; with both
	 * null the result is 31 * (31 * 1 + 0) + 0 = 961.
	 */
	@Override
	public int hashCode() {
		int result = 1;
		result = 31 * result + ((iabName == null) ? 0 : iabName.hashCode());
		result = 31 * result + ((iabId == null) ? 0 : iabId.hashCode());
		return result;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		IABCategory other = (IABCategory) obj;
		if (iabName == null) {
			if (other.iabName != null)
				return false;
		} else if (!iabName.equals(other.iabName))
			return false;
		if (iabId == null ? other.iabId != null : !iabId.equals(other.iabId))
			return false;
		return true;
	}

}
