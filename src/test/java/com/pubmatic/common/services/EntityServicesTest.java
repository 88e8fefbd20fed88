/*
 * Exercises the publisher, advertiser, buyer, advertising-entity and small type services wired
 * from the Spring context, with every call made as the same user. Before each test, rows() empties
 * and reseeds the tables, so every test starts from the same fixed rows and may create or delete
 * freely. The ids and counts in the assertions follow from those seeds. Two helpers build a
 * one-criterion request and read the total-records count carried by a paginated result. One test
 * renames a table to force a database failure, then renames it back in a finally block so later
 * tests still find it.
 */
package com.pubmatic.common.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pubmatic.DbTestSupport;
import com.pubmatic.apiutils.bean.Criteria;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.apiutils.utils.CollectionUtils;
import com.pubmatic.common.bean.AdTagType;
import com.pubmatic.common.bean.AdType;
import com.pubmatic.common.bean.Advertiser;
import com.pubmatic.common.bean.AdvertiserCategory;
import com.pubmatic.common.bean.AdvertiserDomain;
import com.pubmatic.common.bean.AdvertisingEntity;
import com.pubmatic.common.bean.AsoType;
import com.pubmatic.common.bean.Buyer;
import com.pubmatic.common.bean.Publisher;
import com.pubmatic.common.bean.PublisherType;
import com.pubmatic.common.bean.VideoProtocol;
import com.pubmatic.common.exception.APIRuntimeException;
import com.pubmatic.entity.service.PaginatedList;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * One job a service, through the library's context, as the single-publisher user 2.
 */
public class EntityServicesTest extends DbTestSupport {

	/**
	 * User id passed as the first argument of every service call; the class comment describes it
	 * as a user with a single publisher.
	 */
	private static final Long USER = 2L;

	@Autowired private PublisherService publisherService;
	@Autowired private PublisherTypeService publisherTypeService;
	@Autowired private VideoProtocolService videoProtocolService;
	@Autowired private AdvertiserService advertiserService;
	@Autowired private AdvertiserCategoryService advertiserCategoryService;
	@Autowired private AdvertiserDomainService advertiserDomainService;
	@Autowired private BuyerService buyerService;
	@Autowired private AdvertisingEntityService advertisingEntityService;
	@Autowired private AsoTypeService asoTypeService;
	@Autowired private AdTypeService adTypeService;
	@Autowired private AdvertisingEntityTypeService advertisingEntityTypeService;
	@Autowired private CurrencyTypeService currencyTypeService;
	@Autowired private AdTagTypeService adTagTypeService;
	@Autowired private TimeZoneService timeZoneService;

	/**
	 * Runs before every test. Each table is emptied before its rows go in, so the explicit ids
	 * used below (1, 2, 10 and so on) never collide with rows an earlier test created.
	 */
	@Before
	public void rows() {
		// In the seeds, advertiser 3 is invalid (is_valid 0) and sits in category 2 beside
		// advertiser 2. Buyers 1 and 3 are pmp-enabled. Buyer 1 maps to DSPs 10 and 11, and buyer
		// 2 maps to DSP 10 only.
		sql("DELETE FROM publisher", "DELETE FROM publisher_type", "DELETE FROM video_protocol",
				"INSERT INTO publisher_type (id, name) VALUES (1, 'Web'), (2, 'App')",
				"DELETE FROM advertiser_category", "DELETE FROM advertiser", "DELETE FROM advertiser_domain",
				"INSERT INTO advertiser_category (id, name) VALUES (1, 'Auto'), (2, 'Travel')",
				"INSERT INTO advertiser (id, name, advertiser_category_id, is_valid) VALUES (1, 'Cars', 1, 1), (2, 'Trips', 2, 1), (3, 'Old', 2, 0)",
				"INSERT INTO advertiser_domain (id, advertiser_id, domain) VALUES (1, 1, 'cars.com'), (2, 2, 'trips.com'), (3, 3, 'old.com')",
				"DELETE FROM buyer", "DELETE FROM advertising_entity", "DELETE FROM buyer_dsp_mapping",
				"INSERT INTO buyer (id, name, pmp_enabled) VALUES (1, 'B1', 1), (2, 'B2', 0), (3, 'B3', 1)",
				"INSERT INTO advertising_entity (id, name, entity_type, pmp_enabled) VALUES (10, 'DSP1', 1, 1), (11, 'DSP2', 1, 0), (12, 'Agency', 2, 1)",
				"INSERT INTO buyer_dsp_mapping (buyer_id, dsp_id) VALUES (1, 10), (2, 10), (1, 11)",
				"DELETE FROM aso_type", "DELETE FROM ad_type", "DELETE FROM advertising_entity_type",
				"DELETE FROM currency_type", "DELETE FROM ad_tag_type", "DELETE FROM time_zone",
				"INSERT INTO aso_type (id, name) VALUES (1, 'ASO'), (2, 'Non ASO')",
				"INSERT INTO ad_type (id, name) VALUES (1, 'Banner'), (2, 'Video')",
				"INSERT INTO advertising_entity_type (id, name) VALUES (1, 'DSP'), (2, 'Agency')",
				"INSERT INTO currency_type (id, name) VALUES (1, 'USD'), (2, 'EUR')",
				"INSERT INTO ad_tag_type (id, name) VALUES (1, 'JavaScript'), (2, 'Iframe')",
				"INSERT INTO time_zone (id, name) VALUES (1, 'PST'), (2, 'IST')");
	}

