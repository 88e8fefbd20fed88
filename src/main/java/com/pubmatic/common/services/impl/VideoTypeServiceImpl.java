/*
 * Pages through video types and looks one up by id, with the same flow as the other list services:
 * load everything, check bounds, slice in memory, attach metadata. An empty result or a start
 * index past the end raises NoDataFoundException. An unknown id raises ResourceNotFoundException.
 * Both carry a message looked up in the MessageSource under the error code.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.apiutils.exception.NoDataFoundException;
import com.pubmatic.apiutils.exception.ResourceNotFoundException;
import com.pubmatic.apiutils.utils.CollectionUtils;
import com.pubmatic.common.bean.VideoType;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.VideoTypeDAO;
import com.pubmatic.common.services.VideoTypeService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Service;

@Service
public class VideoTypeServiceImpl implements VideoTypeService {
	@Autowired
	VideoTypeDAO videoTypeDAO;

	@Autowired
	MessageSource messageSource;

	@Override
	public PageSupporter<VideoType> getVideoTypeList(
			RequestDetails requestDetails) {
		PageSupporter<VideoType> pageSupporter = new PageSupporter<VideoType>();
		// Loads the whole list on every call; the request details are used only for the slice
		// below.
		List<VideoType> videoTypeList = videoTypeDAO.getVideoTypeList();

		// The null test comes first, so the size calls that follow never run on a null list.
		if (videoTypeList == null || videoTypeList.size() < 1
				|| videoTypeList.size() < requestDetails.getStartIndex()) {
			Map<String, String> errorMap = new HashMap<String, String>();
			errorMap.put(ErrorCode.NO_RECORDS_FOUND.getCode(), messageSource
					.getMessage(ErrorCode.NO_RECORDS_FOUND.getCode(), null, null));
			throw new NoDataFoundException(errorMap);
		}
		int videoTypeListLength = videoTypeList.size();

		int startIndex = requestDetails.getStartIndex();
		// Example: 30 rows, start 0, page size 10 gives the end 10, already within bounds, so the
		// page holds rows 0 to 9.
		int endIndex = startIndex + requestDetails.getPageSize();
		if (endIndex > videoTypeListLength) {
			endIndex = videoTypeListLength;
		}

		// A page size of zero gives subList(start, start), an empty page, without error.
		pageSupporter.setItems(videoTypeList.subList(startIndex, endIndex));
		pageSupporter.getMetaData().putAll(
				CollectionUtils.getMetaDataMap(requestDetails,
						videoTypeListLength));
		return pageSupporter;
	}

	@Override
	public VideoType getVideoTypeById(Integer videoTypeId) {
		VideoType videoType = videoTypeDAO.getVideoTypeById(videoTypeId);
		// The DAO signals a missing id by returning null, which is turned into
		// ResourceNotFoundException here.
		if (videoType == null) {
			Map<String, String> errorMap = new HashMap<String, String>();
			errorMap.put(ErrorCode.RESOURCE_NOT_FOUND.getCode(), messageSource
					.getMessage(ErrorCode.RESOURCE_NOT_FOUND.getCode(), null, null));
			throw new ResourceNotFoundException(errorMap);
		}
		return videoType;
	}

}
