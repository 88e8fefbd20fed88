/*
 * Exercises the fourteen plain look-up services (browsers, devices, OS, placements, video and so
 * on) built from the context. It covers paged listing, get by id, filtering by criteria, and the
 * errors raised for a start past the last row, for a filter with no match and for an unknown id.
 * ROWS seeds two rows per table before every test and is shared with LookupFacadesTest. The lists
 * function table lets one loop apply the same paging rules to every service, and names reduces a
 * page to its names in order.
 */
package com.pubmatic.common.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pubmatic.DbTestSupport;
import com.pubmatic.apiutils.bean.Criteria;
import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.apiutils.exception.NoDataFoundException;
import com.pubmatic.apiutils.exception.ResourceNotFoundException;
import com.pubmatic.apiutils.utils.CollectionUtils;
import com.pubmatic.common.bean.MobileOS;
import com.pubmatic.common.bean.PubmaticEntity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Function;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The plain look-ups of devices, placements and video through the context, on rows of their own.
 */
public class LookupServicesTest extends DbTestSupport {

	/** Two rows a table; LookupFacadesTest reads the same. */
	static final String[] ROWS = {
			"DELETE FROM browser", "INSERT INTO browser VALUES (1, 'Chrome'), (2, 'Firefox')",
			"DELETE FROM connection_type", "INSERT INTO connection_type VALUES (1, 'Wifi'), (2, 'Cellular')",
			"DELETE FROM fold_placement", "INSERT INTO fold_placement VALUES (1, 'Above'), (2, 'Below')",
			"DELETE FROM mobile_carrier",
			"INSERT INTO mobile_carrier VALUES (1, 'Airtel', 'Bharti'), (2, 'Vodafone', 'Vodafone Group')",
			"DELETE FROM mobile_device", "INSERT INTO mobile_device VALUES (1, 'Pixel 7', 1), (2, 'iPad', 2)",
			"DELETE FROM mobile_device_type", "INSERT INTO mobile_device_type VALUES (1, 'Phone'), (2, 'Tablet')",
			"DELETE FROM mobile_os_type", "INSERT INTO mobile_os_type VALUES (1, 'Android'), (2, 'iOS')",
			"DELETE FROM mobile_os",
			"INSERT INTO mobile_os VALUES (1, 1, '4', '1', 0, 0, NULL), (2, 2, '17', NULL, NULL, NULL, 'Apple')",
			"DELETE FROM phone_type", "INSERT INTO phone_type VALUES (1, 'Smartphone'), (2, 'Feature phone')",
			"DELETE FROM pixel", "INSERT INTO pixel VALUES (1, 'Conversion'), (2, 'Retargeting')",
			"DELETE FROM rich_media_technology", "INSERT INTO rich_media_technology VALUES (1, 'MRAID'), (2, 'ORMMA')",
			"DELETE FROM video_playback", "INSERT INTO video_playback VALUES (1, 'Auto play'), (2, 'Click to play')",
			"DELETE FROM video_position", "INSERT INTO video_position VALUES (1, 'Pre-roll'), (2, 'Mid-roll')",
			"DELETE FROM video_type", "INSERT INTO video_type VALUES (1, 'Instream'), (2, 'Outstream')" };

	@Autowired BrowserService browserService;
	@Autowired ConnectionTypeService connectionTypeService;
	@Autowired FoldPlacementService foldPlacementService;
	@Autowired MobileCarrierService mobileCarrierService;
	@Autowired MobileDeviceService mobileDeviceService;
	@Autowired MobileDeviceTypeService mobileDeviceTypeService;
	@Autowired MobileOSService mobileOSService;
	@Autowired MobileOSTypeService mobileOSTypeService;
	@Autowired PhoneTypeService phoneTypeService;
	@Autowired PixelService pixelService;
	@Autowired RichMediaTechnologyService richMediaTechnologyService;
	@Autowired VideoPlaybackService videoPlaybackService;
	@Autowired VideoPositionService videoPositionService;
	@Autowired VideoTypeService videoTypeService;

	@Before
	public void rows() {
		sql(ROWS);
	}