	/**
	 * Builds a request with one equality criterion. The value is always a string, even for numeric
	 * columns such as id or advertiser_category_id.
	 */
	static RequestDetails filtered(String column, String value) {
		RequestDetails requestDetails = new RequestDetails(Object.class);
		requestDetails.addCriteria(new Criteria(column, value, "="));
		return requestDetails;
	}

	/**
	 * The cast assumes the service returned a PaginatedList. The count is compared as an Object,
	 * so assertEquals(2, total(...)) passes only if the stored value is an Integer 2, not a Long.
	 */
	private static Object total(List<?> list) {
		return ((PaginatedList<?>) list).getMetaData().get(CollectionUtils.TOTAL_RECORDS);
	}

	@Test
	public void publisherCrudAndPubType() throws Exception {
		Publisher publisher = new Publisher();
		publisher.setCompanyName("Acme");
		// Publisher type 2 is the seeded 'App' row.
		publisher.setPubType(publisherTypeService.get(USER, 2));
		Publisher created = publisherService.create(USER, publisher);
		created.setCompanyName("Acme Media");
		assertEquals("Acme Media", publisherService.update(USER, created).getCompanyName());
		// rows() emptied the publisher table, so the new publisher is the only one of type 2 and
		// is found at index 0.
		assertEquals(created.getId(), publisherService.getListByPubType(USER, 2, null).get(0).getId());
		assertEquals(1, publisherService.search(USER, filtered("company_name", "Acme Media")).size());
		assertTrue(publisherService.delete(USER, created.getId()));
		// After a delete, get returns null rather than throwing, and a lookup by the same id
		// returns an empty list.
		assertNull(publisherService.get(USER, created.getId()));
		assertTrue(publisherService.getListByIds(USER, Arrays.asList(created.getId()), null).isEmpty());
	}

	@Test
	public void publisherTypeCrud() throws Exception {
		PublisherType type = new PublisherType();
		type.setName("CTV");
		PublisherType created = publisherTypeService.create(USER, type);
		created.setName("Connected TV");
		assertEquals("Connected TV", publisherTypeService.update(USER, created).getName());
		// Seeded id 1 plus the new id give two rows.
		assertEquals(2, publisherTypeService.getListByIds(USER, Arrays.asList(1, created.getId()), null).size());
		assertTrue(publisherTypeService.delete(USER, created.getId()));
		// Once the new type is deleted, an unfiltered search finds only the two seeded types.
		assertEquals(2, publisherTypeService.search(USER, new RequestDetails(PublisherType.class)).size());
	}

