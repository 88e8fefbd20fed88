/*
 * Pages through mobile carriers and fetches one by id for the API layer. The DAO receives the
 * request details and returns a list, which is sliced in memory by start index and page size. The
 * slice and metadata about the whole list go back in a PageSupporter. Missing data becomes
 * NoDataFoundException or ResourceNotFoundException, with text looked up in MessageSource by error
 * code.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.apiutils.exception.NoDataFoundException;
import com.pubmatic.apiutils.exception.ResourceNotFoundException;
import com.pubmatic.apiutils.utils.CollectionUtils;
import com.pubmatic.common.bean.MobileCarrier;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.MobileCarrierDAO;
import com.pubmatic.common.services.MobileCarrierService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.ibatis.annotations.Param;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Service;

@Service
public class MobileCarrierServiceImpl implements MobileCarrierService {

	@Autowired
	MobileCarrierDAO mobileCarrierDAO;

	@Autowired
	MessageSource messageSource;

	@Override
	public PageSupporter<MobileCarrier> getMobileCarrierList(
			RequestDetails requestDetails) {
		PageSupporter<MobileCarrier> pageSupporter = new PageSupporter<MobileCarrier>();
		List<MobileCarrier> mobileCarrierList = mobileCarrierDAO
				.getMobileCarrierList(requestDetails);
		// Fails with NO_RECORDS_FOUND on a null or empty list, or when the start index exceeds the
		// size. A start equal to the size passes and gives an empty page; for 8 rows, start 8
		// returns no items and start 9 throws.
		if (mobileCarrierList == null
				|| mobileCarrierList.size() < 1
				|| mobileCarrierList.size() < requestDetails.getStartIndex()) {
			Map<String, String> errorMap = new HashMap<String, String>();
			errorMap.put(ErrorCode.NO_RECORDS_FOUND.getCode(), messageSource
					.getMessage(ErrorCode.NO_RECORDS_FOUND.getCode(), null,
							null));
			throw new NoDataFoundException(errorMap);
		}
		int mobileCarrierListLength = mobileCarrierList.size();
		int startIndex = requestDetails.getStartIndex();
		// The end is capped at the list size. For 8 rows, start 5 and page size 5 give 10, cut to
		// 8, so the page is rows 5, 6 and 7.
		int endIndex = startIndex + requestDetails.getPageSize();
		if (endIndex > mobileCarrierListLength) {
			endIndex = mobileCarrierListLength;
		}
		pageSupporter.setItems(mobileCarrierList.subList(startIndex, endIndex));
		pageSupporter.getMetaData().putAll(
				CollectionUtils.getMetaDataMap(requestDetails,
						mobileCarrierListLength));
		return pageSupporter;
	}

	/**
	 * The id is passed straight to the DAO. A null record is reported as RESOURCE_NOT_FOUND
	 * through ResourceNotFoundException.
	 */
	@Override
	public MobileCarrier getMobileCarrierById(
			@Param("mobileCarrierId") Long mobileCarrierId) {
		MobileCarrier mobileCarrier = mobileCarrierDAO
				.getMobileCarrierById(mobileCarrierId);
		if (mobileCarrier == null) {
			Map<String, String> errorMap = new HashMap<String, String>();
			errorMap.put(ErrorCode.RESOURCE_NOT_FOUND.getCode(), messageSource
					.getMessage(ErrorCode.RESOURCE_NOT_FOUND.getCode(), null,
							null));
			throw new ResourceNotFoundException(errorMap);
		}
		return mobileCarrier;
	}

}