	/**
	 * Keeps the page's item order, so the assertions also check that rows come back in id order.
	 */
	private static List<String> names(PageSupporter<? extends PubmaticEntity<?>> page) {
		List<String> names = new ArrayList<String>();
		for (PubmaticEntity<?> entity : page.getItems()) {
			names.add(entity.getName());
		}
		return names;
	}

	@Test
	public void everyLookupPagesAllRowsAndGetsById() {
		// Start 0 and size 10 cover both rows of every table.
		RequestDetails all = request(Object.class, 0, 10);
		assertEquals(Arrays.asList("Chrome", "Firefox"), names(browserService.getBrowserList(all)));
		assertEquals(Arrays.asList("Wifi", "Cellular"), names(connectionTypeService.getConnectionTypeList(all)));
		assertEquals(Arrays.asList("Above", "Below"), names(foldPlacementService.getFoldPlacementList(all)));
		assertEquals(Arrays.asList("Airtel", "Vodafone"), names(mobileCarrierService.getMobileCarrierList(all)));
		assertEquals(Arrays.asList("Pixel 7", "iPad"), names(mobileDeviceService.getMobileDeviceList(all)));
		assertEquals(Arrays.asList("Phone", "Tablet"), names(mobileDeviceTypeService.getMobileDeviceTypeList(all)));
		assertEquals(Arrays.asList("Android", "iOS"), names(mobileOSTypeService.getMobileOSTypeList(all)));
		assertEquals(Arrays.asList("Smartphone", "Feature phone"), names(phoneTypeService.getPhoneTypeList(all)));
		assertEquals(Arrays.asList("Conversion", "Retargeting"), names(pixelService.getPixelList(all)));
		assertEquals(Arrays.asList("MRAID", "ORMMA"), names(richMediaTechnologyService.getRichMediaTechnologyList(all)));
		assertEquals(Arrays.asList("Auto play", "Click to play"), names(videoPlaybackService.getVideoPlaybackList(all)));
		assertEquals(Arrays.asList("Pre-roll", "Mid-roll"), names(videoPositionService.getVideoPositionList(all)));
		assertEquals(Arrays.asList("Instream", "Outstream"), names(videoTypeService.getVideoTypeList(all)));
		List<MobileOS> oses = mobileOSService.getMobileOSList(all).getItems();
		assertEquals("Android 4.1", oses.get(0).getOsName());
		assertEquals("iOS 17", oses.get(1).getOsName());

		assertEquals("Firefox", browserService.getBrowserById(2).getName());
		assertEquals("Cellular", connectionTypeService.getConnectionTypeById(2).getName());
		assertEquals("Below", foldPlacementService.getFoldPlacementById(2).getName());
		assertEquals("Vodafone Group", mobileCarrierService.getMobileCarrierById(2L).getGroupName());
		assertEquals(Integer.valueOf(2), mobileDeviceService.getMobileDeviceById(2L).getDeviceTypeId());
		assertEquals("Tablet", mobileDeviceTypeService.getMobileDeviceTypeById(2).getName());
		MobileOS ios = mobileOSService.getMobileOSById(2);
		assertEquals(Long.valueOf(2), ios.getOsTypeId());
		assertEquals("Apple", ios.getDescription());
		assertEquals("iOS", mobileOSTypeService.getMobileOSTypeById(2).getName());
		assertEquals("Feature phone", phoneTypeService.getPhoneTypeById(2).getName());
		assertEquals("Retargeting", pixelService.getPixelById(2L).getName());
		assertEquals("ORMMA", richMediaTechnologyService.getRichMediaTechnologyById(2).getName());
		assertEquals("Click to play", videoPlaybackService.getVideoPlaybackById(2).getName());
		assertEquals("Mid-roll", videoPositionService.getVideoPositionById(2).getName());
		assertEquals("Outstream", videoTypeService.getVideoTypeById(2).getName());
	}

