/*
 * Exercises AbstractService's rules through several concrete services on the DbTestSupport
 * database. The rules covered are which owner a user acts for, refusals for users with no resource
 * or a forbidden owner, read-only services, validator refusals without a code, and bulk create,
 * paginated search and bulk delete. Before each test the buyer and advertiser tables are reset to
 * one row each and advertiser_domain is emptied. ServiceException refusals are checked by their
 * exact list of codes.
 */
package com.pubmatic.entity.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pubmatic.DbTestSupport;
import com.pubmatic.apiutils.bean.Criteria;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.apiutils.exception.AuthorizationFailedException;
import com.pubmatic.apiutils.utils.CollectionUtils;
import com.pubmatic.common.bean.AdTagType;
import com.pubmatic.common.bean.Advertiser;
import com.pubmatic.common.bean.AdvertiserDomain;
import com.pubmatic.common.bean.AdvertisingEntity;
import com.pubmatic.common.bean.AdvertisingEntityType;
import com.pubmatic.common.bean.Buyer;
import com.pubmatic.common.bean.CurrencyType;
import com.pubmatic.common.bean.TimeZone;
import com.pubmatic.common.services.AdTagTypeService;
import com.pubmatic.common.services.AdvertiserDomainService;
import com.pubmatic.common.services.AdvertiserService;
import com.pubmatic.common.services.AdvertisingEntityService;
import com.pubmatic.common.services.AdvertisingEntityTypeService;
import com.pubmatic.common.services.BuyerService;
import com.pubmatic.common.services.CurrencyTypeService;
import com.pubmatic.common.services.TimeZoneService;
import com.pubmatic.common.services.impl.AdvertiserServiceImpl;
import com.pubmatic.entity.ActionType;
import com.pubmatic.entity.exception.ServiceException;
import com.pubmatic.entity.service.validator.Validator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * The context and owner rules of AbstractService, and its bulk operations. Users: 1 admin
 * (publisher 0), 2 publisher 100, 3 publishers 100 and 200, 4 no resource.
 */
public class AbstractServiceRulesTest extends DbTestSupport {

	@Autowired private BuyerService buyerService;
	@Autowired private AdvertiserService advertiserService;
	@Autowired private AdvertiserDomainService advertiserDomainService;
	@Autowired private TimeZoneService timeZoneService;
	@Autowired private CurrencyTypeService currencyTypeService;
	@Autowired private AdTagTypeService adTagTypeService;
	@Autowired private AdvertisingEntityTypeService advertisingEntityTypeService;
	@Autowired private AdvertisingEntityService advertisingEntityService;

	@Before
	public void rows() {
		// Each delete runs before its insert so the fixed id 1 does not collide with earlier rows.
		// Emptying advertiser_domain lets the bulk test count exactly its own 2001 rows.
		sql("DELETE FROM buyer", "INSERT INTO buyer (id, name, pmp_enabled) VALUES (1, 'B1', 1)",
				"DELETE FROM advertiser", "INSERT INTO advertiser (id, name, advertiser_category_id) VALUES (1, 'Cars', 1)",
				"DELETE FROM advertiser_domain");
	}

	/**
	 * The owner is named through two criteria, owner id and owner type id, both passed as strings
	 * with "=". The tests use type id "1" for publishers.
	 */
	private static RequestDetails owner(String ownerId, String ownerTypeId) {
		RequestDetails requestDetails = new RequestDetails(Buyer.class);
		requestDetails.addCriteria(new Criteria("loggedInOwnerId", ownerId, "="));
		requestDetails.addCriteria(new Criteria("loggedInOwnerTypeId", ownerTypeId, "="));
		return requestDetails;
	}

	private static void assertCode(String code, Callable<?> call) throws Exception {
		// A null code means the ServiceException must carry an empty code list. Any other
		// exception type passes straight up and fails the test.
		try {
			call.call();
			fail("expected " + code);
		} catch (ServiceException e) {
			assertEquals(code == null ? Collections.emptyList() : Arrays.asList(code), e.getErrorCodes());
		}
	}

	@Test
	public void adminOrMultiResourceUserMustNameTheOwner() throws Exception {
		for (Long user : Arrays.asList(1L, 3L)) {
			// Admin user 1 and user 3, who has two publishers, must name an owner, or the search
			// fails with CC03_0007.
			assertCode("CC03_0007", () -> buyerService.search(user, new RequestDetails(Buyer.class)));
		}
		RequestDetails asPublisher = owner("100", "1");
		assertEquals(1, buyerService.search(1L, asPublisher).size());
		// The owner criteria are removed from the request once used, so none reach the query
		// itself.
		assertTrue(asPublisher.getListOfCriteriaSet().isEmpty());
		assertEquals(1, buyerService.search(3L, owner("200", "1")).size());
		// User 2 has a single publisher, so no owner has to be named.
		assertEquals(1, buyerService.search(2L, new RequestDetails(Buyer.class)).size());
	}

	@Test
	public void userWithoutResourceIsRefused() throws Exception {
		// User 4 has no resource, so search, get and create all fail with CC04_01.
		assertCode("CC04_01", () -> buyerService.search(4L, new RequestDetails(Buyer.class)));
		assertCode("CC04_01", () -> buyerService.get(4L, 1L));
		assertCode("CC04_01", () -> buyerService.create(4L, new Buyer()));
	}

