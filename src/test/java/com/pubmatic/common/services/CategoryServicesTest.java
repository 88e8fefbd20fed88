/*
 * Exercises the category, vertical and micro-vertical services against rows inserted before each
 * test. ROWS empties and refills every table the tests read, and it is public so other test
 * classes can insert the identical rows. Results are reduced to lists with map from
 * GeoAndNetworkServicesTest, and failures are reduced to "code message" text with its error
 * helper.
 */
package com.pubmatic.common.services;

import static com.pubmatic.common.services.GeoAndNetworkServicesTest.error;
import static com.pubmatic.common.services.GeoAndNetworkServicesTest.map;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pubmatic.DbTestSupport;
import com.pubmatic.apiutils.bean.Criteria;
import com.pubmatic.common.bean.AdCategory;
import com.pubmatic.common.bean.AppCategory;
import com.pubmatic.common.bean.IABCategory;
import com.pubmatic.common.bean.Vertical;
import com.pubmatic.common.enums.Platform;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * App, IAB and ad categories, verticals and micro-verticals through the context. Most of them are
 * cached for the JVM: every test class that reads them inserts these same rows.
 */
public class CategoryServicesTest extends DbTestSupport {

	/**
	 * In app_category, the columns read as platform, platform category id, name and pm category
	 * id. Platform 4 comes back as MOBILE_APP_IOS and 5 as MOBILE_APP_ANDROID, and the pm ids 30,
	 * 20 and 99 match iab_category rows. In vertical, the third column marks a valid vertical:
	 * Finance, with 0, is left out by getValidVerticals.
	 */
	public static final String[] ROWS = {
			"DELETE FROM app_category",
			"INSERT INTO app_category VALUES (4, 6014, 'Games', 30), (4, 6000, 'Business', 20), (4, 1, 'Uncategorized', 99),"
					+ " (5, 7, 'Games', 30)",
			"DELETE FROM app_primary_category", "INSERT INTO app_primary_category VALUES (500, 4, 6014)",
			"DELETE FROM iab_category",
			"INSERT INTO iab_category VALUES (30, 'IAB9-30', 'Video Games'), (20, 'IAB3', 'Business'), (99, 'IAB24', 'Uncategorizable')",
			"DELETE FROM ad_category", "INSERT INTO ad_category VALUES (1, 'Arts'), (2, 'Business'), (3, 'Games')",
			"DELETE FROM vertical", "INSERT INTO vertical VALUES (1, 'Autos', 1), (2, 'Finance', 0), (3, 'Travel', 1)",
			"DELETE FROM micro_vertical", "INSERT INTO micro_vertical VALUES (1, 'Sedans'), (2, 'Loans')" };

	@Autowired
	private AppCategoryService appCategoryService;

	@Autowired
	private PublisherSiteAdCategoryService adCategoryService;

	@Autowired
	private CustomPublisherSiteAdCategoryService customAdCategoryService;

	@Autowired
	private PublisherSiteVerticalService verticalService;

	@Autowired
	private CustomPublisherSiteVerticalService customVerticalService;

	@Before
	public void rows() {
		// Runs before every test, so each test starts from exactly these rows, whatever an earlier
		// test changed.
		sql(ROWS);
	}

	@Test
	public void appCategoriesFallBackToUncategorizedAndMapToIab() throws Exception {
		// The names Games and Business match rows 6014 and 6000; the assertion expects them in the
		// order 6000, 6014.
		List<AppCategory> games = appCategoryService.getAppCategory(Platform.MOBILE_APP_IOS, new ArrayList<String>(Arrays.asList("Games", "Business")));
		assertEquals(Arrays.asList(6000, 6014), map(games, AppCategory::getPlatformCatId));
		assertEquals(Platform.MOBILE_APP_IOS, games.get(0).getPlatform());
		// An unknown name falls back to the Uncategorized row, whose pm id is 99.
		assertEquals(Arrays.asList(99), map(appCategoryService.getAppCategory(Platform.MOBILE_APP_IOS, new ArrayList<String>(Arrays.asList("Puzzles"))), AppCategory::getPmCatId));
		// The pm ids 20 and 30 of the two results map to IAB3 and IAB9-30.
		assertEquals(Arrays.asList("IAB3", "IAB9-30"), map(appCategoryService.getIABCategories(games), IABCategory::getIabId));
		// Only id 7 exists, so id 8 adds nothing, and row 7 has platform 5.
		assertEquals(Arrays.asList(Platform.MOBILE_APP_ANDROID), map(appCategoryService.getSecondaryCategoriesByPlatformCatIds(Arrays.asList(7, 8)), AppCategory::getPlatform));
		assertEquals("Games", appCategoryService.getPrimaryAppCategoryByAppId(500).getCategory());
		// App 501 has no app_primary_category row, so the service reports no records.
		assertEquals("CC03_0001 No records found", error(() -> appCategoryService.getPrimaryAppCategoryByAppId(501)));
		// An empty name list, or a null platform on the next line, is rejected as an invalid
		// parameter.
		assertEquals("CC01_0002 Invalid parameter", error(() -> appCategoryService.getAppCategory(Platform.WEB, new ArrayList<String>())));
		assertEquals("CC01_0002 Invalid parameter", error(() -> appCategoryService.getAppCategory(null, new ArrayList<String>(Arrays.asList("Games")))));
	}

