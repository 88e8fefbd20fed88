/*
 * Serializable data holder for one published alert: the alert id, the target user with user type
 * and category, plus creation metadata (time, user, module). Both argument constructors fill
 * everything except id, which can only be set through setId. toString prints every field except id
 * in a brace-delimited form for logging. Fields are mutable and unchecked, so nulls pass through
 * exactly as given.
 */
package com.pubmatic.common.email.alertcommunicator.jsonbeans;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * Bean class for publish_alert object.This bean contains all params of an alert. 
 */

public class PublishAlert implements Serializable{

	/**
	 * Fixed at 1, so serialized instances are treated as compatible regardless of later field
	 * changes.
	 */
	private static final long serialVersionUID = 1L;
	private Long id;
	private Long userCategory;
	private Long alertId;
	private Long userId;
	private String userType;

	private Timestamp recCreTime;
	private Long recCreUser;
	private String recCreModule;

	/**
	 * Leaves every field null so the object can be filled through setters alone.
	 */
	public PublishAlert() {
	}

	/**
	 * Leaves id, recCreUser and recCreModule null; use the longer constructor when the creating
	 * user and module are known.
	 */
	public PublishAlert(Long userCategory, Long alertId, Long userId, String userType, Timestamp recCreTime) {
		this.userCategory = userCategory;
		this.alertId = alertId;
		this.userId = userId;
		this.userType = userType;
		this.recCreTime = recCreTime;
	}

	public PublishAlert(Long userCategory, Long alertId, Long userId, String userType, Timestamp recCreTime,
			Long recCreUser, String recCreModule) {
		this.userCategory = userCategory;
		this.alertId = alertId;
		this.userId = userId;
		this.userType = userType;
		this.recCreTime = recCreTime;
		this.recCreUser = recCreUser;
		this.recCreModule = recCreModule;
	}

	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}

	public Long getUserCategory() {
		return userCategory;
	}

	public void setUserCategory(Long userCategory) {
		this.userCategory = userCategory;
	}

	public Long getAlertId() {
		return alertId;
	}

	public void setAlertId(Long alertId) {
		this.alertId = alertId;
	}

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public String getUserType() {
		return userType;
	}

	public void setUserType(String userType) {
		this.userType = userType;
	}

	public Timestamp getRecCreTime() {
		return recCreTime;
	}

	public void setRecCreTime(Timestamp recCreTime) {
		this.recCreTime = recCreTime;
	}

	public Long getRecCreUser() {
		return recCreUser;
	}

	public void setRecCreUser(Long recCreUser) {
		this.recCreUser = recCreUser;
	}

	public String getRecCreModule() {
		return recCreModule;
	}

	public void setRecCreModule(String recCreModule) {
		this.recCreModule = recCreModule;
	}

	@Override
	public String toString() {
		// id is omitted, and null fields print as the text null, e.g. { alertId = 5, userId =
		// null, ... }.
		return ("{ alertId = " + this.getAlertId() + ", userId = " + this.getUserId()
				+ ", userType = " + this.getUserType() + ", userCategory = " + this.getUserCategory()
				+ ", recCreUSer = " + this.getRecCreUser() + ", recCreTime = " + this.getRecCreTime() 
				+ ", recCreModule = "+ this.getRecCreModule() + " }");
	}

}
