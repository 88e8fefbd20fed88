/*
 * Pages through video playback entries and fetches one by id, throwing localized exceptions for
 * empty or missing data. Unlike the similar list services, this one passes the request details to
 * the DAO when it loads the list. It then slices the returned list in memory by start index and
 * page size, clamping the end to the list size. It adds metadata computed from that list's total
 * size.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.apiutils.exception.NoDataFoundException;
import com.pubmatic.apiutils.exception.ResourceNotFoundException;
import com.pubmatic.apiutils.utils.CollectionUtils;
import com.pubmatic.common.bean.VideoPlayback;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.VideoPlaybackDAO;
import com.pubmatic.common.services.VideoPlaybackService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Service;

@Service
public class VideoPlaybackServiceImpl implements VideoPlaybackService {
	@Autowired
	VideoPlaybackDAO videoPlaybackDAO;

	@Autowired
	MessageSource messageSource;

	@Override
	public PageSupporter<VideoPlayback> getVideoPlaybackList(
			RequestDetails requestDetails) {
		PageSupporter<VideoPlayback> pageSupporter = new PageSupporter<VideoPlayback>();
		// The request details go to the DAO, and their start index and page size are then also
		// applied to the list the DAO returns.
		List<VideoPlayback> videoPlaybackList = videoPlaybackDAO.getVideoPlaybackList(requestDetails);

		// No rows, a null list, or a start index past the last row all raise NoDataFoundException;
		// a start equal to the size passes and yields an empty page.
		if (videoPlaybackList == null || videoPlaybackList.size() < 1
				|| videoPlaybackList.size() < requestDetails.getStartIndex()) {
			Map<String, String> errorMap = new HashMap<String, String>();
			errorMap.put(ErrorCode.NO_RECORDS_FOUND.getCode(), messageSource
					.getMessage(ErrorCode.NO_RECORDS_FOUND.getCode(), null, null));
			throw new NoDataFoundException(errorMap);
		}
		int videoPlaybackListLength = videoPlaybackList.size();

		int startIndex = requestDetails.getStartIndex();
		// Example: 12 rows, start 10, page size 5 gives 15, clamped to 12, so the page is rows 10
		// and 11.
		int endIndex = startIndex + requestDetails.getPageSize();
		if (endIndex > videoPlaybackListLength) {
			endIndex = videoPlaybackListLength;
		}

		// A negative start index makes subList throw IndexOutOfBoundsException, because the check
		// above only guards the upper bound.
		pageSupporter.setItems(videoPlaybackList.subList(startIndex, endIndex));
		pageSupporter.getMetaData().putAll(
				CollectionUtils.getMetaDataMap(requestDetails,
						videoPlaybackListLength));
		return pageSupporter;
	}

	@Override
	public VideoPlayback getVideoPlaybackById(Integer videoPlayBackId) {
		VideoPlayback videoPlayback = videoPlaybackDAO
				.getVideoPlaybackById(videoPlayBackId);
		// Missing ids surface as ResourceNotFoundException, never as a null return.
		if (videoPlayback == null) {
			Map<String, String> errorMap = new HashMap<String, String>();
			errorMap.put(ErrorCode.RESOURCE_NOT_FOUND.getCode(), messageSource
					.getMessage(ErrorCode.RESOURCE_NOT_FOUND.getCode(), null, null));
			throw new ResourceNotFoundException(errorMap);
		}
		return videoPlayback;
	}

}
