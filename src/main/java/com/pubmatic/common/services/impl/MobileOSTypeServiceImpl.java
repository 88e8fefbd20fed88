/*
 * Serves mobile OS types as a paged list or by id, following the same steps as the other mobile
 * lookups. The request goes to the DAO. The returned list is checked for content, and the
 * requested slice is taken from it in memory. The total count is recorded in the page metadata.
 * Lookups that find nothing throw exceptions whose message comes from the message source, under
 * the error code.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.apiutils.exception.NoDataFoundException;
import com.pubmatic.apiutils.exception.ResourceNotFoundException;
import com.pubmatic.apiutils.utils.CollectionUtils;
import com.pubmatic.common.bean.MobileOSType;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.MobileOSTypeDAO;
import com.pubmatic.common.services.MobileOSTypeService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Service;

@Service
public class MobileOSTypeServiceImpl implements MobileOSTypeService {

	@Autowired
	MobileOSTypeDAO mobileOSTypeDAO;

	@Autowired
	MessageSource messageSource;
	
	@Override
	public PageSupporter<MobileOSType> getMobileOSTypeList(RequestDetails requestDetails) {
		
		PageSupporter<MobileOSType> pageSupporter = new PageSupporter<>();

		List<MobileOSType> mobileOSTypeList = mobileOSTypeDAO.getMobileOSTypeList(requestDetails);
		
		// The start index must not exceed the row count. With 5 rows, a start of 6 throws, while a
		// start of 5 returns an empty page.
		if(mobileOSTypeList==null || mobileOSTypeList.size() < 1 || mobileOSTypeList.size() < requestDetails.getStartIndex()) {
			Map<String, String> errorMap = new HashMap<>();
			errorMap.put(ErrorCode.NO_RECORDS_FOUND.getCode(), messageSource.getMessage(ErrorCode.NO_RECORDS_FOUND.getCode(),null,null));
			throw new NoDataFoundException(errorMap);
		}

		int mobileOSTypeListLength = mobileOSTypeList.size();
		int startIndex = requestDetails.getStartIndex();
		// For example, start 5 and page size 10 over 8 rows give an end of 15. The end is then cut
		// to 8, so rows 5 to 7 are returned.
		int endIndex = startIndex + requestDetails.getPageSize();

		if (endIndex > mobileOSTypeListLength) {
			endIndex = mobileOSTypeListLength;
		}
		
		// subList returns a view backed by the DAO's list, not a separate copy.
		pageSupporter.setItems(mobileOSTypeList.subList(startIndex, endIndex));
		// Metadata is computed from the request and the full list length.
		pageSupporter.getMetaData().putAll(CollectionUtils.getMetaDataMap(requestDetails, mobileOSTypeListLength));

		return pageSupporter;
	
	}
	
	@Override
	public MobileOSType getMobileOSTypeById(Integer mobileOSTypeId) {
		
		MobileOSType mobileOSType = mobileOSTypeDAO.getMobileOSTypeById(mobileOSTypeId);
		
		// An unknown id produces a ResourceNotFoundException keyed by the resource-not-found code.
		if(mobileOSType==null) {
			Map<String, String> errorMap = new HashMap<>();
			errorMap.put(ErrorCode.RESOURCE_NOT_FOUND.getCode(), messageSource.getMessage(ErrorCode.RESOURCE_NOT_FOUND.getCode(),null,null));
			throw new ResourceNotFoundException(errorMap);
		}
		
		return mobileOSType;
		
	}
}
