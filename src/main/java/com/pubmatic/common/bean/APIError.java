package com.pubmatic.common.bean;

/**
 * One error of a web service response. The getters give the JSON properties "code" and
 * "message".
 */
public class APIError {

	private String code;

	private String message;

	public APIError(String code, String message) {
		this.code = code;
		this.message = message;
	}

	public String getCode() {
		return code;
	}

	public String getMessage() {
		return message;
	}
}
