/*
 * Serves browser records either as one page of a list or singly by id. getBrowserList asks the DAO
 * for browsers matching the request, cuts out the page that the request's start index and page
 * size describe, and attaches paging metadata built from the full count. getBrowserById looks up
 * one browser. Both turn an empty result into an exception whose error map pairs the error code
 * with its message from the MessageSource.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.apiutils.exception.NoDataFoundException;
import com.pubmatic.apiutils.exception.ResourceNotFoundException;
import com.pubmatic.apiutils.utils.CollectionUtils;
import com.pubmatic.common.bean.Browser;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.BrowserDAO;
import com.pubmatic.common.services.BrowserService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Service;

@Service
public class BrowserServiceImpl implements BrowserService {

	@Autowired
	BrowserDAO browserDAO;

	@Autowired
	MessageSource messageSource;

	public void setBrowserDAO(BrowserDAO browserDAO) {
		this.browserDAO = browserDAO;
	}

	public void setMessageSource(MessageSource messageSource) {
		this.messageSource = messageSource;
	}

	public PageSupporter<Browser> getBrowserList(RequestDetails requestDetails) {
		PageSupporter<Browser> pageSupporter = new PageSupporter<Browser>();
		List<Browser> browserList = browserDAO.getBrowserList(requestDetails);
		// Paging runs only when the list has rows and the start index is not past its size;
		// otherwise NoDataFoundException reports that no records were found.
		if (browserList != null && browserList.size() >= 1
				&& browserList.size() >= requestDetails.getStartIndex()) {
			int browserListLength = browserList.size();
			int startIndex = requestDetails.getStartIndex();
			// The end is clipped to the list size: with 25 browsers, start 20 and page size 10,
			// endIndex 30 is cut to 25 and the page holds five items.
			int endIndex = startIndex + requestDetails.getPageSize();
			if (endIndex > browserListLength) {
				endIndex = browserListLength;
			}
			pageSupporter.setItems(browserList.subList(startIndex, endIndex));
			// Metadata is built from the full list length, not the page length.
			pageSupporter.getMetaData().putAll(
					CollectionUtils.getMetaDataMap(requestDetails,
							browserListLength));
			return pageSupporter;
		} else {
			Map<String, String> errorMap = new HashMap<String, String>();
			// The message is looked up by the error code itself, with no arguments and a null
			// locale.
			errorMap.put(ErrorCode.NO_RECORDS_FOUND.getCode(),
					messageSource.getMessage(
							ErrorCode.NO_RECORDS_FOUND.getCode(), null, null));
			throw new NoDataFoundException(errorMap);
		}

	}

	public Browser getBrowserById(Integer browserId) {
		Browser browser = browserDAO.getBrowserById(browserId);
		// A null DAO result becomes ResourceNotFoundException; a found browser is returned
		// unchanged.
		if (browser == null) {
			Map<String, String> errorMap = new HashMap<String, String>();
			errorMap.put(ErrorCode.RESOURCE_NOT_FOUND.getCode(),
					messageSource.getMessage(
							ErrorCode.RESOURCE_NOT_FOUND.getCode(), null, null));
			throw new ResourceNotFoundException(errorMap);
		} else {
			return browser;
		}
	}

}
