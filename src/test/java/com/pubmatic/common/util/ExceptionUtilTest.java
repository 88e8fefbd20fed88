/*
 * Checks how ExceptionUtil turns error codes, Spring validation errors and arbitrary exceptions
 * into APIException, service-exception and RESTAPIException objects. Each result carries a code
 * string and that code's message. The tests share no state and need no database.
 */
package com.pubmatic.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.pubmatic.castrum.acl.exception.ACLException;
import com.pubmatic.common.api.exceptions.APIException;
import com.pubmatic.common.constant.ErrorCode;

import java.lang.reflect.UndeclaredThrowableException;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.springframework.validation.BeanPropertyBindingResult;
import org.springframework.validation.Errors;

public class ExceptionUtilTest {

	/**
	 * Each factory looks up the ErrorCode's code and message. Message arguments fill the
	 * placeholders in order, so "PUBLISER" and 7 give "Access to PUBLISER 7 is forbidden".
	 */
	@Test
	public void apiExceptionsCarryTheCodeAndItsMessage() {
		APIException noRecords = ExceptionUtil.getAPIException(ErrorCode.NO_RECORDS_FOUND);
		assertEquals("CC03_0001", noRecords.getErrorCode());
		assertEquals("No records found", noRecords.getErrorMessage());
		assertEquals("Access to PUBLISER 7 is forbidden",
				ExceptionUtil.getAPIException(ErrorCode.RESOURCE_ACCESS_FORBIDDEN, new Object[] { "PUBLISER", 7 }).getMessage());
		// A null argument array still yields the plain message, stored as a one-entry map from
		// code to message.
		assertEquals(Collections.singletonMap("CC03_0004", "Requested resource not found"),
				ExceptionUtil.getServiceException(ErrorCode.RESOURCE_NOT_FOUND, null).getErrorMap());
		// The REST variant carries only the list of codes, not their messages.
		assertEquals(Arrays.asList("CC03_0005"), ExceptionUtil.getRESTAPIException(ErrorCode.OPERATION_NOT_ALLOWED).getErrorCodes());

		// reject records a global error whose code is "pageSize" and whose default message is the
		// text given. The resulting APIException uses code CC01_0002 and takes that default
		// message as its own.
		Errors errors = new BeanPropertyBindingResult(new Object(), "request");
		errors.reject("pageSize", "Page size must be positive");
		APIException invalid = ExceptionUtil.getAPIException(errors);
		assertEquals("CC01_0002", invalid.getErrorCode());
		assertEquals("Page size must be positive", invalid.getMessage());
	}

	@Test
	public void aclFailuresKeepTheirCodeAndMessage() {
		// The same ACL failure is checked bare and wrapped in an UndeclaredThrowableException,
		// which is how a dynamic proxy reports an undeclared checked exception. Both must come out
		// as CC03_0004.
		ACLException userNotFound = new ACLException(com.pubmatic.castrum.acl.bean.ErrorCode.USER_NOT_FOUND, new Object[] { 9L });
		for (Exception failure : Arrays.asList(userNotFound, new UndeclaredThrowableException(userNotFound))) {
			APIException e = ExceptionUtil.getAPIException(failure);
			assertEquals("CC03_0004", e.getErrorCode());
			assertEquals("Requested resource not found", e.getMessage());
		}
	}

	@Test
	public void otherExceptionsBecomeFatalErrors() {
		APIException apiException = ExceptionUtil.getAPIException(ErrorCode.NO_RECORDS_FOUND);
		// An APIException goes through unchanged as the same instance, and the service exception
		// copies its code and message.
		assertSame(apiException, ExceptionUtil.getAPIException(apiException));
		assertEquals(Collections.singletonMap("CC03_0001", "No records found"),
				ExceptionUtil.getServiceException(apiException).getErrorMap());

		IllegalStateException bug = new IllegalStateException("bug");
		// Any other exception becomes CC04_01 "Fatal error". This includes an
		// UndeclaredThrowableException whose cause is not an ACLException.
		APIException fatal = ExceptionUtil.getAPIException(bug);
		assertEquals("CC04_01", fatal.getErrorCode());
		assertEquals("Fatal error", fatal.getMessage());
		assertEquals(Collections.singletonMap("CC04_01", "Fatal error"), ExceptionUtil.getServiceException(bug).getErrorMap());
		assertEquals("CC04_01", ExceptionUtil.getAPIException(new UndeclaredThrowableException(new Exception())).getErrorCode());
	}
}
