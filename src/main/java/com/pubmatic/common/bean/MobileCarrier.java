/*
 * Carrier record with a numeric id, a carrier value and a group name, each tagged with its column
 * through @Dimension, exposed as a PubmaticEntity keyed by Long and carrying an AdminContext.
 */
package com.pubmatic.common.bean;

import com.pubmatic.apiutils.annotations.Dimension;
import com.pubmatic.apiutils.annotations.TransientClass;
import com.pubmatic.apiutils.enums.DataType;
import com.pubmatic.entity.service.AdminContext;
import com.pubmatic.entity.service.IAdminContext;

import java.io.Serializable;

public class MobileCarrier implements Serializable,
		PubmaticEntity<Long>, IAdminContext {

	private static final long serialVersionUID = 1L;
	@Dimension(columName="id")
	private Long id;
	@Dimension(columName="carrier_value",dataType=DataType.STRING)
	private String carrierValue;
	@Dimension(columName="group_name", dataType=DataType.STRING)
	private String groupName;
	/**
	 * Marked transient, so Java serialization skips it and a deserialized carrier has a null
	 * context until setContext is called again.
	 */
	@TransientClass
	private transient AdminContext context;

	@Override
	public Long getId() {
		return this.id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}

	/**
	 * @return the carrierValue
	 */
	public String getCarrierValue() {
		return this.carrierValue;
	}

	/**
	 * @param carrierValue the carrierValue to set
	 */
	public void setCarrierValue(String carrierValue) {
		this.carrierValue = carrierValue;
	}

	/**
	 * @return the groupName
	 */
	public String getGroupName() {
		return this.groupName;
	}

	/**
	 * @param groupName
	 *            the groupName to set
	 */
	public void setGroupName(String groupName) {
		this.groupName = groupName;
	}

	/**
	 * The entity name is the carrier value, so a null carrierValue gives a null name.
	 */
	@Override
	public String getName() {
		return this.getCarrierValue();
	}

	@Override
	public AdminContext getContext() {
		return this.context;
	}

	@Override
	public void setContext(AdminContext context) {
		this.context = context;
	}
}
