/*
 * Checks how the logging aspect turns exceptions thrown from services into APIException codes. A
 * general failure becomes CC04_01 Fatal error, while an APIException or an ACLException keeps its
 * own code. The helper turned runs a call, requires that it throw an APIException, and compares
 * the code and the message joined by a space.
 */
package com.pubmatic.common.logging.aspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.pubmatic.DbTestSupport;
import com.pubmatic.castrum.acl.bean.ErrorCode;
import com.pubmatic.castrum.acl.exception.ACLException;
import com.pubmatic.common.api.exceptions.APIException;
import com.pubmatic.common.services.AppCategoryService;

import java.util.Arrays;
import java.util.concurrent.Callable;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class LoggingAspectTest extends DbTestSupport {

	@Autowired
	private AppCategoryService appCategoryService;

	@Test
	public void serviceFailureBecomesFatalError() throws Exception {
		turned("CC04_01 Fatal error", () -> appCategoryService.getIABCategories(null));
	}

	@Test
	public void apiAndACLExceptionsKeepTheirCodes() throws Exception {
		turned("CC01_0002 Invalid parameter", () -> appCategoryService.getAppCategory(null, Arrays.asList("News")));
		turned("CC03_0004 Requested resource not found", () -> {
			// The advice is called directly with a null join point, so the ACLException mapping
			// must not read the join point.
			new LoggingAspect().myAfterThrowing(null, new ACLException(ErrorCode.USER_NOT_FOUND, new Object[] { 7L }));
			return null;
		});
	}

	private static void turned(String codeAndMessage, Callable<?> call) throws Exception {
		try {
			call.call();
			fail();
		} catch (APIException e) {
			assertEquals(codeAndMessage, e.getErrorCode() + " " + e.getErrorMessage());
		}
	}
}
