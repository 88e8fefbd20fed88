package com.pubmatic.common.exception;

import com.pubmatic.common.api.exceptions.APIException;

import java.util.List;

/**
 * APIException carrying a list of error codes and no resolved message; its own error code and
 * message are null.
 */
public class RESTAPIException extends APIException {

	private static final long serialVersionUID = 1L;

	private List<String> errorCodes;

	public RESTAPIException(List<String> errorCodes) {
		super(null, null);
		this.errorCodes = errorCodes;
	}

	public List<String> getErrorCodes() {
		return errorCodes;
	}
}
