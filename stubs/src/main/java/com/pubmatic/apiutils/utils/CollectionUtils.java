/* Stand-in for the outside library apiutils: only the members this project calls. */
package com.pubmatic.apiutils.utils;

import com.pubmatic.apiutils.bean.RequestDetails;

import java.util.HashMap;
import java.util.Map;

public class CollectionUtils {

	public static final String TOTAL_RECORDS = "totalRecords";
	public static final String START_INDEX = "startIndex";
	public static final String PAGE_SIZE = "pageSize";

	/**
	 * The paging metadata of a result: its total count and the start index and page size asked for.
	 */
	public static Map<String, Object> getMetaDataMap(RequestDetails requestDetails, int totalRecords) {
		Map<String, Object> metaData = new HashMap<String, Object>();
		metaData.put(TOTAL_RECORDS, totalRecords);
		metaData.put(START_INDEX, requestDetails.getStartIndex());
		metaData.put(PAGE_SIZE, requestDetails.getPageSize());
		return metaData;
	}
}
