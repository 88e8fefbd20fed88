package com.pubmatic.common.bean;

import com.pubmatic.apiutils.annotations.Dimension;

import java.io.Serializable;

public class MobileOS implements Serializable, PubmaticEntity<Long>{
	private static final long serialVersionUID = 1L;
	private static final String DOT = ".";
	private static final String EMPTY_STRING = "";
	private static final String SPACE = " ";
	/**
	 * id and osTypeId have no Dimension mapping, unlike the version and name fields.
	 */
	private Long id;
	private Long osTypeId;
	@Dimension(columName="verMajor")
	private String verMajor;
	@Dimension(columName="verMinor")
	private String verMinor;
	private Integer verRevision;
	private Integer verBuild;
	private String description;
	/**
	 * Transient, so the bare OS name is lost on serialization while the version fields are kept.
	 */
	@Dimension(columName="osName")
	private transient String osName;
	@Override
	public Long getId() {
		return this.id;
	}
	/**
	 * @param id the id to set
	 */
	public void setId(Long id) {
		this.id = id;
	}
	/**
	 * @return the osTypeId
	 */
	public Long getOsTypeId() {
		return this.osTypeId;
	}
	/**
	 * @param osTypeId the osTypeId to set
	 */
	public void setOsTypeId(Long osTypeId) {
		this.osTypeId = osTypeId;
	}
	/**
	 * @return the verMajor
	 */
	public String getVerMajor() {
		return this.verMajor;
	}
	/**
	 * @param verMajor the verMajor to set
	 */
	public void setVerMajor(String verMajor) {
		this.verMajor = verMajor;
	}
	/**
	 * @return the verMinor
	 */
	public String getVerMinor() {
		return this.verMinor;
	}
	/**
	 * @param verMinor the verMinor to set
	 */
	public void setVerMinor(String verMinor) {
		this.verMinor = verMinor;
	}
	/**
	 * @return the verRevision
	 */
	public Integer getVerRevision() {
		return this.verRevision;
	}
	/**
	 * @param verRevision the verRevision to set
	 */
	public void setVerRevision(Integer verRevision) {
		this.verRevision = verRevision;
	}
	/**
	 * @return the verBuild
	 */
	public Integer getVerBuild() {
		return this.verBuild;
	}
	/**
	 * @param verBuild the verBuild to set
	 */
	public void setVerBuild(Integer verBuild) {
		this.verBuild = verBuild;
	}
	/**
	 * @return the description
	 */
	public String getDescription() {
		return this.description;
	}
	/**
	 * @param description the description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}
	
	/**
	 * Appends versions only when osName and verMajor are both non-blank: "Android", "4", "1" gives
	 * "Android 4.1", and a blank verMinor gives "Android 4". Otherwise osName is returned
	 * unchanged, null included.
	 */
	public String getOsName()
	{
		String fullName = this.osName;
		// The blank checks trim, but the values are appended untrimmed.
		if (osName != null && !osName.trim().equals(EMPTY_STRING)
				&& verMajor != null && !verMajor.trim().equals(EMPTY_STRING)) {
			fullName = this.osName + SPACE + verMajor;
			//If minor version is present 
			if (verMinor != null && !verMinor.trim().equals(EMPTY_STRING)) {
				fullName = fullName + DOT + verMinor;
			}
		}
		return fullName;
	}
	public void setOsName(String osName)
	{
		this.osName = osName;
	}
	/**
	 * Always empty. getOsName gives the readable label.
	 */
	@Override
	public String getName() {
		return EMPTY_STRING;
	}
}
