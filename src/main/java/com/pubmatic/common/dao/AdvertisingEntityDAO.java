package com.pubmatic.common.dao;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.AdvertisingEntity;
import com.pubmatic.entity.dao.Dao;
import com.pubmatic.entity.exception.ServiceException;

import java.util.Collection;
import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

public interface AdvertisingEntityDAO extends Dao<Long, AdvertisingEntity> {

	public List<AdvertisingEntity> getListByEntityType(@Param("entityType") Integer entityType);

	public List<Long> getMappedToAllDsps(@Param("buyerIds") Set<Long> buyerIds);

	/**
	 * With fetchDSPs true the ids are buyer ids and the DSPs mapped to them are returned; with
	 * false the ids are DSP ids and the buyers mapped to them are returned.
	 */
	public List<Long> getMappedDSPsOrBuyers(@Param("ids") Collection<? extends Number> ids,
			@Param("fetchDSPs") boolean fetchDSPs);

	/**
	 * Shares one mapped statement with the one-argument search of Dao, which does not bind
	 * pmpEnabled.
	 */
	public List<AdvertisingEntity> search(@Param("requestDetails") RequestDetails requestDetails,
			@Param("pmpEnabled") Long pmpEnabled) throws ServiceException;

	/**
	 * Shares one mapped statement with the one-argument searchCount of Dao, which does not bind
	 * pmpEnabled.
	 */
	public Long searchCount(@Param("requestDetails") RequestDetails requestDetails,
			@Param("pmpEnabled") Long pmpEnabled) throws ServiceException;
}
