/*
 * Tests the geo, ad network and ad size services, plus the generic facades over geos and ad sizes,
 * against rows reseeded before every test. The class comment says ad sizes are cached for the JVM,
 * so ROWS is public and other classes that read ad sizes insert exactly these rows; otherwise the
 * cache would no longer match the tables. The error helper turns an APIException into one "code
 * message" string so each failure case fits into a single assertEquals. The map helper projects a
 * result onto one property for the same reason.
 */
package com.pubmatic.common.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pubmatic.DbTestSupport;
import com.pubmatic.apiutils.bean.Criteria;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.apiutils.utils.CollectionUtils;
import com.pubmatic.common.api.exceptions.APIException;
import com.pubmatic.common.bean.AdSize;
import com.pubmatic.common.bean.Geo;
import com.pubmatic.common.bean.GeoImpl;
import com.pubmatic.common.enums.AdNetworkType;
import com.pubmatic.common.enums.GeoLevel;
import com.pubmatic.common.enums.Platform;
import com.pubmatic.entity.exception.ServiceException;
import com.pubmatic.entity.service.PaginatedList;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.function.Function;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * Geos, ad networks and ad sizes through the context. Ad sizes are cached for the JVM: every test
 * class that reads them inserts these same rows.
 */
public class GeoAndNetworkServicesTest extends DbTestSupport {

	/**
	 * The geo hierarchy has countries 1 (US) and 2 (IN) at level 1, regions 10, 11 and 12 at level
	 * 2, where Texas (11) is invalid, and cities 20 and 21 at level 3 with DMA codes. The
	 * ad_network and ad_size inserts give no column list, so their values must follow the table's
	 * column order.
	 */
	public static final String[] ROWS = {
			"DELETE FROM KomliAdServer.geo",
			"INSERT INTO KomliAdServer.geo (id, name, country_code, region_code, city_name, dma_code, geo_level, is_valid) VALUES"
					+ " (1, 'United States', 'US', NULL, NULL, NULL, 1, 1), (2, 'India', 'IN', NULL, NULL, NULL, 1, 1),"
					+ " (10, 'California', 'US', 'CA', NULL, NULL, 2, 1), (11, 'Texas', 'US', 'TX', NULL, NULL, 2, 0),"
					+ " (12, 'Maharashtra', 'IN', 'MH', NULL, NULL, 2, 1),"
					+ " (20, 'San Jose', 'US', 'CA', 'San Jose', 807, 3, 1), (21, 'Austin', 'US', 'TX', 'Austin', 635, 3, 1)",
			"DELETE FROM ad_network",
			"INSERT INTO ad_network VALUES (1, 'Direct', 1, 1), (2, 'Indirect', 2, 1), (3, 'Group', 3, 2), (4, 'Other', 2, 2)",
			"DELETE FROM ad_size",
			"INSERT INTO ad_size VALUES (1, '300x250', 1, 1), (2, '728x90', 1, 1), (3, '300x250', 2, 1), (4, '320x50', 4, 2)" };

	@Autowired
	private GeoService geoService;

	@Autowired
	private CustomGeoService customGeoService;

	@Autowired
	private AdNetworkService adNetworkService;

	@Autowired
	private AdSizeService adSizeService;

	@Autowired
	private CustomAdSizeService customAdSizeService;

	@Before
	public void rows() {
		// Reseeds before each test so the ad size rows always match what the cache holds.
		sql(ROWS);
	}

	/** The code and message of the APIException the call throws, or null when it returns. */
	public static String error(Callable<?> call) throws Exception {
		// Returns null when the call succeeds. Exceptions other than APIException propagate and
		// fail the test.
		try {
			call.call();
			return null;
		} catch (APIException e) {
			return e.getErrorCode() + " " + e.getErrorMessage();
		}
	}

	/**
	 * Keeps the iteration order of items, so the result is ordered only if the collection is.
	 */
	public static <T> List<Object> map(Collection<T> items, Function<T, Object> property) {
		return items.stream().map(property).collect(Collectors.toList());
	}

