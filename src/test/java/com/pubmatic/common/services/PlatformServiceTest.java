/*
 * Integration tests for the platform look-ups, run against three platform rows of which two are
 * valid. They check paging, the total-records metadata, filtering by validity, the by-id look-ups,
 * and the errors raised for empty pages and unknown ids. The last test goes through
 * CustomPlatformService, which reads the same rows but rejects a delete with a ServiceException.
 */
package com.pubmatic.common.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.pubmatic.DbTestSupport;
import com.pubmatic.apiutils.bean.Criteria;
import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.apiutils.exception.NoDataFoundException;
import com.pubmatic.apiutils.exception.ResourceNotFoundException;
import com.pubmatic.apiutils.utils.CollectionUtils;
import com.pubmatic.common.bean.Platform;
import com.pubmatic.entity.exception.ServiceException;

import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class PlatformServiceTest extends DbTestSupport {

	@Autowired
	private PlatformService platformService;

	@Autowired
	private CustomPlatformService customPlatformService;

	@Before
	public void rows() {
		// Deleting first means every test sees exactly these three rows, whatever earlier tests
		// left. Row 3 is the only one with is_valid 0.
		sql("DELETE FROM platform",
				"INSERT INTO platform (id, name, is_valid) VALUES (1, 'Web', 1), (2, 'Mobile Web', 1), (3, 'NotDefined', 0)");
	}

	@Test
	public void pagesAllAndValidPlatforms() {
		// Start 1 with page size 1 yields only the second row, 'Mobile Web', while the total still
		// counts all three rows, the invalid one included.
		PageSupporter<Platform> page = platformService.getPlatformList(request(Platform.class, 1, 1));
		assertEquals("Mobile Web", page.getItems().get(0).getName());
		assertEquals(1, page.getItems().size());
		assertEquals(3, page.getMetaData().get(CollectionUtils.TOTAL_RECORDS));
		assertEquals(2, platformService.getValidPlatformList(request(Platform.class, 0, 10)).getItems().size());
		assertEquals("Web", platformService.getPlatformById(1).getName());
		// getById answers an unknown id with null, whereas getPlatformById throws for the same id
		// (see missingIdIsNotFound).
		assertNull(platformService.getById(9));
	}

	@Test
	public void noRowsOrStartPastTheEndIsNoData() {
		// Start 4 lies past the three rows, and the name criterion matches no row; both must raise
		// NoDataFoundException rather than return an empty page.
		for (RequestDetails requestDetails : Arrays.asList(request(Platform.class, 4, 10), request(Platform.class, 0, 10, new Criteria("name", "Tablet", "=")))) {
			try {
				platformService.getPlatformList(requestDetails);
				fail();
			} catch (NoDataFoundException e) {
				assertEquals("No records found", e.getErrorMap().get("CC03_0001"));
			}
		}
	}

	@Test(expected = ResourceNotFoundException.class)
	public void missingIdIsNotFound() {
		platformService.getPlatformById(9);
	}

	@Test
	public void facadeReadsAndRefusesWrites() throws Exception {
		assertEquals("Web", customPlatformService.get(1L, 1, null).getName());
		List<Platform> found = customPlatformService.search(2L, request(Platform.class, 0, 10, new Criteria("is_valid", "1", "=")), new java.util.ArrayList<String>());
		assertEquals(2, found.size());
		// Ids 2 and 3 both come back, so the id look-up keeps the invalid row 3.
		assertEquals(2, customPlatformService.getListByIds(1L, Arrays.asList(2, 3), null).size());
		try {
			customPlatformService.delete(1L, 1, null);
			fail();
		} catch (ServiceException e) {
			assertEquals(Arrays.asList("CC03_0005"), e.getErrorCodes());
		}
	}
}
