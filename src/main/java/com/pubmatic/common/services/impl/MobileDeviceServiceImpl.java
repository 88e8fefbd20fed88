/*
 * Pages through mobile devices and fetches one by id. The DAO list is fetched without the request
 * details, so every device is loaded and the page is cut from it in memory. The page goes back in
 * a PageSupporter with metadata built from the full count. Empty or missing results become
 * NoDataFoundException or ResourceNotFoundException, with messages from MessageSource.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.apiutils.exception.NoDataFoundException;
import com.pubmatic.apiutils.exception.ResourceNotFoundException;
import com.pubmatic.apiutils.utils.CollectionUtils;
import com.pubmatic.common.bean.MobileDevice;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.MobileDeviceDAO;
import com.pubmatic.common.services.MobileDeviceService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Service;

@Service
public class MobileDeviceServiceImpl implements MobileDeviceService {

	@Autowired
	MobileDeviceDAO mobileDeviceDAO;

	@Autowired
	MessageSource messageSource;

	@Override
	public PageSupporter<MobileDevice> getMobileDeviceList(
			RequestDetails requestDetails) {
		PageSupporter<MobileDevice> pageSupporter = new PageSupporter<MobileDevice>();
		// No filter or paging reaches the DAO; the request details are used only for slicing and
		// metadata below.
		List<MobileDevice> mobileDeviceList = mobileDeviceDAO
				.getMobileDeviceList();
		// NO_RECORDS_FOUND is raised for a null or empty list, or a start index beyond the size. A
		// start equal to the size still passes and yields an empty page.
		if (mobileDeviceList == null
				|| mobileDeviceList.size() < 1
				|| mobileDeviceList.size() < requestDetails.getStartIndex()) {
			Map<String, String> errorMap = new HashMap<String, String>();
			errorMap.put(ErrorCode.NO_RECORDS_FOUND.getCode(), messageSource
					.getMessage(ErrorCode.NO_RECORDS_FOUND.getCode(), null,
							null));
			throw new NoDataFoundException(errorMap);
		}
		int mobileDeviceListLength = mobileDeviceList.size();
		int startIndex = requestDetails.getStartIndex();
		// The end index is capped at the list length. For 12 devices, start 10 and page size 5
		// give 15, cut to 12, so the page returns devices 10 and 11.
		int endIndex = startIndex + requestDetails.getPageSize();
		if (endIndex > mobileDeviceListLength) {
			endIndex = mobileDeviceListLength;
		}
		pageSupporter.setItems(mobileDeviceList.subList(startIndex,
				endIndex));
		pageSupporter.getMetaData().putAll(
				CollectionUtils.getMetaDataMap(requestDetails,
						mobileDeviceListLength));
		return pageSupporter;
	}

	@Override
	public MobileDevice getMobileDeviceById(Long mobileDeviceId) {
		MobileDevice mobileDevice = mobileDeviceDAO
				.getMobileDeviceById(mobileDeviceId);
		if (mobileDevice == null) {
			Map<String, String> errorMap = new HashMap<String, String>();
			errorMap.put(ErrorCode.RESOURCE_NOT_FOUND.getCode(), messageSource
					.getMessage(ErrorCode.RESOURCE_NOT_FOUND.getCode(), null,
							null));
			throw new ResourceNotFoundException(errorMap);
		}
		return mobileDevice;
	}

}
