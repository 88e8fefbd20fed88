/*
 * Checks the look-up facades that the class comment calls read-only: reads by ids, paged search,
 * get by id, two extra queries, and the refusal of every write with error code CC03_0005. The rows
 * come from LookupServicesTest.ROWS, reseeded before each test, so both classes see the same two
 * rows per table. The generic read helper drives every facade through the same three reads, which
 * works because each facade implements both ExtendedService and ExtendedBulkService.
 */
package com.pubmatic.common.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import com.pubmatic.DbTestSupport;
import com.pubmatic.apiutils.bean.Criteria;
import com.pubmatic.apiutils.utils.CollectionUtils;
import com.pubmatic.common.bean.Browser;
import com.pubmatic.common.bean.ConnectionType;
import com.pubmatic.common.bean.FoldPlacement;
import com.pubmatic.common.bean.MobileCarrier;
import com.pubmatic.common.bean.MobileDevice;
import com.pubmatic.common.bean.MobileDeviceType;
import com.pubmatic.common.bean.MobileOS;
import com.pubmatic.common.bean.MobileOSType;
import com.pubmatic.common.bean.PhoneType;
import com.pubmatic.common.bean.Pixel;
import com.pubmatic.common.bean.PubmaticEntity;
import com.pubmatic.common.bean.RichMediaTechnology;
import com.pubmatic.common.bean.VideoPlayback;
import com.pubmatic.common.bean.VideoPosition;
import com.pubmatic.common.bean.VideoType;
import com.pubmatic.entity.exception.ServiceException;
import com.pubmatic.entity.service.ExtendedBulkService;
import com.pubmatic.entity.service.ExtendedService;
import com.pubmatic.entity.service.PaginatedList;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.function.ThrowingRunnable;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The read-only generic facades of the look-ups, as user 2 (one publisher, no owner criteria needed).
 */
public class LookupFacadesTest extends DbTestSupport {

	@Autowired CustomBrowserService customBrowserService;
	@Autowired CustomConnectionTypeService customConnectionTypeService;
	@Autowired CustomFoldPlacementService customFoldPlacementService;
	@Autowired CustomMobileCarrierService customMobileCarrierService;
	@Autowired CustomMobileDeviceService customMobileDeviceService;
	@Autowired CustomMobileDeviceTypeService customMobileDeviceTypeService;
	@Autowired CustomMobileOSService customMobileOSService;
	@Autowired CustomMobileOSTypeService customMobileOSTypeService;
	@Autowired CustomPhoneTypeService customPhoneTypeService;
	@Autowired CustomPixelService customPixelService;
	@Autowired CustomRichMediaTechnologyService customRichMediaTechnologyService;
	@Autowired CustomVideoPlaybackService customVideoPlaybackService;
	@Autowired CustomVideoPositionService customVideoPositionService;
	@Autowired CustomVideoTypeService customVideoTypeService;

	@Before
	public void rows() {
		sql(LookupServicesTest.ROWS);
	}

	/** Reads both rows by ids, the second as the second page of one, and returns the first by id. */
	private <ID extends Serializable, E extends PubmaticEntity<ID>, S extends ExtendedService<ID, E> & ExtendedBulkService<ID, E>> E read(
			S facade, Class<E> type, ID first, ID second) throws Exception {
		// Both seeded ids must be found. A search with start 1 and size 1 then returns only the
		// row with the second id, which relies on rows being ordered by id.
		assertEquals(2, facade.getListByIds(2L, Arrays.asList(first, second), null).size());
		List<E> page = facade.search(2L, request(type, 1, 1), new ArrayList<String>());
		assertEquals(1, page.size());
		assertEquals(second, page.get(0).getId());
		return facade.get(2L, first, null);
	}

	@Test
	public void everyFacadeReadsItsRows() throws Exception {
		// Carrier, device, OS and pixel facades take Long ids; the others take Integer. The ids
		// passed must match, because the page id is compared with equals, and Integer 2 does not
		// equal Long 2.
		assertEquals("Chrome", read(customBrowserService, Browser.class, 1, 2).getName());
		assertEquals("Wifi", read(customConnectionTypeService, ConnectionType.class, 1, 2).getName());
		assertEquals("Above", read(customFoldPlacementService, FoldPlacement.class, 1, 2).getName());
		assertEquals("Airtel", read(customMobileCarrierService, MobileCarrier.class, 1L, 2L).getName());
		assertEquals("Pixel 7", read(customMobileDeviceService, MobileDevice.class, 1L, 2L).getName());
		assertEquals("Phone", read(customMobileDeviceTypeService, MobileDeviceType.class, 1, 2).getName());
		// The OS name is assembled from the type name and the version parts: row 1 ('4', '1')
		// reads "Android 4.1", and row 2 ('17', NULL) reads "iOS 17" with no trailing part.
		assertEquals("Android 4.1", read(customMobileOSService, MobileOS.class, 1L, 2L).getOsName());
		assertEquals("Android", read(customMobileOSTypeService, MobileOSType.class, 1, 2).getName());
		assertEquals("Smartphone", read(customPhoneTypeService, PhoneType.class, 1, 2).getName());
		assertEquals("Conversion", read(customPixelService, Pixel.class, 1L, 2L).getName());
		assertEquals("MRAID", read(customRichMediaTechnologyService, RichMediaTechnology.class, 1, 2).getName());
		assertEquals("Auto play", read(customVideoPlaybackService, VideoPlayback.class, 1, 2).getName());
		assertEquals("Pre-roll", read(customVideoPositionService, VideoPosition.class, 1, 2).getName());
		assertEquals("Instream", read(customVideoTypeService, VideoType.class, 1, 2).getName());

		// The second argument is OS type 2 (iOS), which has one seeded row.
		List<MobileOS> ios = customMobileOSService.getListByOsTypeId(2L, 2L, null);
		assertEquals(1, ios.size());
		assertEquals("iOS 17", ios.get(0).getOsName());
	}

