/*
 * Serves Pixel records from PixelDAO to the controller layer, either one by Long id or as a page
 * of the full list. Paging is done in memory after fetching every pixel, using the start index and
 * page size in RequestDetails. Missing data is reported as an exception carrying an ErrorCode
 * mapped to its MessageSource text.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.apiutils.exception.NoDataFoundException;
import com.pubmatic.apiutils.exception.ResourceNotFoundException;
import com.pubmatic.apiutils.utils.CollectionUtils;
import com.pubmatic.common.bean.Pixel;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.PixelDAO;
import com.pubmatic.common.services.PixelService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Service;

/**
 * Description: Service layer implementation for getting pixel from DB and returning back to controller
 */
@Service
public class PixelServiceImpl implements PixelService {

    @Autowired
    PixelDAO pixelDAO;

    @Autowired
    MessageSource messageSource;

    /**
     * This method is used to get Pixel object by Pixel id
     *
     * @param pixelId
     * @return
     */
    @Override
    public Pixel getPixelById(Long pixelId) {
        // Unknown ids raise ResourceNotFoundException, so this method never returns null.
        Pixel pixel = pixelDAO.getPixelById(pixelId);
        if (pixel == null) {
            Map<String, String> errorMap = new HashMap<String, String>();
            errorMap.put(ErrorCode.RESOURCE_NOT_FOUND.getCode(),
                    messageSource.getMessage(ErrorCode.RESOURCE_NOT_FOUND.getCode(), null, null));
            throw new ResourceNotFoundException(errorMap);
        }
        return pixel;
    }

    /**
     * This method is used to get pixel list from DB
     *
     * @param requestDetails
     * @return
     */
    @Override
    public PageSupporter<Pixel> getPixelList(RequestDetails requestDetails) {
        PageSupporter<Pixel> pageSupporter = new PageSupporter<Pixel>();
        List<Pixel> pixelList = pixelDAO.getPixelList();
        // Null, empty, or a start index greater than the size all raise NoDataFoundException; a
        // start equal to the size still reaches subList and returns no items.
        if (pixelList == null || pixelList.size() < 1 || pixelList.size() < requestDetails.getStartIndex()) {
            Map<String, String> errorMap = new HashMap<String, String>();
            errorMap.put(ErrorCode.NO_RECORDS_FOUND.getCode(),
                    messageSource.getMessage(ErrorCode.NO_RECORDS_FOUND.getCode(), null, null));
            throw new NoDataFoundException(errorMap);
        }
        int pixelListLength = pixelList.size();
        int startIndex = requestDetails.getStartIndex();
        // For 12 pixels, start 10 and page size 5, the end of 15 is clamped to 12, giving items 10
        // and 11.
        int endIndex = startIndex + requestDetails.getPageSize();
        if (endIndex > pixelListLength) {
            endIndex = pixelListLength;
        }

        List<Pixel> pixelSubList = pixelList.subList(startIndex, endIndex);

        pageSupporter.setItems(pixelSubList);
        // Metadata is built from the full list length, not the page length.
        pageSupporter.getMetaData().putAll(
                CollectionUtils.getMetaDataMap(requestDetails, pixelListLength));
        return pageSupporter;
    }
}
