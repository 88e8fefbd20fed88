package com.pubmatic.common.dao;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.Buyer;
import com.pubmatic.entity.dao.Dao;
import com.pubmatic.entity.exception.ServiceException;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

public interface BuyerDAO extends Dao<Long, Buyer> {

	/**
	 * Shares one mapped statement with the one-argument search of Dao, which does not bind
	 * pmpEnabled.
	 */
	public List<Buyer> search(@Param("requestDetails") RequestDetails requestDetails,
			@Param("pmpEnabled") Long pmpEnabled) throws ServiceException;

	/**
	 * Shares one mapped statement with the one-argument searchCount of Dao, which does not bind
	 * pmpEnabled.
	 */
	public Long searchCount(@Param("requestDetails") RequestDetails requestDetails,
			@Param("pmpEnabled") Long pmpEnabled) throws ServiceException;

	public List<Buyer> getBuyerWithDspFilter(@Param("buyerIdList") List<Long> buyerIdList,
			@Param("dspIdSet") Set<Long> dspIdSet);
}
