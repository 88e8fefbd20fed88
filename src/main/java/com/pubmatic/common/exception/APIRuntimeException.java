package com.pubmatic.common.exception;

/**
 * Unchecked exception carrying an error code and its message.
 */
public class APIRuntimeException extends RuntimeException {

	private static final long serialVersionUID = 1L;

	private String errorCode;

	public APIRuntimeException(String errorCode, String errorMessage) {
		super(errorMessage);
		this.errorCode = errorCode;
	}

	public String getErrorCode() {
		return errorCode;
	}
}
