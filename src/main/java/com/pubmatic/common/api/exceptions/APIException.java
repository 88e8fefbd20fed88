package com.pubmatic.common.api.exceptions;

/**
 * Checked exception carrying an error code and its message. getMessage() and getErrorMessage()
 * return the same text.
 */
public class APIException extends Exception {

	private static final long serialVersionUID = 1L;

	private String errorCode;

	public APIException(String errorCode, String errorMessage) {
		super(errorMessage);
		this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return errorCode;
	}

	public String getErrorMessage() {
		return getMessage();
	}
}