	@Test
	public void geosOfALevelUnderAParent() throws Exception {
		// Regions under the US include Texas even though it is invalid; getGeos does not filter on
		// is_valid.
		assertEquals(Arrays.asList("California", "Texas"), map(geoService.getGeos(GeoLevel.REGION, 1), Geo::getName));
		assertEquals(Arrays.asList("San Jose"), map(geoService.getGeos(GeoLevel.CITY, 10), Geo::getName));
		// Cities under a country are found through their regions and come back sorted by name,
		// Austin before San Jose.
		assertEquals(Arrays.asList("Austin", "San Jose"), map(geoService.getGeos(GeoLevel.CITY, 1), Geo::getName));
		// Parent 0 is accepted for countries, which are returned by name, India first.
		assertEquals(Arrays.asList("India", "United States"), map(geoService.getGeos(GeoLevel.COUNTRY, 0), Geo::getName));
		GeoImpl sanJose = geoService.getGeoById(20);
		assertEquals(GeoLevel.CITY, sanJose.getGeoLevel());
		assertEquals("San Jose", sanJose.getCity());
		assertEquals(807, sanJose.getDmaCode());
		// The ids come back as 1 then 20, although they went in through an unordered HashSet.
		assertEquals(Arrays.asList(1L, 20L), map(geoService.getGeos(new HashSet<Geo>(Arrays.asList(sanJose, geoService.getGeoById(1)))), Geo::getGeoId));
	}

	@Test
	public void geoLevelAndParentChecks() throws Exception {
		// A region's parent must be a country: -1 does not exist, and 12 is itself a region, so
		// both give CS01_0002.
		assertEquals("CS01_0002 Invalid parent region geo id", error(() -> geoService.getGeos(GeoLevel.REGION, -1)));
		assertEquals("CS01_0002 Invalid parent region geo id", error(() -> geoService.getGeos(GeoLevel.REGION, 12)));
		assertEquals("CS01_0001 Invalid parent city geo id", error(() -> geoService.getGeos(GeoLevel.CITY, 99)));
		// A city's parent must exist (99 does not) and must not be a city (21 is one).
		assertEquals("CS01_0001 Invalid parent city geo id", error(() -> geoService.getGeos(GeoLevel.CITY, 21)));
		assertEquals("CC01_0002 Invalid parameter", error(() -> geoService.getGeos(null, 0)));
		assertEquals("CC03_0001 No records found", error(() -> geoService.getGeos(GeoLevel.DMA, 0)));
		// India is a valid parent but has no seeded cities, which gives no records instead of an
		// invalid-parent error.
		assertEquals("CC03_0001 No records found", error(() -> geoService.getGeos(GeoLevel.CITY, 2)));
	}

	@Test
	public void geoFacadeReadsPagesValidGeosAndRefusesWrites() throws Exception {
		assertEquals("Austin", customGeoService.get(1L, 21L).getName());
		// Lookup by ids returns invalid Texas (11) as well.
		assertEquals(Arrays.asList(11L, 20L), map(customGeoService.getListByIds(1L, Arrays.asList(11L, 20L), null), GeoImpl::getId));
		// With rows ordered by id, the valid geos are 1, 2, 10, 12, 20 and 21. A start of 2 and a
		// size of 2 skip 1 and 2 and give 10 and 12, and the total counts all six valid rows.
		PaginatedList<GeoImpl> page = (PaginatedList<GeoImpl>) customGeoService.getValidGeos(2L, request(GeoImpl.class, 2, 2));
		assertEquals(Arrays.asList(10L, 12L), map(page, GeoImpl::getId));
		assertEquals(6, page.getMetaData().get(CollectionUtils.TOTAL_RECORDS));
		try {
			// The facade refuses creates with a ServiceException carrying CC03_0005.
			customGeoService.create(1L, new GeoImpl());
			fail();
		} catch (ServiceException e) {
			assertEquals(Arrays.asList("CC03_0005"), e.getErrorCodes());
		}
	}

