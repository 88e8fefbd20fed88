/*
 * Serves Advertiser records on AbstractService, backed by AdvertiserDAO and validated with
 * AdvertiserValidator for CREATE, UPDATE and DELETE. Most methods pass straight through to the
 * DAO. getValidAdvertiser runs its own search pipeline with a DAO flag of true: it prepares a
 * context, checks entity access on the request, runs the search, checks access on the results,
 * attaches paging metadata from a count query and finishes with postSearch.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.apiutils.utils.CollectionUtils;
import com.pubmatic.common.bean.Advertiser;
import com.pubmatic.common.dao.AdvertiserDAO;
import com.pubmatic.common.services.AdvertiserService;
import com.pubmatic.common.validator.AdvertiserValidator;
import com.pubmatic.entity.ActionType;
import com.pubmatic.entity.exception.ServiceException;
import com.pubmatic.entity.service.AbstractService;
import com.pubmatic.entity.service.PaginatedList;
import com.pubmatic.entity.service.ServiceContext;
import com.pubmatic.entity.service.validator.Validator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Advertiser Service
 * 
 * 
 */
@Service
public class AdvertiserServiceImpl extends AbstractService<Long, Advertiser, AdvertiserDAO> implements AdvertiserService {

    public static final HashMap<ActionType, Validator<Advertiser>> VALIDATORS = new HashMap<ActionType, Validator<Advertiser>>();
    private static final Logger LOGGER = Logger.getLogger(AdvertiserServiceImpl.class);

    @Autowired
    AdvertiserDAO advertiserDao;

    /*
     * @see com.pubmatic.entity.service.AbstractService#getValidators()
     */
    @Override
    public synchronized Map<ActionType, Validator<Advertiser>> getValidators() {
        // The map is filled only while empty. CREATE, UPDATE and DELETE each get their own
        // AdvertiserValidator, and other action types have none.
        if (VALIDATORS.isEmpty()) {
            VALIDATORS.put(ActionType.CREATE, new AdvertiserValidator());

            VALIDATORS.put(ActionType.UPDATE, new AdvertiserValidator());
            VALIDATORS.put(ActionType.DELETE, new AdvertiserValidator());
        }
        return VALIDATORS;
    }

    @Override
    public AdvertiserDAO getDao() {

        return advertiserDao;
    }

    @Override
    public List<Advertiser> getListByIds(Long userId, List<Long> listOfIds, List<String> errorCodes) {
        this.getLogger().info("[" + this.getClass().getSimpleName() + "->getListByIds]Method Invoked.");
        // One DAO call for all ids; userId and errorCodes are unused.
        return getDao().getListByIds(listOfIds);
    }

    @Override
    public boolean enableSearchCount() {
        // Boolean.TRUE is unboxed to true, so the count branch in getValidAdvertiser always runs.
        return Boolean.TRUE;
    }

    @Override
    public Logger getLogger() {
        return LOGGER;
    }

    @Override
    public Long getEntityId(Advertiser advertiser) {
        return advertiser.getId();
    }

    @Override
    public List<Long> getAdvertiserForCategory(Set<Long> advertiserCategoryIds) {
        // Taking a Set means each category id reaches the DAO at most once.
        return getDao().getAdvertiserForCategory(advertiserCategoryIds);
    }

    @Override
    public List<Long> getAdvertiserByIdAndCategory(List<Long> advertiserCategoryIds, List<Long> advertiserIds) {
        // Category ids come first, then advertiser ids, in the same order as the DAO call.
        return getDao().getAdvertiserByIdAndCategory(advertiserCategoryIds, advertiserIds);
    }

    @Override
    public List<Advertiser> getValidAdvertiser(long userId, RequestDetails requestDetails) throws ServiceException {
        // A fresh list for each call, so only problems found here can stop the search.
        List<String> errorCodes = new ArrayList<String>();
        // prepare context
        ServiceContext context = prepareContextForSearch(userId, requestDetails, errorCodes);

        // Errors from context preparation and the request access check are thrown together before
        // the DAO is queried.
        validateRequestDetailForEntityAccess(context, requestDetails, errorCodes);

        if (errorCodes.size() > 0) {
            throw new ServiceException(errorCodes);
        }

        List<Advertiser> search = null;

        // Both this search and searchCount below pass true, so rows and count come from calls with
        // matching arguments.
        search = advertiserDao.search(requestDetails, true);

        // Errors added here do not throw at this point; they travel with the list to postSearch.
        validateSearchResultForEntityAccess(context, search, errorCodes);

        PaginatedList<Advertiser> paginatedList = new PaginatedList<Advertiser>(search);

        if (enableSearchCount()) {
            // totalRecords ends up holding advertiserDao.searchCount(requestDetails, true), the
            // count taken with the same flag as the search.
            Long totalRecords = performSearchCountDAOCall(context, requestDetails);
            totalRecords = advertiserDao.searchCount(requestDetails, true);

            // intValue narrows the count to an int for the paging metadata; a count above
            // Integer.MAX_VALUE would wrap.
            Map<String, Object> metaDataMap = CollectionUtils.getMetaDataMap(requestDetails, totalRecords.intValue());

            paginatedList.setMetaData(metaDataMap);
        }

        // postSearch receives the context, the paginated rows and the collected errors and
        // produces the returned list.
        return postSearch(context, paginatedList, requestDetails, errorCodes);
    }
}
