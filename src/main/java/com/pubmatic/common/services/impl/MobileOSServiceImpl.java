/*
 * Serves mobile operating systems, either as one page of a list or as a single record by id. It
 * uses the injected DAO and message source. The request is passed to the DAO, but the page is
 * still cut here in memory from the returned list, using the start index and page size. Empty
 * results and unknown ids become exceptions that carry a localized message keyed by the error
 * code.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.apiutils.exception.NoDataFoundException;
import com.pubmatic.apiutils.exception.ResourceNotFoundException;
import com.pubmatic.apiutils.utils.CollectionUtils;
import com.pubmatic.common.bean.MobileOS;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.MobileOSDAO;
import com.pubmatic.common.services.MobileOSService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Service;

@Service
public class MobileOSServiceImpl implements MobileOSService {

	@Autowired
	MobileOSDAO mobileOSDAO;

	@Autowired
	MessageSource messageSource;
	
	@Override
	public PageSupporter<MobileOS> getMobileOSList(RequestDetails requestDetails) {
		
		PageSupporter<MobileOS> pageSupporter = new PageSupporter<>();

		List<MobileOS> mobileOSList = mobileOSDAO.getMobileOSList(requestDetails);
		
		// Fails for a null or empty list, or when the start index lies beyond the list size. An
		// index exactly equal to the size gives an empty page instead.
		if(mobileOSList==null || mobileOSList.size() < 1 || mobileOSList.size() < requestDetails.getStartIndex()) {
			Map<String, String> errorMap = new HashMap<>();
			errorMap.put(ErrorCode.NO_RECORDS_FOUND.getCode(), messageSource.getMessage(ErrorCode.NO_RECORDS_FOUND.getCode(),null,null));
			throw new NoDataFoundException(errorMap);
		}

		int mobileOSListLength = mobileOSList.size();
		int startIndex = requestDetails.getStartIndex();
		// The exclusive end is start plus page size. For example, start 0 with size 50 on 12 rows
		// gives 50, which is clamped below to 12.
		int endIndex = startIndex + requestDetails.getPageSize();

		if (endIndex > mobileOSListLength) {
			endIndex = mobileOSListLength;
		}
		
		pageSupporter.setItems(mobileOSList.subList(startIndex, endIndex));
		// The total row count, not the page size, feeds the metadata map.
		pageSupporter.getMetaData().putAll(CollectionUtils.getMetaDataMap(requestDetails, mobileOSListLength));

		return pageSupporter;
	
	}
	
	@Override
	public MobileOS getMobileOSById(Integer mobileOSId) {
		
		MobileOS mobileOS = mobileOSDAO.getMobileOSById(mobileOSId);
		
		// A null DAO result becomes a ResourceNotFoundException; callers never get null back.
		if(mobileOS==null) {
			Map<String, String> errorMap = new HashMap<>();
			errorMap.put(ErrorCode.RESOURCE_NOT_FOUND.getCode(), messageSource.getMessage(ErrorCode.RESOURCE_NOT_FOUND.getCode(),null,null));
			throw new ResourceNotFoundException(errorMap);
		}
		
		return mobileOS;
		
	}
}
