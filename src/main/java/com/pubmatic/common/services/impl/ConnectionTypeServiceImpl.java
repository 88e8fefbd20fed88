/*
 * Serves connection types either as one page of a list or singly by id. getConnectionTypeList
 * loads the whole list from the DAO without passing the request on, slices out the page given by
 * the request's start index and page size, and adds metadata built from the full count.
 * getConnectionTypeById loads one type. Empty results become exceptions whose error map pairs the
 * error code with its message from the MessageSource.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.apiutils.exception.NoDataFoundException;
import com.pubmatic.apiutils.exception.ResourceNotFoundException;
import com.pubmatic.apiutils.utils.CollectionUtils;
import com.pubmatic.common.bean.ConnectionType;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.ConnectionTypeDAO;
import com.pubmatic.common.services.ConnectionTypeService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Service;

@Service
public class ConnectionTypeServiceImpl implements ConnectionTypeService {

	@Autowired
	ConnectionTypeDAO connectionTypeDAO;

	@Autowired
	MessageSource messageSource;

	public PageSupporter<ConnectionType> getConnectionTypeList(
			RequestDetails requestDetails) {

		PageSupporter<ConnectionType> pageSupporter = new PageSupporter<ConnectionType>();
		List<ConnectionType> connectionTypes = connectionTypeDAO
				.getConnectionTypeList();

		// Only a non-empty list whose size is at least the start index is paged; anything else
		// falls through to NoDataFoundException.
		if (connectionTypes != null
				&& connectionTypes.size() >= 1
				&& connectionTypes.size() >= requestDetails.getStartIndex()) {
			int connectionTypeListLength = connectionTypes.size();
			int startIndex = requestDetails.getStartIndex();
			// The end is clipped to the list size: 12 types, start 10 and page size 5 give end 15,
			// which is cut to 12 for a page of two.
			int endIndex = startIndex + requestDetails.getPageSize();
			if (endIndex > connectionTypeListLength) {
				endIndex = connectionTypeListLength;
			}
			pageSupporter.setItems(connectionTypes.subList(startIndex,
					endIndex));
			// Metadata uses the full list length rather than the size of the page.
			pageSupporter.getMetaData().putAll(
					CollectionUtils.getMetaDataMap(requestDetails,
							connectionTypeListLength));

			return pageSupporter;
		} else {

			// set error response that no further records found
			Map<String, String> errorMap = new HashMap<String, String>();
			// The message is looked up by the error code itself, with no arguments and a null
			// locale.
			errorMap.put(ErrorCode.NO_RECORDS_FOUND.getCode(),
					messageSource.getMessage(
							ErrorCode.NO_RECORDS_FOUND.getCode(), null, null));
			throw new NoDataFoundException(errorMap);
		}

	}

	public ConnectionType getConnectionTypeById(Integer connectionTypeId) {

		// get connection type by id
		ConnectionType connectionType = connectionTypeDAO
				.getConnectionTypeById(connectionTypeId);

		// throw error if no data found
		if (connectionType == null) {
			// Same map shape as in the list case, keyed by the not-found code instead.
			Map<String, String> errorMap = new HashMap<String, String>();
			errorMap.put(ErrorCode.RESOURCE_NOT_FOUND.getCode(),
					messageSource.getMessage(
							ErrorCode.RESOURCE_NOT_FOUND.getCode(), null, null));
			throw new ResourceNotFoundException(errorMap);
		} else {

			// return if data found
			return connectionType;
		}
	}
}
