/*
 * Static helpers that turn exceptions and error codes into APIException, ServiceException or
 * RESTAPIException. Message text for an ErrorCode is looked up through the MessageSourceUtility
 * singleton, keyed by the code string, with format arguments when customArgs is non-null.
 * getAPIException(Exception) passes APIException through, maps ACL failures to APIException with
 * the same code and message, and logs and replaces anything else with FATAL_ERROR.
 */
package com.pubmatic.common.util;

import com.pubmatic.apiutils.exception.ServiceException;
import com.pubmatic.castrum.acl.exception.ACLException;
import com.pubmatic.castrum.acl.util.MessageSourceUtility;
import com.pubmatic.common.api.exceptions.APIException;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.exception.RESTAPIException;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.UndeclaredThrowableException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.validation.Errors;

public class ExceptionUtil {

	private static final Log log = LogFactory.getLog(ExceptionUtil.class);

	public static APIException getAPIException(Exception exception) {

		if (exception instanceof APIException) {
			return (APIException) exception;
		}
		if (exception instanceof ACLException) {
			return new APIException(((ACLException) exception).getErrorcode(),
					exception.getMessage());
		}
		// Dynamic proxies wrap checked exceptions their interface does not declare in
		// UndeclaredThrowableException; only an ACLException inside is unwrapped, and other causes
		// fall through to FATAL_ERROR.
		if (exception instanceof UndeclaredThrowableException) {
			UndeclaredThrowableException e = (UndeclaredThrowableException) exception;
			if (e.getUndeclaredThrowable() instanceof ACLException) {
				ACLException aclException = (ACLException) e
						.getUndeclaredThrowable();
				return new APIException(aclException.getErrorcode(),
						aclException.getMessage());
			}
		}
		// Only unrecognised exceptions are logged; the recognised cases return without logging.
		log.error(exception.getMessage(), exception);
		return ExceptionUtil.getAPIException(ErrorCode.FATAL_ERROR);
	}

	/**
	 * Exceptions that are neither ServiceException nor APIException become FATAL_ERROR here
	 * without being logged.
	 */
	public static ServiceException getServiceException(Exception exception) {

		if (exception instanceof ServiceException) {
			return (ServiceException) exception;
		}
		if (exception instanceof APIException) {
			Map<String, String> errorCodes = new HashMap<String, String>();
			errorCodes.put(((APIException) exception).getErrorCode(),
					((APIException) exception).getMessage());
			return new ServiceException(errorCodes);
		}
		return getServiceException(ErrorCode.FATAL_ERROR, null);
	}

	/**
	 * The returned exception holds a single entry mapping the code to its resolved message.
	 */
	public static ServiceException getServiceException(ErrorCode errorCode,
			Object[] customArgs) {

		String eCode = errorCode.getCode();

		MessageSourceUtility msgSrcUtility = MessageSourceUtility.getInstance();
		String errMsg = (customArgs == null ? msgSrcUtility.getMessage(eCode)
				: msgSrcUtility.getMessage(eCode, customArgs));

		Map<String, String> errorCodes = new HashMap<String, String>();
		errorCodes.put(eCode, errMsg);

		return new ServiceException(errorCodes);
	}

	public static APIException getAPIException(ErrorCode errorCode) {
		return getAPIException(errorCode, null);
	}

	public static APIException getAPIException(ErrorCode errorCode,
			Object[] customArgs) {
		String eCode = errorCode.getCode();

		MessageSourceUtility msgSrcUtility = MessageSourceUtility.getInstance();
		String errMsg = (customArgs == null ? msgSrcUtility.getMessage(eCode)
				: msgSrcUtility.getMessage(eCode, customArgs));
		return new APIException(eCode, errMsg);
	}

	/**
	 * All validation errors are folded into one message string under INVALID_PARAMETER.
	 */
	public static APIException getAPIException(Errors errors) {
		return new APIException(ErrorCode.INVALID_PARAMETER.getCode(),
				MessageSourceUtility.getInstance().errorsToString(errors));
	}

	public static String getExceptionStackTraceAsString(Exception e) {

		// The writer is memory-backed, so the full trace with its causes is returned as one
		// string.
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		e.printStackTrace(pw);
		return sw.toString();
	}

	public static RESTAPIException getRESTAPIException(ErrorCode errorCode) {
		return getRESTAPIException(errorCode, null);
	}

	/**
	 * Both RESTAPIException overloads carry only codes: no message is looked up, and customArgs
	 * does not affect the result.
	 */
	public static RESTAPIException getRESTAPIException(ErrorCode errorCode,
			Object[] customArgs) {
		String eCode = errorCode.getCode();
		List<String> errors = new ArrayList<String>();
		errors.add(eCode);
		return new RESTAPIException(errors);
	}

	public static RESTAPIException getRESTAPIException(List<String> errorCodes) {
		return getRESTAPIException(errorCodes, null);
	}

	public static RESTAPIException getRESTAPIException(List<String> errorCodes,
			Object[] customArgs) {
		return new RESTAPIException(errorCodes);
	}
}