	/** Each service's own list call on one request, as a function, to apply the paging rules to all. */
	private List<Function<RequestDetails, PageSupporter<?>>> lists() {
		// Method references typed as RequestDetails to PageSupporter; the order is the same as the
		// field declarations.
		return Arrays.asList(browserService::getBrowserList, connectionTypeService::getConnectionTypeList,
				foldPlacementService::getFoldPlacementList, mobileCarrierService::getMobileCarrierList,
				mobileDeviceService::getMobileDeviceList, mobileDeviceTypeService::getMobileDeviceTypeList,
				mobileOSService::getMobileOSList, mobileOSTypeService::getMobileOSTypeList,
				phoneTypeService::getPhoneTypeList, pixelService::getPixelList,
				richMediaTechnologyService::getRichMediaTechnologyList, videoPlaybackService::getVideoPlaybackList,
				videoPositionService::getVideoPositionList, videoTypeService::getVideoTypeList);
	}

	@Test
	public void pagesAreCutToTheListAndAStartPastTheEndIsNoData() {
		for (Function<RequestDetails, PageSupporter<?>> list : lists()) {
			// With two rows, start 1 yields one item while the total still reports two.
			PageSupporter<?> page = list.apply(request(Object.class, 1, 5));
			assertEquals(1, page.getItems().size());
			assertEquals(2, page.getMetaData().get(CollectionUtils.TOTAL_RECORDS));
			// Start 2 equals the row count and gives an empty page. Start 3 lies beyond it and
			// throws NoDataFoundException under code CC03_0001.
			assertTrue(list.apply(request(Object.class, 2, 5)).getItems().isEmpty());
			try {
				list.apply(request(Object.class, 3, 5));
				fail();
			} catch (NoDataFoundException e) {
				assertEquals("No records found", e.getErrorMap().get("CC03_0001"));
			}
		}
	}

	@Test
	public void listsTakingRequestDetailsFilterByItsCriteria() {
		// Criteria are applied by the list calls themselves, on columns such as name and
		// group_name.
		assertEquals(Arrays.asList("Firefox"),
				names(browserService.getBrowserList(request(Object.class, 0, 10, new Criteria("name", "Firefox", "=")))));
		assertEquals(Arrays.asList("Vodafone"), names(mobileCarrierService
				.getMobileCarrierList(request(Object.class, 0, 10, new Criteria("group_name", "Vodafone Group", "=")))));
		List<MobileOS> android = mobileOSService
				.getMobileOSList(request(Object.class, 0, 10, new Criteria("osName", "Android", "="))).getItems();
		assertEquals(1, android.size());
		assertEquals(Long.valueOf(1), android.get(0).getId());
		// A filter that matches nothing throws NoDataFoundException; it does not return an empty
		// page.
		try {
			videoPlaybackService.getVideoPlaybackList(request(Object.class, 0, 10, new Criteria("name", "Skip", "=")));
			fail();
		} catch (NoDataFoundException e) {
			assertEquals("No records found", e.getErrorMap().get("CC03_0001"));
		}
	}

	@Test
	public void aMissingIdIsNotFound() {
		// Plain Runnables are enough here because these by-id methods declare no checked
		// exceptions.
		List<Runnable> gets = Arrays.asList(() -> browserService.getBrowserById(9),
				() -> connectionTypeService.getConnectionTypeById(9), () -> foldPlacementService.getFoldPlacementById(9),
				() -> mobileCarrierService.getMobileCarrierById(9L), () -> mobileDeviceService.getMobileDeviceById(9L),
				() -> mobileDeviceTypeService.getMobileDeviceTypeById(9), () -> mobileOSService.getMobileOSById(9),
				() -> mobileOSTypeService.getMobileOSTypeById(9), () -> phoneTypeService.getPhoneTypeById(9),
				() -> pixelService.getPixelById(9L), () -> richMediaTechnologyService.getRichMediaTechnologyById(9),
				() -> videoPlaybackService.getVideoPlaybackById(9), () -> videoPositionService.getVideoPositionById(9),
				() -> videoTypeService.getVideoTypeById(9));
		for (Runnable get : gets) {
			try {
				get.run();
				fail();
			} catch (ResourceNotFoundException e) {
				// Every service reports an unknown id as ResourceNotFoundException under code
				// CC03_0004.
				assertEquals("Requested resource not found", e.getErrorMap().get("CC03_0004"));
			}
		}
	}
}
