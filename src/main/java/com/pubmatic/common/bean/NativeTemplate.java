/*
 * Holds one native template row: template id and name, description, and an attribute id and name
 * from the same row, each mapped through @Dimension, plus a list of NativeAttribute beans that has
 * no column mapping and is filled only through setAttributes.
 */
package com.pubmatic.common.bean;

import com.pubmatic.apiutils.annotations.Dimension;
import com.pubmatic.apiutils.enums.DataType;

import java.io.Serializable;
import java.util.ArrayList;

/**
 *
 * NativeTemplate is used for template properties bean, which defines the elements
 *
 */

public class NativeTemplate implements Serializable,Cloneable {

	private static final long serialVersionUID = 3120541328032510747L;

	@Dimension(columName="native_templates_id", dataType=DataType.NUMARIC)
	private Integer nativeTemplateId;
	
	/**
	 * This attribute id and the attribute name below sit on the template row itself, separate from
	 * the attributes list.
	 */
	@Dimension(columName="native_attributes_id",dataType=DataType.NUMARIC)
	private Integer nativeAttributeId;

	@Dimension(columName="attribute_name", dataType=DataType.STRING)
	private String nativeAttributeName; 
	
	@Dimension(columName="native_template_name", dataType=DataType.STRING)
	private String nativeTemplateName;
	
	@Dimension(columName="description", dataType=DataType.STRING)
	private String description;
	
	/**
	 * Declared as ArrayList rather than List, so callers must pass that concrete type; it stays
	 * null until set.
	 */
	private ArrayList<NativeAttribute> attributes;

	public Integer getNativeTemplateId() {
		return nativeTemplateId;
	}

	public void setNativeTemplateId(Integer nativeTemplateId) {
		this.nativeTemplateId = nativeTemplateId;
	}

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

	public String getNativeTemplateName() {
		return nativeTemplateName;
	}

	public void setNativeTemplateName(String nativeTemplateName) {
		this.nativeTemplateName = nativeTemplateName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public ArrayList<NativeAttribute> getAttributes() {
		return attributes;
	}

	public void setAttributes(ArrayList<NativeAttribute> attributes) {
		this.attributes = attributes;
	}
	
	/**
	 * Prints only the template id, name and description, leaving out the attribute id, attribute
	 * name and attribute list; a null field appears as null, e.g. NativeTemplate:
	 * [native_templates_id= 3, TemplateName= null, description= null].
	 */
	@Override
	public String toString(){
		StringBuilder buffer =  new StringBuilder("NativeTemplate: ");
		buffer.append("[native_templates_id= ").append(nativeTemplateId).append(
					", TemplateName= ").append(nativeTemplateName).append(
					", description= ").append(description).append("]");
		return buffer.toString();
	}


}
