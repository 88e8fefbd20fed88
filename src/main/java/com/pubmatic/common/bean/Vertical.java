package com.pubmatic.common.bean;

import com.pubmatic.apiutils.annotations.Dimension;
import com.pubmatic.apiutils.enums.DataType;

import java.io.Serializable;

/**
 * 
 * A vertical is an industry category, such as sports, technology, etc.
 *
 */
public class Vertical implements Serializable, Cloneable, PubmaticEntity<Long>{

	/**
	 * Keep fixed for compatibility with serialized data.
	 */
	private static final long serialVersionUID = 440778863404519161L;

	/**
	 * Unique vertical id.
	 */
	@Dimension(columName = "id", dataType = DataType.NUMARIC)
	private long verticalId;
	
	/**
	 * Vertical Name.
	 */
	@Dimension(columName = "name", dataType = DataType.STRING)
	private String name;
	
	 /* (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	@Override
	public Object clone(){
		// Builds a new instance instead of calling super.clone, so no CloneNotSupportedException
		// can arise. Sharing name is enough because String is immutable.
		final Vertical cloneObj = new Vertical();
		cloneObj.verticalId = this.verticalId;
		cloneObj.name = this.name;
		return cloneObj;
	}
	
	/**
	 * @return the verticalId
	 */
	public long getVerticalId() {
		return verticalId;
	}
	
	
	/**
	 * @param verticalId the verticalId to set
	 */
	public void setVerticalId(long verticalId) {
		this.verticalId = verticalId;
	}
	
	
	/**
	 * @return the name
	 */
	@Override
	public String getName() {
		return name;
	}
	
	
	/**
	 * @param verticalName the name to set
	 */
	public void setName(String verticalName) {
		this.name = verticalName;
	}

	@Override
	public Long getId() {
		// Boxes the primitive id, so this never returns null.
		return verticalId;
	}
}
