/*
 * Serves phone types read from PhoneTypeDAO to the controller layer. getPhoneTypeList fetches the
 * full list and cuts one page from it in memory using the start index and page size from
 * RequestDetails, adding paging metadata from CollectionUtils; getPhoneTypeById returns one entry.
 * Both report absence by throwing an exception whose map pairs an ErrorCode with its text from
 * MessageSource.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.apiutils.exception.NoDataFoundException;
import com.pubmatic.apiutils.exception.ResourceNotFoundException;
import com.pubmatic.apiutils.utils.CollectionUtils;
import com.pubmatic.common.bean.PhoneType;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.PhoneTypeDAO;
import com.pubmatic.common.services.PhoneTypeService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Service;

/**
 * Description: Service layer implementation for getting phone type from DB and returning back to controller
 */
@Service
public class PhoneTypeServiceImpl implements PhoneTypeService {

    @Autowired
    PhoneTypeDAO phoneTypeDAO;

    @Autowired
    MessageSource messageSource;

    /**
     * This method is used to get list of phone type list from DB
     *
     * @param requestDetails
     * @return
     */
    @Override
    public PageSupporter<PhoneType> getPhoneTypeList(RequestDetails requestDetails) {
        PageSupporter<PhoneType> pageSupporter = new PageSupporter<PhoneType>();
        List<PhoneType> phoneTypes = phoneTypeDAO.getPhoneTypeList();
        // Throws NoDataFoundException for a null or empty list or a start index past the end; a
        // start index equal to the size passes and yields an empty page.
        if (phoneTypes == null || phoneTypes.size() < 1 || phoneTypes.size() < requestDetails.getStartIndex()) {
            Map<String, String> errorMap = new HashMap<String, String>();
            errorMap.put(ErrorCode.NO_RECORDS_FOUND.getCode(),
                    messageSource.getMessage(ErrorCode.NO_RECORDS_FOUND.getCode(), null, null));
            throw new NoDataFoundException(errorMap);
        }
        int phoneTypeListLength = phoneTypes.size();
        int startIndex = requestDetails.getStartIndex();
        // The end is clamped to the list size: with 10 items, start 8 and page size 5 gives 13,
        // cut to 10, so items 8 and 9 are returned.
        int endIndex = startIndex + requestDetails.getPageSize();
        if (endIndex > phoneTypeListLength) {
            endIndex = phoneTypeListLength;
        }
        // subList gives a view backed by the DAO's list rather than a copy.
        List<PhoneType> phoneTypesSubList = phoneTypes.subList(startIndex, endIndex);
        pageSupporter.setItems(phoneTypesSubList);
        pageSupporter.getMetaData().putAll(CollectionUtils.getMetaDataMap(requestDetails, phoneTypeListLength));
        return pageSupporter;
    }

    /**
     * This method is used to get phone type object by phone type id
     *
     * @param phoneTypeId
     * @return
     */
    @Override
    public PhoneType getPhoneTypeById(Integer phoneTypeId) {
        // A null result becomes ResourceNotFoundException instead of a null return.
        PhoneType phoneType = phoneTypeDAO.getPhoneTypeById(phoneTypeId);
        if (phoneType == null) {
            Map<String, String> errorMap = new HashMap<String, String>();
            errorMap.put(ErrorCode.RESOURCE_NOT_FOUND.getCode(),
                    messageSource.getMessage(ErrorCode.RESOURCE_NOT_FOUND.getCode(), null, null));
            throw new ResourceNotFoundException(errorMap);
        }
        return phoneType;
    }
}
