/* Stand-in for the outside sign-in and ACL library castrum: only the members this project calls. */
package com.pubmatic.castrum.acl.bean;

/**
 * The ACL's error codes; their messages are in the message bundle under the same codes.
 */
public enum ErrorCode {
	RESOURCE_ACCESS_FORBIDDEN("CC02_0002"), INVALID_ACCESS_TOKEN("CC02_0005"), USER_NOT_FOUND("CC03_0004");

	private final String code;

	private ErrorCode(String code) {
		this.code = code;
	}

	public String getCode() {
		return code;
	}
}
