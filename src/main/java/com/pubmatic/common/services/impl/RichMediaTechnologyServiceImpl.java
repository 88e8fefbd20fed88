/*
 * Pages through the rich media technology list and looks one up by id, turning empty or missing
 * results into exceptions that carry a localized message. The paging method loads the whole list
 * from the DAO, checks the start index, and clamps the end index to the list size. It then returns
 * that slice together with metadata built from the total count. A lookup by id either returns the
 * DAO's object or throws ResourceNotFoundException.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.apiutils.exception.NoDataFoundException;
import com.pubmatic.apiutils.exception.ResourceNotFoundException;
import com.pubmatic.apiutils.utils.CollectionUtils;
import com.pubmatic.common.bean.RichMediaTechnology;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.RichMediaTechnologyDAO;
import com.pubmatic.common.services.RichMediaTechnologyService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Service;

@Service
public class RichMediaTechnologyServiceImpl implements
		RichMediaTechnologyService {
	@Autowired
	RichMediaTechnologyDAO richMediaTechnologyDAO;

	@Autowired
	MessageSource messageSource;

	@Override
	public PageSupporter<RichMediaTechnology> getRichMediaTechnologyList(RequestDetails requestDetails){
		PageSupporter<RichMediaTechnology> pageSupporter = new PageSupporter<RichMediaTechnology>();
		List<RichMediaTechnology> richMediaTechnologies = richMediaTechnologyDAO.getRichMediaTechnologyList();
		
		// Throws when the list is null or empty, or when the start index is past its end; a start
		// equal to the size passes, so with 10 rows and start 10 the page is subList(10, 10),
		// which is empty.
		if (richMediaTechnologies == null || richMediaTechnologies.size() < 1 || richMediaTechnologies.size() < requestDetails.getStartIndex()) {
			Map<String, String> errorMap = new HashMap<String, String>();
			errorMap.put(ErrorCode.NO_RECORDS_FOUND.getCode(),
					messageSource.getMessage(ErrorCode.NO_RECORDS_FOUND.getCode(),null,null));
			throw new NoDataFoundException(errorMap);
		}
		int richMediaTechnologyListLength = richMediaTechnologies.size();
		
		int startIndex = requestDetails.getStartIndex();
		// Worked case: 25 rows, start 20, page size 10 gives 30, clamped below to 25, so the page
		// holds rows 20 to 24. A negative page size leaves the end below the start and subList
		// throws.
		int endIndex = startIndex + requestDetails.getPageSize();
		if (endIndex > richMediaTechnologyListLength) {
			endIndex = richMediaTechnologyListLength;
		}

		// subList is a view over the DAO's list, not a copy, so the page reflects that list.
		pageSupporter.setItems(richMediaTechnologies.subList(startIndex, endIndex));
		pageSupporter.getMetaData()
				.putAll(CollectionUtils.getMetaDataMap(requestDetails,richMediaTechnologyListLength));
		return pageSupporter;
	}
	
	@Override
	public RichMediaTechnology getRichMediaTechnologyById(Integer richMediaTechnologyId){
		// A null from the DAO is the only not-found signal; it becomes a ResourceNotFoundException
		// rather than a null return.
		RichMediaTechnology richMediaTechnology = richMediaTechnologyDAO.getRichMediaTechnologyById(richMediaTechnologyId);
		if (richMediaTechnology == null) {
			Map<String, String> errorMap = new HashMap<String, String>();
			errorMap.put(ErrorCode.RESOURCE_NOT_FOUND.getCode(),
					messageSource.getMessage(ErrorCode.RESOURCE_NOT_FOUND.getCode(),null,null));
			throw new ResourceNotFoundException(errorMap);
		}
		return richMediaTechnology;
	}
}
