/*
 * Carries one advertising entity row, each persisted field tagged with its Dimension column name
 * and data type, and entityType mapped through EmbeddedClass on the entity_type column. Flags such
 * as isCoppaCompliant, deleted and filterBotInventory are boxed numbers, so each reads as null
 * until set. The AdminContext is exposed through the IAdminContext getter and setter and marked
 * transient, so Java serialization skips it. No equals or hashCode is defined, so two instances
 * compare by identity even when their ids match.
 */
package com.pubmatic.common.bean;

import com.pubmatic.apiutils.annotations.Dimension;
import com.pubmatic.apiutils.annotations.EmbeddedClass;
import com.pubmatic.apiutils.annotations.TransientClass;
import com.pubmatic.apiutils.enums.DataType;
import com.pubmatic.entity.service.AdminContext;
import com.pubmatic.entity.service.IAdminContext;

import java.util.Date;

public class AdvertisingEntity implements PubmaticEntity<Long>, IAdminContext  {
	/**
	 * A boxed Integer rather than a boolean, so callers test numeric values and must allow for
	 * null.
	 */
	@Dimension(columName = "is_coppa_compliant", dataType = DataType.NUMARIC ) 
	private Integer isCoppaCompliant;
	@Dimension(columName = "notes", dataType = DataType.STRING ) 
	private String notes;
	/**
	 * Held as a Byte; the getter returns the boxed value and can return null.
	 */
	@Dimension(columName = "supports_first_price", dataType = DataType.NUMARIC ) 
	private Byte supportsFirstPrice;
	@Dimension(columName = "deleted", dataType = DataType.NUMARIC ) 
	private Integer deleted;
	@Dimension(columName = "creation_time", dataType = DataType.DATE ) 
	private Date creationTime;
	@EmbeddedClass(columName ="entity_type",dataType = DataType.NUMARIC)
	private AdvertisingEntityType entityType;
	@Dimension(columName = "industry_type", dataType = DataType.STRING ) 
	private String industryType;
	@Dimension(columName = "filter_bot_inventory", dataType = DataType.NUMARIC ) 
	private Integer filterBotInventory;
	@Dimension(columName = "modification_time", dataType = DataType.DATE ) 
	private Date modificationTime;
	@Dimension(columName = "id", dataType = DataType.NUMARIC ) 
	private Long id;
	@Dimension(columName = "tier_id", dataType = DataType.NUMARIC ) 
	private Long tierId;
	@Dimension(columName = "account_manager_id", dataType = DataType.NUMARIC ) 
	private Long accountManagerId;
	@Dimension(columName = "name", dataType = DataType.STRING ) 
	private String name;
	/**
	 * Attached per instance through setContext; the transient modifier means a deserialized copy
	 * comes back with null here.
	 */
	@TransientClass
	private transient AdminContext context;
	
	public String getIndustryType() {
		return industryType;
	}

	public void setIndustryType(String industryType) {
		this.industryType = industryType;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	
	public Long getTierId() {
		return tierId;
	}

	public void setTierId(Long tierId) {
		this.tierId = tierId;
	}

	
	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	
	public Byte getSupportsFirstPrice() {
		return supportsFirstPrice;
	}

	public void setSupportsFirstPrice(Byte supportsFirstPrice) {
		this.supportsFirstPrice = supportsFirstPrice;
	}

	
	/**
	 * Returns the boxed id, null until one is assigned; it satisfies getId from
	 * PubmaticEntity<Long>.
	 */
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}


	public Integer getFilterBotInventory() {
		return filterBotInventory;
	}

	public void setFilterBotInventory(Integer filterBotInventory) {
		this.filterBotInventory = filterBotInventory;
	}


	public Long getAccountManagerId() {
		return accountManagerId;
	}

	public void setAccountManagerId(Long accountManagerId) {
		this.accountManagerId = accountManagerId;
	}

	public AdvertisingEntityType getEntityType() {
		return entityType;
	}

	/**
	 * Spelled setEntitytype with a lower-case t, so JavaBeans naming does not pair it with
	 * getEntityType; code that sets the type must call this exact name.
	 */
	public void setEntitytype(AdvertisingEntityType entityType) {
		this.entityType = entityType;
	}

	public Date getCreationTime() {
		return creationTime;
	}

	public void setCreationTime(Date creationTime) {
		this.creationTime = creationTime;
	}

	public Date getModificationTime() {
		return modificationTime;
	}

	public void setModificationTime(Date modificationTime) {
		this.modificationTime = modificationTime;
	}

	public Integer getIsCoppaCompliant() {
		return isCoppaCompliant;
	}

	public void setIsCoppaCompliant(Integer isCoppaCompliant) {
		this.isCoppaCompliant = isCoppaCompliant;
	}

	public Integer getDeleted() {
		return deleted;
	}

	public void setDeleted(Integer deleted) {
		this.deleted = deleted;
	}
	
	/**
	 * Lists most fields in one bracketed string but leaves out filterBotInventory and context;
	 * entityType is printed through its own toString.
	 */
	@Override
	public String toString() {
		return new StringBuilder("[id :").append(getId()).append(",creationTime :").append(getCreationTime()).append(",notes :").append(getNotes())
				.append(",entityType :").append(getEntityType()).append(",industryType :").append(getIndustryType()).append(",supportsFirstPrice :").append(getSupportsFirstPrice()).
				append(",modificationTime :").append(getModificationTime()).append(",tierId :").append(getTierId()).
				append(",isCoppaCompliant :  ").append(getIsCoppaCompliant()).
				append(",deleted :").append(getDeleted()).append(",name :").append(getName())
				.append(",accountManagerId").append(getAccountManagerId()).append("]").toString();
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
