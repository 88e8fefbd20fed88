/* Stand-in for the outside library apiutils: only the members this project calls. */
package com.pubmatic.apiutils.exception;

import java.util.Map;

/**
 * An unchecked exception carrying error codes mapped to their messages.
 */
public abstract class AbstractRunTimeException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private final Map<String, String> errorMap;

	public AbstractRunTimeException(Map<String, String> errorMap) {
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
