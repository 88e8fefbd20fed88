package com.pubmatic.common.dao;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.AdSize;
import com.pubmatic.common.bean.AdSizeImpl;
import com.pubmatic.common.bean.AdSizePlatform;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AdSizeDAO {

	/**
	 * The only caller passes null to read every ad size.
	 */
	public List<AdSizeImpl> getAdSizes(@Param("requestDetails") RequestDetails requestDetails);

	public List<AdSizePlatform> getAdSizePlatform(@Param("name") String name);

	/**
	 * MyBatis resolves both overloads to one statement id by method name. That shared statement
	 * must therefore cope with requestDetails not being bound by the one-argument call.
	 */
	public List<AdSizePlatform> getAdSizePlatform(@Param("requestDetails") RequestDetails requestDetails,
			@Param("name") String name);

	public AdSizeImpl getAdSizeById(@Param("adSizeId") long adSizeId);

	public AdSizePlatform getAdSizePlatformById(@Param("adSizeId") long adSizeId);

	public List<AdSize> getAdSizesByType(@Param("typeForVideo") Long typeForVideo);
}
