package com.pubmatic.common.bean;

import com.pubmatic.apiutils.annotations.EmbeddedColumn;
import com.pubmatic.apiutils.enums.DataType;
import com.pubmatic.common.enums.AdCodeType;
import com.pubmatic.common.enums.AdExpansionDirection;
import com.pubmatic.common.enums.AdType;
import com.pubmatic.common.enums.FoldPlacement;
import com.pubmatic.common.enums.PagePlacement;
import com.pubmatic.common.enums.Platform;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;
import org.codehaus.jackson.map.annotate.JsonSerialize;

/**
 * When writing JSON, Jackson omits null fields. When reading, it skips unknown properties, so
 * extra input keys do not fail deserialization. adTagId is primitive, so it is always written, as
 * 0 when unset.
 */
@JsonSerialize(include = JsonSerialize.Inclusion.NON_NULL)
@JsonIgnoreProperties(ignoreUnknown = true)
public class AdTag implements Serializable,PubmaticEntity<Long>{

	private static final long serialVersionUID = -705952428775817116L;

	/**
	 * Only name and id carry column mappings. The other fields have no mapping annotation.
	 */
	@EmbeddedColumn(columName="name",dataType=DataType.STRING)
	private String name;
	
	@EmbeddedColumn(columName="id",dataType=DataType.NUMARIC)
	private long adTagId;
	private String adTagScript;
	private Platform platform;
	private PagePlacement pagePlacement;
	private FoldPlacement foldPlacement;
	private AdExpansionDirection expansionDirection;
	private AdType adType;
	private AdSize adSize;
	private AdCodeType adCodeType;

	
	/**
	 * Leaves adTagId at 0 and every reference field null.
	 */
	public AdTag() {
		super();
	}
	
	
	/**
	 * @param name
	 * @param adTagId
	 * @param adTagScript
	 * @param platform
	 * @param pagePlacement
	 * @param foldPlacement
	 * @param expansionDirection
	 * @param adType
	 * @param adSize
	 * @param adCodeType
	 */
	public AdTag(String name, long adTagId, String adTagScript, Platform platform, PagePlacement pagePlacement, FoldPlacement foldPlacement, AdExpansionDirection expansionDirection, AdType adType,
			AdSize adSize, AdCodeType adCodeType) {
		super();
		this.name = name;
		this.adTagId = adTagId;
		this.adTagScript = adTagScript;
		this.platform = platform;
		this.pagePlacement = pagePlacement;
		this.foldPlacement = foldPlacement;
		this.expansionDirection = expansionDirection;
		this.adType = adType;
		this.adSize = adSize;
		this.adCodeType = adCodeType;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the adTagId
	 */
	public long getAdTagId() {
		return adTagId;
	}

	/**
	 * @param adTagId
	 *            the adTagId to set
	 */
	public void setAdTagId(long adTagId) {
		this.adTagId = adTagId;
	}

	/**
	 * @return the adTagScript
	 */
	public String getAdTagScript() {
		return adTagScript;
	}

	/**
	 * @param adTagScript
	 *            the adTagScript to set
	 */
	public void setAdTagScript(String adTagScript) {
		this.adTagScript = adTagScript;
	}

	/**
	 * @return the platform
	 */
	public Platform getPlatform() {
		return platform;
	}

	/**
	 * @param platform
	 *            the platform to set
	 */
	public void setPlatform(Platform platform) {
		this.platform = platform;
	}

	/**
	 * @return the pagePlacement
	 */
	public PagePlacement getPagePlacement() {
		return pagePlacement;
	}

	/**
	 * @param pagePlacement
	 *            the pagePlacement to set
	 */
	public void setPagePlacement(PagePlacement pagePlacement) {
		this.pagePlacement = pagePlacement;
	}

	/**
	 * @return the foldPlacement
	 */
	public FoldPlacement getFoldPlacement() {
		return foldPlacement;
	}

	/**
	 * @param foldPlacement
	 *            the foldPlacement to set
	 */
	public void setFoldPlacement(FoldPlacement foldPlacement) {
		this.foldPlacement = foldPlacement;
	}

	/**
	 * @return the expansionDirection
	 */
	public AdExpansionDirection getExpansionDirection() {
		return expansionDirection;
	}

	/**
	 * @param expansionDirection
	 *            the expansionDirection to set
	 */
	public void setExpansionDirection(AdExpansionDirection expansionDirection) {
		this.expansionDirection = expansionDirection;
	}

	/**
	 * @return the adType
	 */
	public AdType getAdType() {
		return adType;
	}

	/**
	 * @param adType
	 *            the adType to set
	 */
	public void setAdType(AdType adType) {
		this.adType = adType;
	}

	/**
	 * @return the adSize
	 */
	public AdSize getAdSize() {
		return adSize;
	}

	/**
	 * @param adSize
	 *            the adSize to set
	 */
	public void setAdSize(AdSize adSize) {
		this.adSize = adSize;
	}

	/**
	 * @return the adCodeType
	 */
	public AdCodeType getAdCodeType() {
		return adCodeType;
	}

	/**
	 * @param adCodeType
	 *            the adCodeType to set
	 */
	public void setAdCodeType(AdCodeType adCodeType) {
		this.adCodeType = adCodeType;
	}

	/**
	 * Boxes the primitive id, so this never returns null. An unset tag reports 0.
	 */
	@Override
	public Long getId() {
		return this.adTagId;
	}

	/**
	 * Unboxes the argument, so passing null throws NullPointerException.
	 */
	public void setId(Long id) {
		this.setAdTagId(id);
	}
	
	@Override
	public String toString() {
		// Includes the full tag script, so the output can be long.
		return new StringBuilder()
				.append("AdTag [name=").append(name)
				.append(", adTagId=").append(adTagId)
				.append(", adTagScript=").append(adTagScript)
				.append(", platform=").append(platform)
				.append(", pagePlacement=").append(pagePlacement)
				.append(", foldPlacement=").append(foldPlacement)
				.append(", expansionDirection=").append(expansionDirection)
				.append(", adType=").append(adType)
				.append(", adSize=").append(adSize)
				.append(", adCodeType=").append(adCodeType).append("]").toString();
	}
}
