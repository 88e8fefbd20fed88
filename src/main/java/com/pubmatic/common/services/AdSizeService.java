package com.pubmatic.common.services;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.api.exceptions.APIException;
import com.pubmatic.common.bean.AdSize;
import com.pubmatic.common.bean.AdSizeImpl;
import com.pubmatic.common.bean.AdSizePlatform;
import com.pubmatic.common.enums.Platform;

import java.util.List;
import java.util.Set;

/**
 * Ad size lookups. The platform-name lookups throw APIException, while the by-id lookups take
 * primitive long ids and declare no exception.
 */
public interface AdSizeService
{

    /**
     * Method that intends to return a List of valid AdSize objects.
     * 
     * @param platform
     *            - an instance of Platform
     * @param accountIds
     * @throws APIException
     */
    public List<AdSize> getAdSizes(Platform platform, Set<Long> accountIds) throws APIException;

    public List<AdSizePlatform> getAdSizePlatform(String name) throws APIException;

    /**
     * Same lookup as the name-only overload, but it also takes the caller's request details.
     */
    public List<AdSizePlatform> getAdSizePlatform(RequestDetails rqDetails, String name) throws APIException;

  
    public AdSizeImpl getAdSizeById(long id);

    public AdSizePlatform getAdSizePlatformById(long id);

	/**
	 * Returns the list of adSize belonging to particular adSizetype
	 * @param adSizeTypeId
	 */
	public List<AdSize> getAdSizeByType(Long adSizeTypeId);
}
