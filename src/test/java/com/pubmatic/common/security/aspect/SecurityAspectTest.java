/*
 * Checks the @Authorize and @SetUserResources advice on a bean made by the context. Reports simply
 * echoes its arguments, so any difference from the input comes from the advice. Refused grants and
 * failures must surface as APIException with a code and a message, while ResourceNotFoundException
 * must pass through unchanged.
 */
package com.pubmatic.common.security.aspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.pubmatic.DbTestSupport;
import com.pubmatic.apiutils.exception.ResourceNotFoundException;
import com.pubmatic.castrum.acl.bean.ResourceType;
import com.pubmatic.common.api.exceptions.APIException;
import com.pubmatic.common.iface.CommonService;
import com.pubmatic.common.security.annotation.Authorize;
import com.pubmatic.common.security.annotation.SetUserResources;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.ApplicationContext;

public class SecurityAspectTest extends DbTestSupport {

	/** A host program's bean with the library's annotations, created by the loaded context. */
	public static class Reports {

		@Authorize(resourceType = ResourceType.PUBLISER)
		public Long publisher(Long userId, Long pubId) throws APIException {
			return pubId;
		}

		@Authorize
		@SetUserResources(resourcesParamPos = 1, resourceType = ResourceType.PUBLISER)
		public Set<Long> publishers(Long userId, Set<Long> pubIds) throws APIException {
			return new TreeSet<Long>(pubIds);
		}

		@Authorize
		public Object run(Long userId, RuntimeException e) throws APIException {
			throw e;
		}
	}

	@Autowired
	private ApplicationContext context;

	@Autowired
	private CommonService commonService;

	private Reports reports;

	@Before
	public void bean() {
		// The bean is made by the context's bean factory, so the aspects wrap its annotated
		// methods; a fresh instance is made before each test.
		reports = context.getAutowireCapableBeanFactory().createBean(Reports.class);
	}

	private static Set<Long> ids(Long... ids) {
		return new HashSet<Long>(Arrays.asList(ids));
	}

	@Test
	public void authorisesByGrantAndSetsGrantedResources() throws Exception {
		// User 2 may open publisher 100 but not 200, while user 1 passes for 200 as well.
		assertEquals(Long.valueOf(100), reports.publisher(2L, 100L));
		assertEquals(Long.valueOf(200), reports.publisher(1L, 200L));
		refused("CC02_0002", "Access to PUBLISER 200 is forbidden", () -> reports.publisher(2L, 200L));

		// For user 3 the set is cut down to granted ids, so 100 is kept and 300 dropped. A null or
		// empty set becomes all granted ids, 100 and 200.
		assertEquals("[100]", reports.publishers(3L, ids(100L, 300L)).toString());
		assertEquals("[100, 200]", reports.publishers(3L, null).toString());
		assertEquals("[100, 200]", reports.publishers(3L, ids()).toString());
		// User 1's ids pass unchanged, while a null or empty set becomes [0].
		assertEquals("[5, 6]", reports.publishers(1L, ids(5L, 6L)).toString());
		assertEquals("[0]", reports.publishers(1L, null).toString());
		assertEquals("[0]", reports.publishers(1L, ids()).toString());
	}

	@Test
	public void refusalsAndFailuresBecomeAPIException() throws Exception {
		// A set that holds only refused ids is refused, with the ids shown as a list.
		refused("CC02_0002", "Access to PUBLISER [200] is forbidden", () -> reports.publishers(2L, ids(200L)));
		// A null message makes the helper check only the code.
		refused("CC02_0002", null, () -> reports.publishers(4L, null));
		// The unknown user 99 gets CC03_0004 not found rather than forbidden.
		refused("CC03_0004", "Requested resource not found", () -> reports.publisher(99L, 100L));
		// Any other RuntimeException thrown by the method becomes CC04_01.
		refused("CC04_01", "Fatal error", () -> reports.run(2L, new IllegalStateException("boom")));
		refused("CC03_0004", "Requested resource not found", () -> commonService.getVerticalDetails(99L));
		// This exception is rethrown as the very same instance, not wrapped in an APIException.
		ResourceNotFoundException notFound = new ResourceNotFoundException(Collections.<String, String>emptyMap());
		try {
			reports.run(2L, notFound);
			fail();
		} catch (ResourceNotFoundException e) {
			assertEquals(notFound, e);
		}
	}

	/**
	 * The call must throw an APIException; the message is compared only when it is not null.
	 */
	private static void refused(String code, String message, Callable<?> call) throws Exception {
		try {
			call.call();
			fail();
		} catch (APIException e) {
			assertEquals(code, e.getErrorCode());
			if (message != null) {
				assertEquals(message, e.getErrorMessage());
			}
		}
	}
}
