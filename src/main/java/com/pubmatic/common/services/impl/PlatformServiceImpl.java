package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.apiutils.exception.NoDataFoundException;
import com.pubmatic.apiutils.exception.ResourceNotFoundException;
import com.pubmatic.apiutils.utils.CollectionUtils;
import com.pubmatic.common.bean.Platform;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.PlatformDAO;
import com.pubmatic.common.services.PlatformService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Service;

/**
 * Description: Service layer implementation for getting platform from DB and returning back to controller
 */
@Service
public class PlatformServiceImpl implements PlatformService {

    @Autowired
    PlatformDAO platformDAO;

    @Autowired
    MessageSource messageSource;

    /**
     * This method is used to get list of platform from DB
     *
     * @param requestDetails
     * @return
     */
    @Override
    public PageSupporter<Platform> getPlatformList(RequestDetails requestDetails) {
        // All platforms, including invalid ones.
        return this.getPlatforms(requestDetails, false);
    }
    
    /**
     * This method is used to get list of valid platforms from DB
     *
     * @param requestDetails
     * @return
     */
    @Override
    public PageSupporter<Platform> getValidPlatformList(RequestDetails requestDetails) {
        // Same paging as getPlatformList, but the DAO is asked to leave out invalid platforms.
        return this.getPlatforms(requestDetails, true);
    }

    /**
     * This method is used to get list of platform from DB
     *
     * @param requestDetails
     * @param hideInvalid
     * @return
     */
    private PageSupporter<Platform> getPlatforms(RequestDetails requestDetails, boolean hideInvalid) {
        PageSupporter<Platform> pageSupporter = new PageSupporter<Platform>();
        // The DAO receives requestDetails, yet paging is still applied here to whatever list it
        // returns.
        List<Platform> platforms = platformDAO.getPlatformList(requestDetails, hideInvalid);
        // NoDataFoundException covers null, empty, or a start index greater than the count; start
        // equal to the count yields an empty page.
        if (platforms == null || platforms.size() < 1 || platforms.size() < requestDetails.getStartIndex()) {
            Map<String, String> errorMap = new HashMap<String, String>();
            errorMap.put(ErrorCode.NO_RECORDS_FOUND.getCode(),
                    messageSource.getMessage(ErrorCode.NO_RECORDS_FOUND.getCode(), null, null));
            throw new NoDataFoundException(errorMap);
        }
        int platformListLength = platforms.size();
        int startIndex = requestDetails.getStartIndex();
        // With 8 platforms, start 5 and page size 10, the end of 15 is cut to 8, giving three
        // items.
        int endIndex = startIndex + requestDetails.getPageSize();
        if (endIndex > platformListLength) {
            endIndex = platformListLength;
        }
        // A view over the DAO list, not a separate copy.
        List<Platform> platformsSubList = platforms.subList(startIndex, endIndex);
        pageSupporter.setItems(platformsSubList);
        // Metadata uses the full count, not the page length.
        pageSupporter.getMetaData().putAll(CollectionUtils.getMetaDataMap(requestDetails, platformListLength));
        return pageSupporter;
    }
    
    /**
     * This method is used to get platform object by platform id
     *
     * @param platformId
     * @return
     */
    @Override
    public Platform getPlatformById(Integer platformId) {
        Platform platform = platformDAO.getPlatformById(platformId);
        // Unlike getById, a missing platform raises ResourceNotFoundException.
        if (platform == null) {
            Map<String, String> errorMap = new HashMap<String, String>();
            errorMap.put(ErrorCode.RESOURCE_NOT_FOUND.getCode(),
                    messageSource.getMessage(ErrorCode.RESOURCE_NOT_FOUND.getCode(), null, null));
            throw new ResourceNotFoundException(errorMap);
        }
        return platform;
    }

    /**
     * This method is used to get platform object by platform id, or null if none exists
     *
     * @param platformId
     * @return
     */
    @Override
    public Platform getById(Integer platformId) {
        // Returns the DAO result as is, so a missing platform yields null rather than an
        // exception.
        return platformDAO.getPlatformById(platformId);
    }
}
