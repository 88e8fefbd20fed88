/*
 * Serializable wrapper pairing one PublishAlert with a list of PublishAlertParam entries. The
 * constructor fills both with empty instances, so the getters return non-null values unless a
 * setter is given null.
 */
package com.pubmatic.common.email.alertcommunicator.jsonbeans;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Bean for class PublishAlert.
 */

public class PublishAlertBean implements Serializable{
	
	private static final long serialVersionUID = 1L;
	private PublishAlert publishAlert;
	private List<PublishAlertParam> publishAlertParams;
	
	public PublishAlertBean(){
		this.publishAlert = new PublishAlert();
		this.publishAlertParams = new ArrayList<PublishAlertParam>();
	}
	
	public PublishAlert getPublishAlert() {
		return publishAlert;
	}
	
	public void setPublishAlert(PublishAlert publishAlert) {
		this.publishAlert = publishAlert;
	}
	
	/**
	 * Returns the held list itself, so callers can add params to it directly.
	 */
	public List<PublishAlertParam> getPublishAlertParams() {
		return publishAlertParams;
	}
	
	/**
	 * Stores the passed reference as is; later changes to that list show through this bean.
	 */
	public void setPublishAlertParams(List<PublishAlertParam> publishAlertParams) {
		this.publishAlertParams = publishAlertParams;
	}
}
