/*
 * Serializable holder for the single payableTo name of a check, with a copy method.
 */
package com.pubmatic.common.bean;

import java.io.Serializable;

public class Check implements Serializable, Cloneable {

	private static final long serialVersionUID = 4079761951062888591L;

	private String payableTo;

	/**
	 * Copies payableTo into a new instance; String is immutable, so sharing the reference is
	 * enough.
	 */
	@Override
	public Object clone() {
		Check cloneObj = new Check();
		cloneObj.payableTo = this.payableTo;
		return cloneObj;
	}

	public Check() {
		super();
	}

	public Check(String payableTo) {
		this();
		this.payableTo = payableTo;
	}

	public String getPayableTo() {
		return payableTo;
	}

	public void setPayableTo(String payableTo) {
		this.payableTo = payableTo;
	}

}