	@Test
	public void ownerTheUserMayNotActForIsForbidden() throws Exception {
		// User 3 asks for publisher 300, which is not theirs, and the admin asks for owner 7 of
		// type 5. Both must be refused with CC02_0006 in the AuthorizationFailedException's error
		// map.
		Object[][] userAndOwner = { { 3L, owner("300", "1") }, { 1L, owner("7", "5") } };
		for (Object[] pair : userAndOwner) {
			try {
				buyerService.search((Long) pair[0], (RequestDetails) pair[1]);
				fail();
			} catch (AuthorizationFailedException e) {
				assertTrue(e.getErrorMap().containsKey("CC02_0006"));
			}
		}
	}

	@Test
	public void readOnlyServicesRefuseWrites() throws Exception {
		// createList is wrapped in a block that returns null so it fits Callable like the other
		// calls.
		List<Callable<?>> writes = Arrays.asList(
				() -> timeZoneService.create(1L, new TimeZone()), () -> timeZoneService.update(1L, new TimeZone()),
				() -> timeZoneService.delete(1L, 1), () -> currencyTypeService.create(1L, new CurrencyType()),
				() -> currencyTypeService.delete(1L, 1), () -> adTagTypeService.update(1L, new AdTagType()),
				() -> { adTagTypeService.createList(1L, Arrays.asList(new AdTagType()), null); return null; },
				() -> advertisingEntityTypeService.create(1L, new AdvertisingEntityType()),
				() -> advertisingEntityService.update(1L, new AdvertisingEntity()),
				() -> advertisingEntityService.delete(1L, 10L));
		for (Callable<?> write : writes) {
			// Every write on these services must fail with CC03_0005.
			assertCode("CC03_0005", write);
		}
	}

	@Test
	public void validatorRefusalWithoutACodeStopsCreateAndUpdate() throws Exception {
		// VALIDATORS is a shared static map, so it is copied before CREATE and UPDATE are replaced
		// with validators that refuse without adding a code.
		Map<ActionType, Validator<Advertiser>> saved = new HashMap<ActionType, Validator<Advertiser>>(AdvertiserServiceImpl.VALIDATORS);
		AdvertiserServiceImpl.VALIDATORS.put(ActionType.CREATE, (context, advertiser, codes) -> false);
		AdvertiserServiceImpl.VALIDATORS.put(ActionType.UPDATE, (context, advertiser, codes) -> false);
		Advertiser hotels = new Advertiser();
		hotels.setName("Hotels");
		// The loaded advertiser is renamed only in memory, and the refused update must leave the
		// stored name unchanged.
		Advertiser trucks = advertiserService.get(2L, 1L);
		trucks.setName("Trucks");
		try {
			assertCode(null, () -> advertiserService.create(2L, hotels));
			assertCode(null, () -> advertiserService.update(2L, trucks));
		} finally {
			// Clearing and then putting back the saved copy restores exactly the original entries,
			// even if an assertion above failed, so other tests see the real validators.
			AdvertiserServiceImpl.VALIDATORS.clear();
			AdvertiserServiceImpl.VALIDATORS.putAll(saved);
		}
		// Both refusals left the table as before: one advertiser, still named "Cars".
		assertEquals(1, advertiserService.search(2L, new RequestDetails(Advertiser.class)).size());
		assertEquals("Cars", advertiserService.get(2L, 1L).getName());
	}

	@Test
	public void bulkCreateInBatchesAndBulkDelete() throws Exception {
		Advertiser advertiser = advertiserService.get(2L, 1L);
		List<AdvertiserDomain> domains = new ArrayList<AdvertiserDomain>();
		// 2001 domains, all for advertiser 1, are created in one createList call.
		for (int i = 0; i < 2001; i++) {
			AdvertiserDomain domain = new AdvertiserDomain();
			domain.setDomain("site" + i + ".com");
			domain.setAdvertiser(advertiser);
			domains.add(domain);
		}
		advertiserDomainService.createList(2L, domains);
		RequestDetails onePage = new RequestDetails(AdvertiserDomain.class);
		onePage.setPageSize(1);
		List<AdvertiserDomain> page = advertiserDomainService.search(2L, onePage);
		assertEquals(1, page.size());
		// A page size of 1 returns one row, while the TOTAL_RECORDS metadata still counts all
		// 2001. The cast is needed because search is declared to return a plain List.
		assertEquals(2001, ((PaginatedList<AdvertiserDomain>) page).getMetaData().get(CollectionUtils.TOTAL_RECORDS));

		List<Long> ids = advertiserDomainService.getDomainByAdvertiserIds(Arrays.asList(1L));
		// The first 1500 ids are loaded and deleted together. Deleting an empty list on the next
		// line must be accepted without error.
		List<AdvertiserDomain> toDelete = advertiserDomainService.getListByIds(2L, ids.subList(0, 1500));
		advertiserDomainService.deleteList(2L, toDelete);
		advertiserDomainService.deleteList(2L, Collections.<AdvertiserDomain>emptyList());
		// The 501 ids from 1500 to 2000 remain, in the order getDomainByAdvertiserIds returned
		// them before the delete.
		assertEquals(ids.subList(1500, 2001), advertiserDomainService.getDomainByAdvertiserIds(Arrays.asList(1L)));
	}
}