	@Test
	public void adNetworksByTypeIdAndPlatform() throws Exception {
		// Integrated gives networks 1 and 3. Network 3 also counts as a group, so filtering the
		// group type by {2, 3} keeps only 3.
		assertEquals(Arrays.asList(1L, 3L), map(adNetworkService.getAdNetworks(AdNetworkType.INTEGRATED, null), n -> n.getAdNetworkId()));
		assertEquals(Arrays.asList(3L), map(adNetworkService.getAdNetworks(AdNetworkType.GROUP, new HashSet<Long>(Arrays.asList(2L, 3L))), n -> n.getAdNetworkId()));
		assertEquals(Arrays.asList(2L, 4L), map(adNetworkService.getAdNetworks(AdNetworkType.NON_INTEGRATED, null), n -> n.getAdNetworkId()));
		assertEquals("Indirect", adNetworkService.getAdNetworkById(2L).getName());
		assertTrue(adNetworkService.isAdNetworkOfType(3L, AdNetworkType.GROUP));
		assertFalse(adNetworkService.isAdNetworkOfType(3L, AdNetworkType.INTEGRATED));
		// An unknown id gives false, not an exception.
		assertFalse(adNetworkService.isAdNetworkOfType(9L, AdNetworkType.GROUP));
		// Group and Other are the two rows whose last value is 2.
		assertEquals(Arrays.asList("Group", "Other"), map(adNetworkService.getListOfAdNetworkByPlatform(2), n -> n.getName()));
		assertEquals("CC01_0002 Invalid parameter", error(() -> adNetworkService.getAdNetworks(null, null)));
		// A null type and an empty id set are both rejected as invalid parameters. An id set that
		// matches no network of the type gives no records instead.
		assertEquals("CC01_0002 Invalid parameter", error(() -> adNetworkService.getAdNetworks(AdNetworkType.GROUP, new HashSet<Long>())));
		assertEquals("CC03_0001 No records found", error(() -> adNetworkService.getAdNetworks(AdNetworkType.NON_INTEGRATED, new HashSet<Long>(Arrays.asList(1L)))));
	}

	@Test
	public void adSizesOfPlatformsNamesAndTypes() throws Exception {
		assertEquals(Arrays.asList(1L, 2L), map(adSizeService.getAdSizes(Platform.WEB, null), AdSize::getAdSizeId));
		// Ad size 3 has the same name as 1 but is on another platform, so the web filter on {2, 3}
		// keeps only 2.
		assertEquals(Arrays.asList(2L), map(adSizeService.getAdSizes(Platform.WEB, new HashSet<Long>(Arrays.asList(2L, 3L))), AdSize::getAdSizeId));
		assertEquals("CC01_0002 Invalid parameter", error(() -> adSizeService.getAdSizes(null, null)));
		assertEquals("CC03_0001 No records found", error(() -> adSizeService.getAdSizes(Platform.MOBILE_APP_ANDROID, null)));
		// The argument is a SQL LIKE pattern; it matches both 300x250 rows, 1 and 3, across
		// platforms.
		assertEquals(Arrays.asList(1L, 3L), map(adSizeService.getAdSizePlatform("300x%"), s -> s.getId()));
		RequestDetails onPlatform2 = request(AdSize.class, 0, 10, new Criteria("platform_id", "2", "="), new Criteria("name", "'300x*'", "like"));
		// The platform_id criterion narrows the same pattern to size 3.
		assertEquals(Arrays.asList(3L), map(adSizeService.getAdSizePlatform(onPlatform2, "300x%"), s -> s.getId()));
		assertEquals(Platform.MOBILE_APP_IOS, adSizeService.getAdSizeById(4).getPlatform());
		assertEquals(Integer.valueOf(4), adSizeService.getAdSizePlatformById(4).getPlatformId());
		assertEquals(Arrays.asList("320x50"), map(adSizeService.getAdSizeByType(2L), AdSize::getName));
		assertEquals("728x90", customAdSizeService.get(1L, 2L, null).getName());
		// The name criterion matches 300x250 on both platforms, giving ids 1 and 3.
		assertEquals(Arrays.asList(1L, 3L), map(customAdSizeService.search(2L, request(AdSize.class, 0, 10, new Criteria("name", "300x250", "=")), null), AdSize::getId));
		assertEquals(Arrays.asList(2L, 4L), map(customAdSizeService.getListByIds(1L, Arrays.asList(2L, 4L), null), AdSize::getId));
	}
}
