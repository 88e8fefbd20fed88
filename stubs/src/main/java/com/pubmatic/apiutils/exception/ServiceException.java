/* Stand-in for the outside library apiutils: only the members this project calls. */
package com.pubmatic.apiutils.exception;

import java.util.Map;

/**
 * A checked exception carrying error codes mapped to their messages.
 */
public class ServiceException extends Exception {

	private static final long serialVersionUID = 1L;

	private final Map<String, String> errorMap;

	public ServiceException(Map<String, String> errorMap) {
		super(String.valueOf(errorMap));
		this.errorMap = errorMap;
	}

	public Map<String, String> getErrorMap() {
		return errorMap;
	}

	@Override
	public String getMessage() {
		return String.valueOf(errorMap);
	}
}
