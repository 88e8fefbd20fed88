/*
 * Tests how CommonUtils picks an HTTP status for error codes. The shared properties map each error
 * code to a status number, and each status number to a priority. For a list of codes the status
 * with the highest priority wins, codes with no mapping are skipped, and ties keep the first
 * code's status.
 */
package com.pubmatic.common.util;

import static com.pubmatic.common.util.CommonUtils.getHttpStatus;
import static javax.ws.rs.core.Response.Status.BAD_REQUEST;
import static javax.ws.rs.core.Response.Status.INTERNAL_SERVER_ERROR;
import static javax.ws.rs.core.Response.Status.NOT_FOUND;
import static javax.ws.rs.core.Response.Status.UNAUTHORIZED;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.enums.HttpStatusEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

import org.junit.Test;

public class CommonUtilsHttpStatusTest {

	@Test
	public void everyErrorCodeHasAStatusWithAPriority() {
		// Every ErrorCode constant must have a complete chain: code to status, status to a known
		// HttpStatusEnum, and status to a priority.
		Properties mapping = CommonUtils.getCommonErrorCodesToHttpStatusProperties();
		for (ErrorCode errorCode : ErrorCode.values()) {
			String status = mapping.getProperty(errorCode.getCode());
			assertNotNull(errorCode.name(), status);
			assertNotNull(status, HttpStatusEnum.valueOf(Integer.valueOf(status)));
			assertNotNull(status, mapping.getProperty(status));
		}
	}

	@Test
	public void theStatusOfHighestPriorityWins() {
		assertEquals(NOT_FOUND, getHttpStatus("CC03_0004"));
		// Order does not matter: the 400 from CC01_0002 outranks the 404 from CC03_0004 whichever
		// comes first.
		assertEquals(BAD_REQUEST, getHttpStatus(Arrays.asList("CC03_0004", "CC01_0002")));
		assertEquals(BAD_REQUEST, getHttpStatus(Arrays.asList("CC01_0002", "CC03_0004")));
		// CC04_01 must map to 500, since that beats the 400 from CC01_0002.
		assertEquals(INTERNAL_SERVER_ERROR, getHttpStatus(Arrays.asList("CC01_0002", "CC04_01")));
		assertEquals(UNAUTHORIZED, getHttpStatus(Arrays.asList("CC04_01", "CC02_0005", "CC02_0006")));
	}

	@Test
	public void unmappedCodesAreSkippedAndNoCodesIsAServerError() {
		assertEquals(NOT_FOUND, getHttpStatus(Arrays.asList("XX99_0001", "CC03_0004")));
		// A lone unmapped code falls back to 400, whereas an empty or null list gives 500.
		assertEquals(BAD_REQUEST, getHttpStatus("XX99_0001"));
		assertEquals(INTERNAL_SERVER_ERROR, getHttpStatus(new ArrayList<String>()));
		// The cast selects the list overload over the single-code one.
		assertEquals(INTERNAL_SERVER_ERROR, getHttpStatus((List<String>) null));
	}

	@Test
	public void equalPrioritiesKeepTheFirstCodesStatus() {
		// Giving 404 and 400 the same priority 3 isolates the tie rule: the status of whichever
		// code comes first is kept.
		Properties mapping = new Properties();
		mapping.setProperty("A", "404");
		mapping.setProperty("B", "400");
		mapping.setProperty("404", "3");
		mapping.setProperty("400", "3");
		assertEquals(NOT_FOUND, CommonUtils.getHighestPriorityHttpStatus(mapping, Arrays.asList("A", "B")));
		assertEquals(BAD_REQUEST, CommonUtils.getHighestPriorityHttpStatus(mapping, Arrays.asList("B", "A")));
	}
}
