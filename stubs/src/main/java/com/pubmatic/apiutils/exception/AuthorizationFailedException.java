/* Stand-in for the outside library apiutils: only the members this project calls. */
package com.pubmatic.apiutils.exception;

import java.util.Map;

public class AuthorizationFailedException extends AbstractRunTimeException {

	private static final long serialVersionUID = 1L;

	public AuthorizationFailedException(Map<String, String> errorMap) {
		super(errorMap);
	}
}