	@Test
	public void devicesAreCheckedAgainstTheirType() {
		// The check is true only if every id exists and has the given device type. [2, 2] passes
		// despite the duplicate. [1, 2] fails because device 2 is a tablet, and [1, 9] fails
		// because 9 has no row.
		assertTrue(customMobileDeviceService.checkListByDeviceId(Arrays.asList(2L, 2L), 2));
		assertFalse(customMobileDeviceService.checkListByDeviceId(Arrays.asList(1L, 2L), 1));
		assertFalse(customMobileDeviceService.checkListByDeviceId(Arrays.asList(1L, 9L), 1));
	}

	@Test
	public void searchFiltersAndCountsInSql() throws Exception {
		// The osName criterion matches only the Android row, id 1.
		List<MobileOS> android = customMobileOSService.search(2L,
				request(MobileOS.class, 0, 10, new Criteria("osName", "Android", "=")), new ArrayList<String>());
		assertEquals(1, android.size());
		assertEquals(Long.valueOf(1), android.get(0).getId());

		List<MobileCarrier> vodafone = customMobileCarrierService.search(2L, request(MobileCarrier.class, 0, 10,
				new Criteria("carrier_value", "Airtel", "!=")), new ArrayList<String>());
		assertEquals("Vodafone", vodafone.get(0).getName());
		// The total counts rows after the filter, so the "!=" criterion leaves one carrier.
		assertEquals(1, ((PaginatedList<MobileCarrier>) vodafone).getMetaData().get(CollectionUtils.TOTAL_RECORDS));
		List<RichMediaTechnology> first = customRichMediaTechnologyService.search(2L,
				request(RichMediaTechnology.class, 0, 1), new ArrayList<String>());
		assertEquals(1, first.size());
		// A page of size 1 still reports both rows in its total.
		assertEquals(2, ((PaginatedList<RichMediaTechnology>) first).getMetaData().get(CollectionUtils.TOTAL_RECORDS));
		// A start past the end gives an empty list here, not the NoDataFoundException that the
		// plain look-up services throw.
		assertTrue(customVideoTypeService.search(2L, request(VideoType.class, 5, 10), new ArrayList<String>()).isEmpty());
	}

	@Test
	public void writesAreRefused() {
		// Passed only to the create call; the facade also appends its error code to this
		// caller-supplied list.
		List<String> codes = new ArrayList<String>();
		List<ThrowingRunnable> writes = Arrays.asList(() -> customBrowserService.create(2L, new Browser(), codes),
				() -> customPixelService.update(2L, new Pixel(), null),
				() -> customMobileCarrierService.createList(2L, new ArrayList<MobileCarrier>(), null),
				() -> customConnectionTypeService.delete(2L, 1, null), () -> customFoldPlacementService.delete(2L, 1, null),
				() -> customMobileCarrierService.delete(2L, 1L, null), () -> customMobileDeviceService.delete(2L, 1L, null),
				() -> customMobileDeviceTypeService.delete(2L, 1, null), () -> customMobileOSService.delete(2L, 1L, null),
				() -> customMobileOSTypeService.delete(2L, 1, null), () -> customPhoneTypeService.delete(2L, 1, null),
				() -> customRichMediaTechnologyService.delete(2L, 1, null),
				() -> customVideoPlaybackService.delete(2L, 1, null), () -> customVideoPositionService.delete(2L, 1, null),
				() -> customVideoTypeService.delete(2L, 1, null));
		for (ThrowingRunnable write : writes) {
			// assertThrows returns the thrown exception, so its codes can be checked in the same
			// step.
			assertEquals(Arrays.asList("CC03_0005"), assertThrows(ServiceException.class, write).getErrorCodes());
		}
		// Only the create call received the list, so it holds exactly one code.
		assertEquals(Arrays.asList("CC03_0005"), codes);
	}
}
