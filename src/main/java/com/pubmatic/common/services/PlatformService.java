package com.pubmatic.common.services;

import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.Platform;

/**
 * This interface has service methods for Platform.
 */
public interface PlatformService {

    /**
     * This method returns list of active and inactive platform, depending upon lastModifiedTime provided in RequestDetails
     * if no lastModifiedTime is specified then active platforms are returned.
     * 
     * @param rd
     *        RequestDetails
     * @return pageSupporter PageSupporter
     */
    PageSupporter<Platform> getPlatformList(RequestDetails rd);

    /**
     * This method returns List of valid platforms
     * 
     * @param rd
     *        RequestDetails
     * @return pageSupporter
     *        PageSupporter
     */
    PageSupporter<Platform> getValidPlatformList(RequestDetails rd);

    /**
     * This method returns platform for given id.
     * 
     * @param platformId
     *        Integer
     * @return Platform
     */
    Platform getPlatformById(Integer platformId);

    /**
     * This method returns platform for platformid
     * 
     * @param platformId
     *        Integer
     * @return Platform
     */
    Platform getById(Integer platformId);
}
