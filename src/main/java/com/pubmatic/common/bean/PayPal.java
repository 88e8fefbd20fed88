/*
 * Wraps a single PayPal id string; clone returns a new PayPal holding the same id.
 */
package com.pubmatic.common.bean;

import java.io.Serializable;

public class PayPal implements Serializable,Cloneable
{

	private static final long serialVersionUID = 2043765510444590825L;

	public PayPal()
	{
	}

	/**
	 * Runs the no-argument constructor first, then stores the given id, which may be null.
	 */
	public PayPal(String paypalId)
	{
		this();
		this.paypalId = paypalId;
	}

	private String paypalId;

	@Override
	public Object clone()
	{
		PayPal cloneObj = new PayPal();
		cloneObj.setPaypalId(this.getPaypalId());
		return cloneObj;
	}

	public String getPaypalId()
	{
		return paypalId;
	}

	public void setPaypalId(String paypalId)
	{
		this.paypalId = paypalId;
	}
}
