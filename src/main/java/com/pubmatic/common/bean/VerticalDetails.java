package com.pubmatic.common.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 
 * Contains vertical and micro vertical details.
 * Holds a list of Verticals and a list of micro-verticals.
 * 
 * @see Vertical
 * @see MicroVertical
 *
 */
public class VerticalDetails implements Serializable, Cloneable {

	/**
	 * Serial version UID.
	 */
	private static final long serialVersionUID = 8436723241123337785L;

	/**
	 * List of Verticals.
	 */
	private List<Vertical> verticals;

	/**
	 * List of microVerticals.
	 */
	private List<MicroVertical> microVerticals;
	
	
	/* (non-Javadoc)
	 * @see java.lang.Object#clone()
	 */
	@Override
	public Object clone(){
		// Shallow copy: the clone shares the same List instances, so adding or removing items
		// through either object changes both.
		final VerticalDetails cloneObj = new VerticalDetails();
		cloneObj.verticals = this.verticals;
		cloneObj.microVerticals = this.microVerticals;
		return cloneObj;
	}

	/**
	 * @return the verticals
	 */
	public List<Vertical> getVerticals() {
		// Returns the held list, null until set, not a copy.
		return verticals;
	}

	/**
	 * @param verticals the verticals to set
	 */
	public void setVerticals(List<Vertical> verticals) {
		this.verticals = verticals;
	}

	/**
	 * @return the microVerticals
	 */
	public List<MicroVertical> getMicroVerticals() {
		return microVerticals;
	}

	/**
	 * @param microVerticals the microVerticals to set
	 */
	public void setMicroVerticals(List<MicroVertical> microVerticals) {
		this.microVerticals = microVerticals;
	}
	
}
