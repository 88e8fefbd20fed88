/*
 * Buyer service built on the generic AbstractService: it supplies the DAO, validators, logger and
 * entity id, and overrides search so that both the DAO search and the DAO count take an extra
 * pmpEnabled filter. search builds a context, validates the request, runs the filtered search,
 * attaches paging metadata and hands the result to postSearch. Two further methods find buyers
 * linked to DSP ids through the advertising entity DAO and filter buyers by DSP ids through the
 * buyer DAO.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.apiutils.utils.CollectionUtils;
import com.pubmatic.common.bean.Buyer;
import com.pubmatic.common.dao.AdvertisingEntityDAO;
import com.pubmatic.common.dao.BuyerDAO;
import com.pubmatic.common.services.BuyerService;
import com.pubmatic.common.validator.BuyerValidator;
import com.pubmatic.entity.ActionType;
import com.pubmatic.entity.exception.ServiceException;
import com.pubmatic.entity.service.AbstractService;
import com.pubmatic.entity.service.PaginatedList;
import com.pubmatic.entity.service.ServiceContext;
import com.pubmatic.entity.service.validator.Validator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class BuyerServiceImpl extends AbstractService<Long, Buyer, BuyerDAO>
		implements BuyerService {

	/**
	 * Static, so all instances share this map; getValidators fills it on its first call.
	 */
	public static final HashMap<ActionType, Validator<Buyer>> VALIDATORS = new HashMap<ActionType, Validator<Buyer>>();

	private static final Logger LOGGER = Logger
			.getLogger(BuyerServiceImpl.class);

	@Autowired
	BuyerDAO buyerDao;

	/**
	 * Used in this class only by getBuyersMappedToDSPs.
	 */
	@Autowired
	AdvertisingEntityDAO advertisingentityDao;

	/**
	 * Get validators for all action
	 */
	public synchronized Map<ActionType, Validator<Buyer>> getValidators() {
		// Filled only while empty. CREATE, UPDATE and DELETE each get their own validator.
		if (VALIDATORS.isEmpty()) {
			VALIDATORS.put(ActionType.CREATE, new BuyerValidator());
			VALIDATORS.put(ActionType.UPDATE, new BuyerValidator());
			VALIDATORS.put(ActionType.DELETE, new BuyerValidator());
		}

		return VALIDATORS;
	}

	public BuyerDAO getBuyerDao() {
		return buyerDao;
	}

	public void setBuyerDao(BuyerDAO buyerDao) {
		this.buyerDao = buyerDao;
	}

	/**
	 * Returns the dao object
	 */
	@Override
	public BuyerDAO getDao() {
		return buyerDao;
	}

	@Override
	public Logger getLogger() {
		return LOGGER;
	}

	@Override
	public Long getEntityId(Buyer buyer) {
		return buyer.getId();
	}

	/**
	 * Always true, so search always computes a total count and attaches metadata.
	 */
	public boolean enableSearchCount() {
		return true;
	}

	public List<Buyer> getListByIds(Long userId, List<Long> listOfIds,
			List<String> errorCodes) {

		getLogger().info(
				new StringBuilder("[").append(getClass().getSimpleName())
						.append("->getListByIds]Method Invoked.").toString());

		return getDao().getListByIds(listOfIds);
	}

	@Override
	public List<Buyer> search(Long userId, RequestDetails requestDetails,
			Long pmpEnabled) throws ServiceException {

		// Collects codes from the validation steps; any code present after request validation
		// stops the search before the DAO is called.
		List<String> errorCodes = new ArrayList<String>();

		// prepare default service context
		ServiceContext context = prepareContextForSearch(userId,
				requestDetails, errorCodes);

		// Validate Request Details
		validateRequestDetailForEntityAccess(context, requestDetails,
				errorCodes);

		// If request details validation has failed then throw exception
		if (errorCodes.size() > 0) {
			throw new ServiceException(errorCodes);
		}

		// search
		List<Buyer> search = null;

		// pmpEnabled goes to the DAO together with the request details, and the count below uses
		// the same pair, so the page and its total share one filter.
		search = buyerDao.search(requestDetails, pmpEnabled);

		// Validate search result
		validateSearchResultForEntityAccess(context, search, errorCodes);

		// wrap result for use by post search
		PaginatedList<Buyer> paginatedList = new PaginatedList<Buyer>(search);

		// load total count & build meta page meta data
		if (enableSearchCount()) {

			Long totalRecords = performSearchCountDAOCall(context,
					requestDetails);

			// intValue narrows the count to int for the metadata map, so a count above
			// Integer.MAX_VALUE would wrap.
			totalRecords = buyerDao.searchCount(requestDetails, pmpEnabled);

			Map<String, Object> metaDataMap = CollectionUtils.getMetaDataMap(
					requestDetails, totalRecords.intValue());

			paginatedList.setMetaData(metaDataMap);
		}

		// postSearch receives the context and the same errorCodes list, so codes added by the
		// search-result validation reach it instead of being thrown here.
		return postSearch(context, paginatedList, requestDetails, errorCodes);
	}

	@Override
	public <ID extends Number> Set<Long> getBuyersMappedToDSPs(Collection<ID> dspIds) throws ServiceException {
		List<Long> mappedBuyersForDSPs = null;
		// Any exception from the DAO is logged together with the DSP ids and replaced by a
		// ServiceException holding one fixed error code; the original exception is not passed into
		// it.
		try {
			mappedBuyersForDSPs = advertisingentityDao.getMappedDSPsOrBuyers(dspIds, false);
		} catch (Exception e) {
			final String errorInFetching = new StringBuilder(
					"Error while fetching mapped buyers for dsps ")
					.append(dspIds).toString();
			LOGGER.error(errorInFetching, e);
			final List<String> errorCodes = new ArrayList<String>(1);
			errorCodes.add("PKG_002_0029");
			throw new ServiceException(errorCodes);
		}
		// A null or empty DAO result gives an immutable empty set; otherwise duplicates collapse,
		// e.g. [4, 9, 4] becomes {4, 9}.
		if (com.pubmatic.common.util.CollectionUtils.isNullOrEmptyCollection(mappedBuyersForDSPs)) {
			return Collections.<Long>emptySet();
		}
		return new HashSet<Long>(mappedBuyersForDSPs);
	}

	@Override
	public List<Buyer> getBuyerWithDspFilter(List<Long> buyerIdList, List<Long> dspIdList) {
		// Copying the DSP ids into a set drops duplicates; a null list throws NullPointerException
		// here.
		final Set<Long> dspIdSet = new HashSet<Long>(dspIdList);
		return buyerDao.getBuyerWithDspFilter(buyerIdList, dspIdSet);
	}

}
