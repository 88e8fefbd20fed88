package com.pubmatic.common.bean;

import java.io.Serializable;

/**
 * A mobile device, keyed by a Long id, with the Integer id of its MobileDeviceType.
 */
public class MobileDevice implements Serializable, PubmaticEntity<Long> {

	private static final long serialVersionUID = 1L;

	private Long id;
	private String name;
	private Integer deviceTypeId;

	@Override
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	@Override
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Integer getDeviceTypeId() {
		return deviceTypeId;
	}

	public void setDeviceTypeId(Integer deviceTypeId) {
		this.deviceTypeId = deviceTypeId;
	}
}
