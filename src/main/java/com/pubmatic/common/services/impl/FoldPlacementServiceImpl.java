/*
 * Lists fold placements a page at a time and fetches one by id, turning empty results into API
 * exceptions. The DAO receives the request details and returns a list, which is then paged in
 * memory using the request's start index and page size. The page and metadata built from the full
 * list size are returned in a PageSupporter. Error messages are resolved from MessageSource by
 * error code.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.apiutils.exception.NoDataFoundException;
import com.pubmatic.apiutils.exception.ResourceNotFoundException;
import com.pubmatic.apiutils.utils.CollectionUtils;
import com.pubmatic.common.bean.FoldPlacement;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.FoldPlacementDAO;
import com.pubmatic.common.services.FoldPlacementService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Service;

@Service
public class FoldPlacementServiceImpl implements FoldPlacementService{

	@Autowired
	FoldPlacementDAO foldPlacementDAO;
	
	@Autowired
	MessageSource messageSource;

	@Override
	public PageSupporter<FoldPlacement> getFoldPlacementList(
			RequestDetails requestDetails) {
		PageSupporter<FoldPlacement> pageSupporter = new PageSupporter<FoldPlacement>();
		List<FoldPlacement> foldPlacementList = foldPlacementDAO
				.getFoldPlacementList(requestDetails);
		// Throws NoDataFoundException when the list is null or empty, or the start index lies past
		// its end. For 25 rows, a start of 30 fails. A start of exactly 25 passes and yields an
		// empty page.
		if (foldPlacementList == null || foldPlacementList.size()<1 || foldPlacementList.size() < requestDetails.getStartIndex()) {
			Map<String, String> errorMap = new HashMap<String, String>();
			errorMap.put(ErrorCode.NO_RECORDS_FOUND.getCode(), messageSource
					.getMessage(ErrorCode.NO_RECORDS_FOUND.getCode(), null,
							null));
			throw new NoDataFoundException(errorMap);
		}
		int foldPlacementLength = foldPlacementList.size();
		int startIndex = requestDetails.getStartIndex();
		// The end index is clamped to the list size. For 25 rows, start 20 and page size 10 give
		// 30, cut to 25, so the page holds rows 20 to 24.
		int endIndex = startIndex + requestDetails.getPageSize();
		if (endIndex > foldPlacementLength) {
			endIndex = foldPlacementLength;
		}
		pageSupporter.setItems(foldPlacementList.subList(startIndex, endIndex));
		// Metadata is derived from the request and the full list length, not the page length.
		pageSupporter.getMetaData().putAll(CollectionUtils.getMetaDataMap(requestDetails, foldPlacementLength));
		return pageSupporter;
	}

	/**
	 * Returns the DAO's record for the id. A null result becomes ResourceNotFoundException
	 * carrying the RESOURCE_NOT_FOUND message.
	 */
	@Override
	public FoldPlacement getFoldPlacementById(Integer foldPlacementId) {
		FoldPlacement foldPlacement = foldPlacementDAO.getFoldPlacementById(foldPlacementId);
		if(foldPlacement == null){
			Map<String, String> errorMap = new HashMap<String, String>();
			errorMap.put(ErrorCode.RESOURCE_NOT_FOUND.getCode(), messageSource
					.getMessage(ErrorCode.RESOURCE_NOT_FOUND.getCode(), null,
							null));
			throw new ResourceNotFoundException(errorMap);
		}
		return foldPlacement;
	}
	
	
	
}
