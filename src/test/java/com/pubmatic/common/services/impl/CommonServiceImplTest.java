/*
 * Integration tests of CommonService, loaded with the geo, network and category rows defined by
 * GeoAndNetworkServicesTest and CategoryServicesTest. Most look-ups are called both unpaged and
 * paged. The paged calls pass through page(), which checks the total-records metadata before the
 * shared map helper turns the items into names or ids. The last test checks the exceptions for an
 * unknown id and for start offsets past the last matching row.
 */
package com.pubmatic.common.services.impl;

import static com.pubmatic.common.services.GeoAndNetworkServicesTest.error;
import static com.pubmatic.common.services.GeoAndNetworkServicesTest.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.pubmatic.DbTestSupport;
import com.pubmatic.apiutils.bean.Criteria;
import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.exception.NoDataFoundException;
import com.pubmatic.apiutils.exception.ResourceNotFoundException;
import com.pubmatic.apiutils.utils.CollectionUtils;
import com.pubmatic.common.bean.AdCategory;
import com.pubmatic.common.bean.AdSize;
import com.pubmatic.common.bean.AdSizePlatform;
import com.pubmatic.common.bean.Geo;
import com.pubmatic.common.bean.Vertical;
import com.pubmatic.common.enums.AdNetworkType;
import com.pubmatic.common.enums.GeoLevel;
import com.pubmatic.common.enums.Platform;
import com.pubmatic.common.iface.CommonService;
import com.pubmatic.common.services.CategoryServicesTest;
import com.pubmatic.common.services.GeoAndNetworkServicesTest;

import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * CommonService as the context wires it, called as user 1 (the administrator), on the rows of the
 * services' own tests.
 */
public class CommonServiceImplTest extends DbTestSupport {

	@Autowired
	private CommonService commonService;

	@Before
	public void rows() {
		// Both row sets are loaded before each test, and every count and name asserted below comes
		// from them.
		sql(GeoAndNetworkServicesTest.ROWS);
		sql(CategoryServicesTest.ROWS);
	}

	/**
	 * Asserts the total-records metadata and returns the same page, so a check can wrap a call
	 * inline.
	 */
	private static <T> PageSupporter<T> page(PageSupporter<T> page, int total) {
		assertEquals(total, page.getMetaData().get(CollectionUtils.TOTAL_RECORDS));
		return page;
	}

	@Test
	public void categoriesAndVerticalsPagedAndNot() throws Exception {
		assertEquals(3, commonService.getAdCategories(1).size());
		// Start 1 with size 1 yields one category out of a total of 3.
		assertEquals(Arrays.asList("Business"), map(page(commonService.getAdCategories(1, request(AdCategory.class, 1, 1)), 3).getItems(), AdCategory::getName));
		assertEquals("Games", commonService.getAdCategoryById(1, 3).getName());
		// Two categories have an id above 1. Start 1 skips the first of them, leaving only id 3.
		assertEquals(Arrays.asList(3L), map(page(commonService.searchAdcategory(request(AdCategory.class, 1, 5, new Criteria("id", "1", ">"))), 2).getItems(), AdCategory::getId));
		assertEquals(3, commonService.getVerticalDetails(1).getVerticals().size());
		assertEquals(2, commonService.getVerticalDetails(1).getMicroVerticals().size());
		assertEquals("Loans", page(commonService.getMicroVerticalDetails(1, request(Vertical.class, 1, 5)), 2).getItems().get(0).getName());
		assertEquals("Sedans", commonService.getMicroVerticalById(1, 1).getName());
		assertEquals(Arrays.asList("Travel"), map(page(commonService.getValidVerticalDetails(1, request(Vertical.class, 1, 5)), 2).getItems(), Vertical::getName));
		assertEquals(Arrays.asList("Finance"), map(page(commonService.getVerticalDetails(1, request(Vertical.class, 1, 1)), 3).getItems(), Vertical::getName));
		assertEquals("Autos", commonService.getVerticalById(1, 1).getName());
	}

	@Test
	public void geosSizesAndNetworksPagedAndNot() throws Exception {
		assertEquals(Arrays.asList("Maharashtra"), map(commonService.getGeos(1, GeoLevel.REGION, 2), Geo::getName));
		// Starting at offset 5 of 7 geos leaves only the last two, ids 20 and 21, even with a page
		// size of 10.
		assertEquals(Arrays.asList(20L, 21L), map(page(commonService.getGeos(1, request(Geo.class, 5, 10)), 7).getItems(), Geo::getGeoId));
		assertEquals("India", commonService.getGeoById(1, 2L).getName());
		assertEquals(Arrays.asList(3L), map(commonService.getAdSizes(1, Platform.MOBILE_WEB, null), AdSize::getAdSizeId));
		// The like criterion carries its own quotes and a '*' wildcard. Two sizes match, and start
		// 1 returns the second one, id 3.
		PageSupporter<AdSizePlatform> sizes = commonService.getAdSizes(1, request(AdSize.class, 1, 1, new Criteria("name", "'300x*'", "like")));
		assertEquals(Arrays.asList(3L), map(page(sizes, 2).getItems(), AdSizePlatform::getId));
		sizes = commonService.getAdSizes(1, request(AdSize.class, 0, 1, new Criteria("name", "'300x*'", "like")));
		assertEquals(1, sizes.getItems().size());
		// Here the page-size metadata is 1, matching both the requested size and the number of
		// items.
		assertEquals(1, sizes.getMetaData().get(CollectionUtils.PAGE_SIZE));
		assertEquals("320x50", commonService.getAdSizeById(1, 4L).getName());
		assertEquals(Arrays.asList("Indirect", "Other"), map(commonService.getAdNetworks(1, AdNetworkType.NON_INTEGRATED, null), n -> n.getName()));
		// Non-integrated networks can be listed, but asking for the integrated type is rejected as
		// an invalid parameter.
		assertEquals("CC01_0002 Invalid parameter", error(() -> commonService.getAdNetworks(1, AdNetworkType.INTEGRATED, null)));
		assertEquals(Arrays.asList("Other"), map(page(commonService.getAdNetworks(1, request(AdSize.class, 1, 5)), 2).getItems(), n -> n.getName()));
		assertEquals("Group", commonService.getAdNetworkById(1, 3L).getName());
	}

	/** The not-found and no-data branches of the look-ups that declare no APIException (LoggingAspect turns the others' into a fatal error). */
	@Test
	public void missingIdAndStartsPastTheEnd() {
		try {
			commonService.getAdCategoryById(1, 9);
			fail();
		} catch (ResourceNotFoundException e) {
			assertEquals("Requested resource not found", e.getErrorMap().get("CC03_0004"));
		}
		// Each start offset lies past its matches: 4 against 3 categories, 3 against 2 micro
		// verticals, and 3 against the 2 categories above id 1.
		for (Runnable call : Arrays.<Runnable> asList(() -> commonService.getAdCategories(1, request(AdCategory.class, 4, 1)),
				() -> commonService.getMicroVerticalDetails(1, request(Vertical.class, 3, 1)),
				() -> commonService.searchAdcategory(request(AdCategory.class, 3, 5, new Criteria("id", "1", ">"))))) {
			try {
				call.run();
				fail();
			} catch (NoDataFoundException e) {
				assertEquals("No records found", e.getErrorMap().get("CC03_0001"));
			}
		}
	}
}
