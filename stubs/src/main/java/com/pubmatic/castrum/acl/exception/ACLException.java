/* Stand-in for the outside sign-in and ACL library castrum: only the members this project calls. */
package com.pubmatic.castrum.acl.exception;

import com.pubmatic.castrum.acl.bean.ErrorCode;
import com.pubmatic.castrum.acl.util.MessageSourceUtility;

public class ACLException extends Exception {

	private static final long serialVersionUID = 1L;

	private final String errorcode;

	public ACLException(ErrorCode errorCode, Object[] args) {
		super(MessageSourceUtility.getInstance().getMessage(errorCode.getCode(), args));
		this.errorcode = errorCode.getCode();
	}

	public String getErrorcode() {
		return errorcode;
	}
}
