/*
 * Declares ad network lookups: lists filtered by type and a set of account ids, lists by platform,
 * one concrete record by id, and a boolean type check. Only the first two lookups declare
 * APIException.
 */
package com.pubmatic.common.services;

import com.pubmatic.common.api.exceptions.APIException;
import com.pubmatic.common.bean.AdNetwork;
import com.pubmatic.common.bean.AdNetworkImpl;
import com.pubmatic.common.enums.AdNetworkType;

import java.util.List;
import java.util.Set;

public interface AdNetworkService
{
    public List<AdNetwork> getAdNetworks(AdNetworkType adNetworkType, Set<Long> accountIds) throws APIException;
    
    public AdNetworkImpl getAdNetworkById(Long id) throws APIException;
    
    public boolean isAdNetworkOfType(Long adNetworkId, AdNetworkType adNetworkType);

    
    public List<AdNetwork> getListOfAdNetworkByPlatform(Integer platformId);
}
