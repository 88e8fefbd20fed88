/*
 * Plain bean for one native template attribute: a numeric id, a name and a description, each
 * tagged through @Dimension with its column and data type, and read and written only through
 * getters and setters with no checks.
 */
package com.pubmatic.common.bean;

import com.pubmatic.apiutils.annotations.Dimension;
import com.pubmatic.apiutils.enums.DataType;

import java.io.Serializable;

/**
 *
 * NativeAttribute is a native template attribute bean holding the attribute's id, name and description.
 *
 */

public class NativeAttribute implements Serializable,Cloneable {

	private static final long serialVersionUID = 9002980143106573596L;
	
	/**
	 * Boxed Integer, so an attribute that has not been filled has a null id rather than 0.
	 */
	@Dimension(columName="native_attributes_id",dataType=DataType.NUMARIC)
	private Integer nativeAttributeId;
	
	@Dimension(columName="name", dataType=DataType.STRING)
	private String nativeAttributeName;

	@Dimension(columName="description", dataType=DataType.STRING)
	private String nativeAttributesDescription;

	public Integer getNativeAttributeId() {
		return nativeAttributeId;
	}

	public void setNativeAttributeId(Integer nativeAttributeId) {
		this.nativeAttributeId = nativeAttributeId;
	}

	public String getNativeAttributeName() {
		return nativeAttributeName;
	}

	public void setNativeAttributeName(String nativeAttributeName) {
		this.nativeAttributeName = nativeAttributeName;
	}

	public String getNativeAttributesDescription() {
		return nativeAttributesDescription;
	}

	public void setNativeAttributesDescription(String nativeAttributesDescription) {
		this.nativeAttributesDescription = nativeAttributesDescription;
	}
	
}
