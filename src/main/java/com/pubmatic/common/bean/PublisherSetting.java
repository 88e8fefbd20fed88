package com.pubmatic.common.bean;

import com.pubmatic.common.enums.SettingType;

import java.io.Serializable;

/**
 * 
 * This class denotes a publisher setting and its status.
 *
 */
public class PublisherSetting implements Serializable{

	/**
	 * Serial Version UID
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Status of SettingType.
	 */
	private boolean status;

	/**
	 * Type of Settings.
	 */
	private SettingType settingType;

	/**
	 * @return the status
	 */
	public boolean isStatus() {
		// Defaults to false, so a new instance reads as off until set.
		return status;
	}

	/**
	 * @param status the status to set
	 */
	public void setStatus(boolean status) {
		this.status = status;
	}

	/**
	 * @return the settingType
	 */
	public SettingType getSettingType() {
		// Null until set; nothing requires a type before status is read.
		return settingType;
	}

	/**
	 * @param settingType the settingType to set
	 */
	public void setSettingType(SettingType settingType) {
		this.settingType = settingType;
	}

}
