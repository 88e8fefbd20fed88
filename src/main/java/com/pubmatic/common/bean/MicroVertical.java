/*
 * Pairs a numeric id with a name, built either empty for filling through setters or from both
 * values at once.
 */
package com.pubmatic.common.bean;

import java.io.Serializable;

public class MicroVertical implements Serializable,Cloneable{

	private static final long serialVersionUID = 3249173153903676627L;
	private long microVerticalId;
	private String name;
	
	/**
	 * @param microVerticalId
	 * @param name
	 */
	public MicroVertical(long microVerticalId, String name) {
		this.microVerticalId = microVerticalId;
		this.name = name;
	}

	/**
	 * Default Constructor 
	 */
	public MicroVertical(){}
	
	/**
	 * Returns a new instance with the same id and name, built through the no-argument constructor
	 * and setters rather than Object.clone.
	 */
	@Override
	public Object clone()
	{
		MicroVertical cloneObj = new MicroVertical();
		cloneObj.setMicroVerticalId(this.getMicroVerticalId());
		cloneObj.setName(this.getName());
		return cloneObj;
	}
	public long getMicroVerticalId() {
		return microVerticalId;
	}
	public void setMicroVerticalId(long microVerticalId) {
		this.microVerticalId = microVerticalId;
	}
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
}
