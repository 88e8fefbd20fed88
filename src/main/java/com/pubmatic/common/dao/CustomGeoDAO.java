package com.pubmatic.common.dao;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.GeoImpl;
import com.pubmatic.entity.dao.Dao;
import com.pubmatic.entity.exception.ServiceException;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CustomGeoDAO extends Dao<Long, GeoImpl> {

	/**
	 * Shares one mapped statement with the one-argument search of Dao, which does not bind
	 * hideInvalid.
	 */
	public List<GeoImpl> search(@Param("requestDetails") RequestDetails requestDetails,
			@Param("hideInvalid") boolean hideInvalid) throws ServiceException;

	/**
	 * Shares one mapped statement with the one-argument searchCount of Dao, which does not bind
	 * hideInvalid.
	 */
	public Long searchCount(@Param("requestDetails") RequestDetails requestDetails,
			@Param("hideInvalid") boolean hideInvalid) throws ServiceException;
}
