/*
 * Pages through video positions and fetches one by id, reporting empty results as
 * NoDataFoundException and unknown ids as ResourceNotFoundException. The DAO returns the full list
 * without request details, and the page is cut from it in memory. The result is a PageSupporter
 * holding the slice plus metadata built from the total count.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.apiutils.exception.NoDataFoundException;
import com.pubmatic.apiutils.exception.ResourceNotFoundException;
import com.pubmatic.apiutils.utils.CollectionUtils;
import com.pubmatic.common.bean.VideoPosition;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.VideoPositionDAO;
import com.pubmatic.common.services.VideoPositionService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Service;

@Service
public class VideoPositionServiceImpl implements VideoPositionService {
	@Autowired
	VideoPositionDAO videoPositionDAO;

	@Autowired
	MessageSource messageSource;

	@Override
	public PageSupporter<VideoPosition> getVideoPositionList(
			RequestDetails requestDetails) {
		PageSupporter<VideoPosition> pageSupporter = new PageSupporter<VideoPosition>();
		// The DAO is called without request details, so every row is loaded on each call and the
		// paging happens here.
		List<VideoPosition> videoPositionList = videoPositionDAO.getVideoPositionList();

		// The start index may equal the list size; with 8 rows and start 8 the check passes and
		// the page comes back empty.
		if (videoPositionList == null || videoPositionList.size() < 1
				|| videoPositionList.size() < requestDetails.getStartIndex()) {
			Map<String, String> errorMap = new HashMap<String, String>();
			errorMap.put(ErrorCode.NO_RECORDS_FOUND.getCode(), messageSource
					.getMessage(ErrorCode.NO_RECORDS_FOUND.getCode(), null, null));
			throw new NoDataFoundException(errorMap);
		}
		int videoPositionListLength = videoPositionList.size();

		int startIndex = requestDetails.getStartIndex();
		// Example: 8 rows, start 5, page size 10 gives 15, clamped to 8, so the page holds rows 5
		// to 7.
		int endIndex = startIndex + requestDetails.getPageSize();
		if (endIndex > videoPositionListLength) {
			endIndex = videoPositionListLength;
		}

		// The items are a subList view backed by the DAO's list rather than a copy.
		pageSupporter.setItems(videoPositionList.subList(startIndex, endIndex));
		pageSupporter.getMetaData().putAll(
				CollectionUtils.getMetaDataMap(requestDetails,
						videoPositionListLength));
		return pageSupporter;
	}

	@Override
	public VideoPosition getVideoPositionById(Integer videoPositionId) {
		VideoPosition videoPosition = videoPositionDAO
				.getVideoPositionById(videoPositionId);
		// The message comes from the MessageSource with no arguments and a null locale, keyed by
		// the error code.
		if (videoPosition == null) {
			Map<String, String> errorMap = new HashMap<String, String>();
			errorMap.put(ErrorCode.RESOURCE_NOT_FOUND.getCode(), messageSource
					.getMessage(ErrorCode.RESOURCE_NOT_FOUND.getCode(), null, null));
			throw new ResourceNotFoundException(errorMap);
		}
		return videoPosition;
	}

}
