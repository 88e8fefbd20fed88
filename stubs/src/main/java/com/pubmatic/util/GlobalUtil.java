/* Stand-in for the outside helper library util: only the members this project calls. */
package com.pubmatic.util;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.springframework.context.MessageSource;

public class GlobalUtil {

	/**
	 * Each error code mapped to its message; a code without a message maps to itself.
	 */
	public static Map<String, String> getErrorCodeToErrorMessageMap(List<String> errorCodes, MessageSource messageSource) {
		Map<String, String> messages = new LinkedHashMap<String, String>();
		for (String errorCode : errorCodes) {
			messages.put(errorCode, messageSource.getMessage(errorCode, null, errorCode, null));
		}
		return messages;
	}
}
