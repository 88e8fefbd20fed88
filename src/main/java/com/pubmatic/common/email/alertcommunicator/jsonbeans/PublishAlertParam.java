package com.pubmatic.common.email.alertcommunicator.jsonbeans;

import java.io.Serializable;

/**
 * Bean for one name/value param of an alert. Gson writes its fields alertId, name and value.
 */

public class PublishAlertParam implements Serializable{

	private static final long serialVersionUID = 1L;
	private Long alertId;
	private String name;
	private String value;

	public PublishAlertParam(Long alertId, String name, String value) {
		this.alertId = alertId;
		this.name = name;
		this.value = value;
	}
}
