/*
 * Represents one advertiser domain record, mapping id, crc_32, domain and creationTime to
 * Dimension columns and the owning Advertiser through an EmbeddedClass on advertiser_id. getName
 * returns the domain string, so anything reading names through the implemented interfaces sees the
 * domain. The AdminContext rides along with each instance but is marked transient. equals is not
 * overridden, so two instances with the same id are still different objects.
 */
package com.pubmatic.common.bean;

import com.pubmatic.apiutils.annotations.Dimension;
import com.pubmatic.apiutils.annotations.EmbeddedClass;
import com.pubmatic.apiutils.annotations.TransientClass;
import com.pubmatic.apiutils.enums.DataType;
import com.pubmatic.entity.service.AdminContext;
import com.pubmatic.entity.service.IAdminContext;

import java.util.Date;

public class AdvertiserDomain implements PubmaticEntity<Long>, IAdminContext {
	
	@Dimension(columName = "id", dataType = DataType.NUMARIC )
	private Long id;
	@Dimension(columName = "crc_32", dataType = DataType.NUMARIC )
	private Long crc_32;
	/**
	 * The full Advertiser object is held here, while its annotation names the advertiser_id
	 * column.
	 */
	@EmbeddedClass(columName = "advertiser_id" ,dataType = DataType.NUMARIC)
	private Advertiser advertiser;
	@Dimension(columName = "domain", dataType = DataType.STRING )
	private String domain;
	@Dimension(columName = "creation_time", dataType = DataType.DATE )
	private Date creationTime;
	@TransientClass
	private transient AdminContext context;
	
	public Long getId() {
		return id;
	}

	public void setId(Long id) {
		this.id = id;
	}
	public Long getCrc_32() {
		return crc_32;
	}

	public void setCrc_32(Long crc_32) {
		this.crc_32 = crc_32;
	}

	public Advertiser getAdvertiser() {
		return advertiser;
	}

	public void setAdvertiser(Advertiser advertiser) {
		this.advertiser = advertiser;
	}

	public String getDomain() {
		return domain;
	}

	public void setDomain(String domain) {
		this.domain = domain;
	}

	public Date getCreationTime() {
		return creationTime;
	}

	public void setCreationTime(Date creationTime) {
		this.creationTime = creationTime;
	}
	
	/**
	 * The label reads AdvertisingDomain, and the advertiser is printed through its own toString.
	 */
	@Override
	public String toString() {
		return new StringBuilder("AdvertisingDomain [id=").append(id)
				.append(", crc_32=").append(crc_32)
				.append(", advertiser=").append(advertiser)
				.append(", domain=").append(domain)
				.append(", creationTime=").append(creationTime)
				.append("]").toString();
	}

	/**
	 * There is no separate name field, so changing domain changes the reported name.
	 */
	@Override
	public String getName() {
		return this.domain;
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
