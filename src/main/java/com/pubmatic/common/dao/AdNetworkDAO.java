package com.pubmatic.common.dao;

import com.pubmatic.common.bean.AdNetwork;
import com.pubmatic.common.bean.AdNetworkImpl;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

public interface AdNetworkDAO {

	/**
	 * A null id set means no id filter.
	 */
	public List<AdNetwork> getDirectAdNetworks(@Param("adNetworkIds") Set<Long> adNetworkIds);

	/**
	 * A null id set means no id filter.
	 */
	public List<AdNetwork> getInDirectAdNetworks(@Param("adNetworkIds") Set<Long> adNetworkIds);

	public AdNetworkImpl getAdNetworkById(@Param("adNetworkId") Long adNetworkId);

	public List<AdNetwork> getNetworkListByPlatform(@Param("platformId") Integer platformId);
}
