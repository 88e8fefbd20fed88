/*
 * Serves AdvertiserDomain records on AbstractService and turns advertiser and category ids into
 * domain ids. Each lookup is a single call on the injected AdvertiserDomainDAO.
 * getDomainByCategoryAndAdvertiserIds adds input checks, turns a DAO failure into an
 * APIRuntimeException whose text comes from the MessageSource, and swaps an empty result for an
 * empty list. Validators for CREATE, UPDATE and DELETE are created lazily in a static map shared
 * by all instances.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.common.bean.AdvertiserDomain;
import com.pubmatic.common.dao.AdvertiserDomainDAO;
import com.pubmatic.common.exception.APIRuntimeException;
import com.pubmatic.common.services.AdvertiserDomainService;
import com.pubmatic.common.util.CollectionUtils;
import com.pubmatic.common.validator.AdvertiserDomainValidator;
import com.pubmatic.entity.ActionType;
import com.pubmatic.entity.service.AbstractService;
import com.pubmatic.entity.service.validator.Validator;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Service;

/**
 * Entity Service holds business layer logic for Advertiser Domain.
 * 
 * 
 * 
 */
@Service
public class AdvertiserDomainServiceImpl extends AbstractService<Long, AdvertiserDomain, AdvertiserDomainDAO> implements
		AdvertiserDomainService {

	/**
	 * Used only to build the message for error CC03_0010 when the combined lookup fails.
	 */
	@Autowired
	private MessageSource messageSource;

	public AdvertiserDomainDAO getAdvertiserDomainDAO() {
		return advertiserDomainDAO;
	}

	/**
	 * Swaps the DAO that getDao returns for every later call.
	 */
	public void setAdvertiserDomainDAO(AdvertiserDomainDAO advertiserDomainDAO) {
		this.advertiserDomainDAO = advertiserDomainDAO;
	}

	/**
	 * Static, so getValidators fills it once and every instance then shares it.
	 */
	public static final HashMap<ActionType, Validator<AdvertiserDomain>> VALIDATORS = new HashMap<ActionType, Validator<AdvertiserDomain>>();
	private static final Logger LOGGER = Logger
			.getLogger(AdvertiserDomainServiceImpl.class);

	@Autowired
	AdvertiserDomainDAO advertiserDomainDAO;

	/*
	 * @see com.pubmatic.entity.service.AbstractService#getValidators()
	 */
	@Override
	public synchronized Map<ActionType, Validator<AdvertiserDomain>> getValidators() {
		// The map is filled only while empty. Afterwards CREATE, UPDATE and DELETE map to the same
		// validator objects on every call.
		if (VALIDATORS.isEmpty()) {
			VALIDATORS.put(ActionType.CREATE, new AdvertiserDomainValidator());
			VALIDATORS.put(ActionType.UPDATE, new AdvertiserDomainValidator());
			VALIDATORS.put(ActionType.DELETE, new AdvertiserDomainValidator());

		}
		return VALIDATORS;
	}

	@Override
	public AdvertiserDomainDAO getDao() {
		return advertiserDomainDAO;
	}

	/*
	 * @see com.pubmatic.common.services.AdvertiserDomainService#getListByIds(java.lang.Long, java.util.List)
	 */
	@Override
	public List<AdvertiserDomain> getListByIds(Long userId, List<Long> listOfIds) {
		// userId is not used; only the ids reach the DAO.
		this.getLogger().info(
				"[" + this.getClass().getSimpleName()
						+ "->getListByIds]Method Invoked.");
		return getDao().getListByIds(listOfIds);
	}

	@Override
	public Logger getLogger() {
		return LOGGER;
	}

	@Override
	public Long getEntityId(AdvertiserDomain advertiserDomain) {
		return advertiserDomain.getId();
	}

	@Override
	public List<Long> getDomainByAdvertiserIds(List<Long> advertiserIds) {
		// Passed through as is; no null or empty check happens here.
		return getDao().searchByAdvertiserIds(advertiserIds);
	}

	@Override
	public List<Long> getDomainByCategoryIds(List<Long> categoryIds) {
		return getDao().searchByCategoryIds(categoryIds);
	}

	@Override
	public List<Long> getDomainByCategoryAndAdvertiserIds(List<Long> domainIds, List<Long> categoryIds,
			List<Long> advertiserIds) {
		// Stays null when neither category nor advertiser ids are given.
		List<Long> returnList = null;

		// domainIds alone does not count: e.g. domainIds [5] with both other lists empty returns
		// null without touching the DAO. One non-empty list is enough to query.
		if (CollectionUtils.isNullOrEmptyCollection(categoryIds)
				&& CollectionUtils.isNullOrEmptyCollection(advertiserIds)) {
			return returnList;
		}

		// Any exception from the DAO is logged and rethrown as APIRuntimeException CC03_0010.
		try {
			returnList = getDao().searchByCategoryAndAdvertiserIds(domainIds,
					categoryIds, advertiserIds);
		} catch (Exception e) {

			// The message names the requested category and advertiser ids, so the log shows which
			// lookup failed.
			String errorInFetching = new StringBuilder()
					.append("Error while fetching domain ids for")
					.append(" categories - ").append(categoryIds)
					.append(" and advertisers ").append(advertiserIds)
					.toString();

			LOGGER.error(errorInFetching, e);
			Map<String, String> errorMap = new HashMap<>(3);
			errorMap.put(
					"CC03_0010",
					messageSource.getMessage(
							"CC03_0010",
							new Object[] { "domians" }, null));
			// The caught exception is logged above and not attached to the thrown one.
			throw new APIRuntimeException("CC03_0010", errorMap.get("CC03_0010"));
		}

		// A null or empty DAO result becomes an immutable empty list, so null comes back only from
		// the early return above.
		if (CollectionUtils.isNullOrEmptyCollection(returnList)) {
			returnList = Collections.emptyList();
		}

		return returnList;
	}

	@Override
	public boolean enableSearchCount() {
		// Reports true, so searches are marked as wanting a total record count.
		return true;
	}

}
