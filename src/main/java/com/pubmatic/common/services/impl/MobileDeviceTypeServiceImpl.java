/*
 * Serves mobile device types to callers, either as one page of the full list or as a single record
 * by id. Both methods read through the injected DAO and throw an exception with a localized
 * message when nothing is found. The list method loads every row and then cuts the requested page
 * from it in memory. So the request's start index and page size are applied here, not in the
 * query.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.apiutils.exception.NoDataFoundException;
import com.pubmatic.apiutils.exception.ResourceNotFoundException;
import com.pubmatic.apiutils.utils.CollectionUtils;
import com.pubmatic.common.bean.MobileDeviceType;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.MobileDeviceTypeDAO;
import com.pubmatic.common.services.MobileDeviceTypeService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Service;

@Service
public class MobileDeviceTypeServiceImpl implements MobileDeviceTypeService {

	@Autowired
	MobileDeviceTypeDAO mobileDeviceTypeDAO;
	
	@Autowired
	MessageSource messageSource;
	
	/**
	 * Returns the page selected by the request's start index and page size, plus pagination
	 * metadata built from the total row count.
	 */
	@Override
	public PageSupporter<MobileDeviceType> getMobileDeviceTypeList(RequestDetails requestDetails) {

		PageSupporter<MobileDeviceType> pageSupporter = new PageSupporter<>();
		
		List<MobileDeviceType> mobileDeviceTypeList = mobileDeviceTypeDAO.getMobileDeviceTypeList();
		
		// Rejects a null or empty list, and a start index past the end. A start index equal to the
		// size passes this check and yields an empty page.
		if(mobileDeviceTypeList==null || mobileDeviceTypeList.size() < 1 || mobileDeviceTypeList.size() < requestDetails.getStartIndex()) {
			Map<String, String> errorMap = new HashMap<>();
			// The map is keyed by the error code, and the same code is used as the message key
			// looked up in the message source.
			errorMap.put(ErrorCode.NO_RECORDS_FOUND.getCode(), messageSource.getMessage(ErrorCode.NO_RECORDS_FOUND.getCode(),null,null));
			throw new NoDataFoundException(errorMap);
		}
		
		int mobileDeviceTypeListLength = mobileDeviceTypeList.size();
		int startIndex = requestDetails.getStartIndex();
		// The end index is exclusive, as subList expects. For example, start 20 with page size 10
		// gives an end of 30.
		int endIndex = startIndex + requestDetails.getPageSize();
		
		// Clamps the end to the list size: with 25 rows, the end of 30 becomes 25, so the page
		// holds rows 20 to 24.
		if(endIndex > mobileDeviceTypeListLength) {
			endIndex = mobileDeviceTypeListLength;
		}
		
		pageSupporter.setItems(mobileDeviceTypeList.subList(startIndex, endIndex));		
		// Metadata gets the full list length, not the page length, so callers can see the total
		// count.
		pageSupporter.getMetaData().putAll(CollectionUtils.getMetaDataMap(requestDetails, mobileDeviceTypeListLength));
		
		return pageSupporter;
		
	}
	
	@Override
	public MobileDeviceType getMobileDeviceTypeById(Integer mobileDeviceTypeId) {

		MobileDeviceType mobileDeviceType = mobileDeviceTypeDAO.getMobileDeviceTypeById(mobileDeviceTypeId);
				
		// A missing id is reported as a not-found resource rather than returned as null.
		if(mobileDeviceType==null) {
			Map<String, String> errorMap = new HashMap<>();
			errorMap.put(ErrorCode.RESOURCE_NOT_FOUND.getCode(), messageSource.getMessage(ErrorCode.RESOURCE_NOT_FOUND.getCode(),null,null));
			throw new ResourceNotFoundException(errorMap);
		}
		
		return mobileDeviceType;
	}
}