	@Test
	public void videoProtocolCrud() throws Exception {
		VideoProtocol protocol = new VideoProtocol();
		protocol.setName("VAST 2.0");
		VideoProtocol created = videoProtocolService.create(USER, protocol);
		created.setName("VAST 3.0");
		videoProtocolService.update(USER, created);
		// The update is checked by searching on the id as a string, not by using the object update
		// returned.
		assertEquals("VAST 3.0", videoProtocolService.search(USER, filtered("id", created.getId().toString())).get(0).getName());
		assertTrue(videoProtocolService.delete(USER, created.getId()));
		assertTrue(videoProtocolService.getListByIds(USER, Arrays.asList(created.getId()), null).isEmpty());
	}

	/**
	 * Category 2 holds advertiser 2 (valid), advertiser 3 (invalid) and the new one.
	 * getValidAdvertiser counts 2, so the new advertiser, created without a validity flag, is
	 * counted as valid.
	 */
	@Test
	public void advertiserLookupsAndValidSearch() throws Exception {
		Advertiser advertiser = new Advertiser();
		advertiser.setName("Hotels");
		advertiser.setAdvertiserCategoryId(2L);
		Long id = advertiserService.create(USER, advertiser).getId();
		List<Advertiser> valid = advertiserService.getValidAdvertiser(USER, filtered("advertiser_category_id", "2"));
		assertEquals(2, valid.size());
		assertEquals(2, total(valid));
		// Plain search ignores validity and counts all three advertisers in category 2.
		assertEquals(3, advertiserService.search(USER, filtered("advertiser_category_id", "2")).size());
		// The ids come back in ascending order, and invalid advertiser 3 is included.
		assertEquals(Arrays.asList(2L, 3L, id), advertiserService.getAdvertiserForCategory(Collections.singleton(2L)));
		assertEquals(Arrays.asList(1L, 3L), advertiserService.getAdvertiserByIdAndCategory(Arrays.asList(1L), Arrays.asList(3L)));
	}

	@Test
	public void advertiserCategoryList() throws Exception {
		AdvertiserCategory category = new AdvertiserCategory();
		category.setName("Finance");
		AdvertiserCategory created = advertiserCategoryService.create(USER, category);
		// Two seeded categories plus the new one give three.
		assertEquals(3, advertiserCategoryService.getList(USER).size());
		assertTrue(advertiserCategoryService.delete(USER, created.getId()));
		assertEquals(2, advertiserCategoryService.getList(USER).size());
	}

	@Test
	public void advertiserDomainLookups() throws Exception {
		AdvertiserDomain domain = new AdvertiserDomain();
		domain.setDomain("cars.net");
		domain.setCrc_32(42L);
		domain.setAdvertiser(advertiserService.get(USER, 1L));
		AdvertiserDomain created = advertiserDomainService.create(USER, domain);
		assertEquals(Long.valueOf(1), created.getAdvertiser().getId());
		assertEquals(Long.valueOf(42), created.getCrc_32());
		// Advertiser 1 owns seeded domain 1 and the new one, in id order.
		assertEquals(Arrays.asList(1L, created.getId()), advertiserDomainService.getDomainByAdvertiserIds(Arrays.asList(1L)));
		// Domains 2 and 3 belong to advertisers 2 and 3, both in category 2; the invalid
		// advertiser's domain is not dropped.
		assertEquals(Arrays.asList(2L, 3L), advertiserDomainService.getDomainByCategoryIds(Arrays.asList(2L)));
		assertEquals(Arrays.asList(1L, 3L), advertiserDomainService.getDomainByCategoryAndAdvertiserIds(
				Arrays.asList(1L, 3L), Arrays.asList(2L), Arrays.asList(1L)));
		assertEquals(Arrays.asList(2L, 3L), advertiserDomainService.getDomainByCategoryAndAdvertiserIds(null, Arrays.asList(2L), null));
		// With the category list null, this call yields null rather than an empty list.
		assertNull(advertiserDomainService.getDomainByCategoryAndAdvertiserIds(Arrays.asList(1L), null, null));
		// Renaming the table makes the query fail inside the service. The finally block restores
		// the name so the following tests are not broken.
		sql("RENAME TABLE advertiser_domain TO advertiser_domain_away");
		try {
			advertiserDomainService.getDomainByCategoryAndAdvertiserIds(null, Arrays.asList(2L), null);
			fail();
		} catch (APIRuntimeException e) {
			// The service wraps the failure in an APIRuntimeException; the code and the message
			// are joined with a space for one comparison.
			assertEquals("CC03_0010 Error while fetching domians", e.getErrorCode() + " " + e.getMessage());
		} finally {
			sql("RENAME TABLE advertiser_domain_away TO advertiser_domain");
		}
	}

