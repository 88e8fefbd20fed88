/*
 * Mapper interface for platforms: a list query taking request details plus a hideInvalid flag, and
 * a lookup by int id.
 */
package com.pubmatic.common.dao;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.Platform;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PlatformDAO {
	public List<Platform> getPlatformList(@Param("requestDetails") RequestDetails requestDetails,
											@Param("hideInvalid") boolean hideInvalid);
	public Platform getPlatformById(@Param("platformId") int platformId);
}
