package com.pubmatic.common.dao;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.Advertiser;
import com.pubmatic.entity.dao.Dao;
import com.pubmatic.entity.exception.ServiceException;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

public interface AdvertiserDAO extends Dao<Long, Advertiser> {

	public List<Long> getAdvertiserForCategory(@Param("advertiserCategoryIds") Set<Long> advertiserCategoryIds);

	public List<Long> getAdvertiserByIdAndCategory(@Param("advertiserCategoryIds") List<Long> advertiserCategoryIds,
			@Param("advertiserIds") List<Long> advertiserIds);

	/**
	 * Shares one mapped statement with the one-argument search of Dao, which does not bind
	 * hideInvalid.
	 */
	public List<Advertiser> search(@Param("requestDetails") RequestDetails requestDetails,
			@Param("hideInvalid") boolean hideInvalid) throws ServiceException;

	/**
	 * Shares one mapped statement with the one-argument searchCount of Dao, which does not bind
	 * hideInvalid.
	 */
	public Long searchCount(@Param("requestDetails") RequestDetails requestDetails,
			@Param("hideInvalid") boolean hideInvalid) throws ServiceException;
}