	@Test
	public void buyerPmpSearchAndDspMappings() throws Exception {
		// The trailing 1L limits the search to pmp-enabled buyers, 1 and 3, and the total-records
		// count follows that filter (2 instead of 3).
		List<Buyer> pmp = buyerService.search(USER, new RequestDetails(Buyer.class), 1L);
		assertEquals(2, pmp.size());
		assertEquals(2, total(pmp));
		assertEquals(3, total(buyerService.search(USER, new RequestDetails(Buyer.class))));
		// Buyers 1 and 2 both map to DSP 10.
		assertEquals(new HashSet<Long>(Arrays.asList(1L, 2L)), buyerService.getBuyersMappedToDSPs(Arrays.asList(10)));
		// Buyer 3 has no DSP mapping, so only B1 passes the DSP filter.
		assertEquals("B1", buyerService.getBuyerWithDspFilter(Arrays.asList(1L, 3L), Arrays.asList(10L, 11L)).get(0).getName());
	}

	@Test
	public void advertisingEntityReads() throws Exception {
		List<AdvertisingEntity> dsps = advertisingEntityService.getListByEntityType(USER, 1, null);
		assertEquals(2, dsps.size());
		assertEquals(Integer.valueOf(1), dsps.get(0).getEntityType().getId());
		// With "AND", only DSP 10 is returned, because it is mapped to both buyers. With "OR", DSP
		// 11, mapped to buyer 1 alone, is added.
		assertEquals(Arrays.asList(10L), advertisingEntityService.getDSPForBuyer(new HashSet<Long>(Arrays.asList(1L, 2L)), "AND"));
		assertEquals(Arrays.asList(10L, 11L), advertisingEntityService.getDSPForBuyer(new HashSet<Long>(Arrays.asList(1L, 2L)), "OR"));
		// Of the two type-1 entities, only DSP1 is pmp-enabled, so the 1L filter leaves one row.
		List<AdvertisingEntity> pmp = advertisingEntityService.search(USER, filtered("entity_type", "1"), 1L);
		assertEquals("DSP1", pmp.get(0).getName());
		assertEquals(1, pmp.size());
	}

	@Test
	public void cachedAsoAndAdTypes() throws Exception {
		assertEquals("ASO", asoTypeService.get(USER, 1L).getName());
		assertEquals("Video", adTypeService.get(USER, 2L).getName());
		AdType adType = new AdType();
		adType.setName("Native");
		AdType created = adTypeService.create(USER, adType);
		created.setName("Native Ad");
		assertEquals("Native Ad", adTypeService.update(USER, created).getName());
		assertTrue(adTypeService.delete(USER, created.getId()));
		AsoType asoType = new AsoType();
		asoType.setName("Both");
		assertEquals("Both", asoTypeService.create(USER, asoType).getName());
		// Two seeded ASO types plus "Both" give three.
		assertEquals(3, asoTypeService.search(USER, new RequestDetails(AsoType.class)).size());
	}

	@Test
	public void cachedReadOnlyLookups() throws Exception {
		assertEquals("Agency", advertisingEntityTypeService.get(USER, 2).getName());
		// An id with no row (9) yields null instead of an exception.
		assertNull(advertisingEntityTypeService.get(USER, 9));
		assertEquals("EUR", currencyTypeService.get(USER, 2).getName());
		assertEquals(2, total(currencyTypeService.search(USER, new RequestDetails(Object.class))));
		assertEquals("Iframe", adTagTypeService.get(USER, 2L).getName());
		assertEquals(1, adTagTypeService.getListByIds(USER, Arrays.asList(1L), null).size());
		assertEquals("IST", timeZoneService.get(USER, 2).getName());
		assertEquals(2, timeZoneService.getListByIds(USER, Arrays.asList(1, 2), null).size());
	}
}