	@Test
	public void adCategoriesCachedCheckedSearchedAndThroughTheFacade() throws Exception {
		assertEquals(3, adCategoryService.getAdCategories().size());
		assertEquals("Business", adCategoryService.getAdCategoryById(2).getName());
		// An unknown id gives null rather than an error.
		assertNull(adCategoryService.getAdCategoryById(9));
		assertTrue(adCategoryService.containsAll(new HashSet<Long>(Arrays.asList(1L, 3L))));
		assertFalse(adCategoryService.containsAll(new HashSet<Long>(Arrays.asList(1L, 9L))));
		// Of ids 1 and 9, only 9 is missing from ad_category.
		assertEquals(Arrays.asList(9L), adCategoryService.findInvalidAdCategoryIds(new HashSet<Long>(Arrays.asList(1L, 9L))));
		// The criterion id > 2 leaves only Games, and a page of one from index 0 returns it.
		assertEquals(Arrays.asList("Games"), map(adCategoryService.search(request(AdCategory.class, 0, 1, new Criteria("id", "2", ">"))), AdCategory::getName));
		assertEquals("Arts", customAdCategoryService.get(1L, 1L, null).getName());
		assertEquals(Arrays.asList(1L, 3L), map(customAdCategoryService.getListByIds(1L, Arrays.asList(1L, 3L), null), AdCategory::getId));
		// Start index 1 skips Arts, and a page size of 5 then takes ids 2 and 3.
		assertEquals(Arrays.asList(2L, 3L), map(customAdCategoryService.search(2L, request(AdCategory.class, 1, 5), new ArrayList<String>()), AdCategory::getId));
	}

	@Test
	public void verticalsCachedSearchedAndThroughTheFacade() throws Exception {
		// The values are expected in id order: Autos, Finance and then Travel.
		assertEquals(Arrays.asList("Autos", "Finance", "Travel"), map(verticalService.getVerticals().values(), Vertical::getName));
		assertEquals(2, verticalService.getMicroVerticals().size());
		assertEquals("Finance", verticalService.getVerticalById(2).getName());
		assertEquals("Loans", verticalService.getMicroVerticalById(2).getName());
		assertNull(verticalService.getMicroVerticalById(9));
		// The criterion id > 1 keeps verticals 2 and 3, even though the page size is 1.
		assertEquals(Arrays.asList(2L, 3L), new ArrayList<Long>(verticalService.getVerticals(request(Vertical.class, 0, 1, new Criteria("id", "1", ">"))).keySet()));
		// The same criterion through getValidVerticals also drops Finance, whose flag is 0,
		// leaving only 3.
		assertEquals(Arrays.asList(3L), new ArrayList<Long>(verticalService.getValidVerticals(request(Vertical.class, 0, 1, new Criteria("id", "1", ">"))).keySet()));
		assertEquals("Travel", customVerticalService.get(1L, 3L, null).getName());
		assertEquals(Arrays.asList(1L, 2L), map(customVerticalService.getListByIds(1L, Arrays.asList(1L, 2L), null), Vertical::getId));
		// Start 1 with size 1 over ids 1 to 3 gives the second row, Finance.
		assertEquals(Arrays.asList("Finance"), map(customVerticalService.search(2L, request(Vertical.class, 1, 1), new ArrayList<String>()), Vertical::getName));
	}
}
