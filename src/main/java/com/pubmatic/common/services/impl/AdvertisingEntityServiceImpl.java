/*
 * Serves AdvertisingEntity records read-mostly on AbstractService: create, update and delete
 * always throw OPERATION_NOT_ALLOWED, while reads go to the injected AdvertisingEntityDAO.
 * getDSPForBuyer picks one of two DAO queries by an operator string. search(userId,
 * requestDetails, pmpEnabled) runs its own search pipeline (context, request access check, DAO
 * search, result access check, count metadata, postSearch) and passes pmpEnabled to both the DAO
 * search and its count. Validators are kept in a static map filled lazily for CREATE and UPDATE
 * only.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.apiutils.utils.CollectionUtils;
import com.pubmatic.common.bean.AdvertisingEntity;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.AdvertisingEntityDAO;
import com.pubmatic.common.services.AdvertisingEntityService;
import com.pubmatic.common.validator.AdvertisingEntityValidator;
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
 * Advertising entity service impl.
 * 
 * 
 * 
 */
@Service
public class AdvertisingEntityServiceImpl extends AbstractService<Long, AdvertisingEntity, AdvertisingEntityDAO> implements
        AdvertisingEntityService {

    /**
     * Shared across instances; it never gets a DELETE entry, since getValidators adds only CREATE
     * and UPDATE.
     */
    public static final HashMap<ActionType, Validator<AdvertisingEntity>> VALIDATORS = new HashMap<ActionType, Validator<AdvertisingEntity>>();
    private static final Logger LOGGER = Logger.getLogger(AdvertisingEntityServiceImpl.class);

    @Autowired
    AdvertisingEntityDAO advertisingentityDao;

    /*
     * @see com.pubmatic.entity.service.AbstractService#getValidators()
     */
    @Override
    public synchronized Map<ActionType, Validator<AdvertisingEntity>> getValidators() {
        // Filled once while empty; synchronized keeps two calls on this instance from filling it
        // together. Looking up DELETE in the returned map gives null.
        if (VALIDATORS.isEmpty()) {
            VALIDATORS.put(ActionType.CREATE, new AdvertisingEntityValidator());
            VALIDATORS.put(ActionType.UPDATE, new AdvertisingEntityValidator());
        }
        return VALIDATORS;
    }

    @Override
    public AdvertisingEntityDAO getDao() {
        return advertisingentityDao;
    }

    @Override
    public List<AdvertisingEntity> getListByIds(Long userId, List<Long> listOfIds, List<String> errorCodes) {
        this.getLogger().info("[" + this.getClass().getSimpleName() + "->getListByIds]Method Invoked.");
        // One DAO call for all ids; userId and errorCodes are unused.
        return getDao().getListByIds(listOfIds);
    }

    /*
     * @see com.pubmatic.common.services.AdvertisingEntityService#getListByEntityType
     * (java.lang.Long, java.lang.Integer,
     * java.util.List)
     */
    @Override
    public List<AdvertisingEntity> getListByEntityType(Long userId, Integer entityType, List<String> errorCodes)
            throws ServiceException {
        this.getLogger().info("[" + this.getClass().getSimpleName() + "->getByEntityType]Method Invoked.");

        // entityType is handed to the DAO as is, null included; userId and errorCodes are unused.
        return getDao().getListByEntityType(entityType);
    }

    @Override
    public Logger getLogger() {
        return LOGGER;
    }

    @Override
    public Long getEntityId(AdvertisingEntity advertisingEntity) {
        return advertisingEntity.getId();
    }

    public AdvertisingEntityDAO getAdvertisingentityDao() {
        return advertisingentityDao;
    }

    /**
     * Replaces the DAO used by getDao and by search, which reads this field directly.
     */
    public void setAdvertisingentityDao(AdvertisingEntityDAO advertisingentityDao) {
        this.advertisingentityDao = advertisingentityDao;
    }

    /*
     * @see
     * com.pubmatic.common.services.AdvertisingEntityService#create(java.lang.Long
     * , com.pubmatic.common.bean.AdvertisingEntity, java.util.List)
     */
    @Override
    public AdvertisingEntity create(Long userId, AdvertisingEntity entity, List<String> errorCodes) throws ServiceException {
        // A null list is replaced so the code can be recorded; a passed list receives the code,
        // e.g. an empty list ends with one entry.
        if (errorCodes == null) {
            errorCodes = new ArrayList<String>();
        }
        errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
        // Thrown on every call, so no entity is created through this service.
        throw new ServiceException(errorCodes);
    }

    /*
     * @see
     * com.pubmatic.common.services.AdvertisingEntityService#update(java.lang.Long
     * , com.pubmatic.common.bean.AdvertisingEntity, java.util.List)
     */
    @Override
    public AdvertisingEntity update(Long userId, AdvertisingEntity entityToUpdate, List<String> errorCodes)
            throws ServiceException {
        if (errorCodes == null) {
            errorCodes = new ArrayList<String>();
        }
        // Updates are refused like create, whatever entityToUpdate holds.
        errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
        throw new ServiceException(errorCodes);
    }

    /*
     * @see
     * com.pubmatic.common.services.AdvertisingEntityService#delete(java.lang.Long
     * , java.lang.Long, java.util.List)
     */
    @Override
    public Boolean delete(Long userId, Long entityIdToDel, List<String> errorCodes) throws ServiceException {
        if (errorCodes == null) {
            errorCodes = new ArrayList<String>();
        }
        // Deletes are refused the same way, so entityIdToDel is never read.
        errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
        throw new ServiceException(errorCodes);
    }

    @Override
    public boolean enableSearchCount() {
        // Reports true, so the count branch in search below always runs.
        return true;
    }

    /*
     * @see
     * com.pubmatic.common.services.AdvertisingEntityService#getDSPForBuyer(java
     * .util.Set, java.lang.String)
     */
    @Override
    public List<Long> getDSPForBuyer(Set<Long> buyerIds, String opType) {
        // The match ignores case: "AND", "and" or "And" select getMappedToAllDsps; null or any
        // other value, e.g. "OR", falls through to the other query.
        if (opType != null && opType.equalsIgnoreCase("AND")) {
            return getDao().getMappedToAllDsps(buyerIds);
        }
        // The flag is fixed at true here; callers cannot choose it.
        return getDao().getMappedDSPsOrBuyers(buyerIds, true);
    }

    @Override
    public List<AdvertisingEntity> search(Long userId, RequestDetails requestDetails, Long pmpEnabled)
            throws ServiceException {
        // Errors start empty for each call, so only problems found here stop the search.
        List<String> errorCodes = new ArrayList<String>();
        // prepare context
        ServiceContext context = prepareContextForSearch(userId, requestDetails, errorCodes);

        // Any error from context preparation or the request access check aborts before the DAO
        // runs.
        validateRequestDetailForEntityAccess(context, requestDetails, errorCodes);

        if (errorCodes.size() > 0) {
            throw new ServiceException(errorCodes);
        }

        // pmpEnabled goes straight to the DAO search and, below, to its count, so both calls get
        // the same value; null is passed on unchanged.
        List<AdvertisingEntity> search = advertisingentityDao.search(requestDetails, pmpEnabled);

        // Errors found here are not thrown; they reach postSearch with the list.
        validateSearchResultForEntityAccess(context, search, errorCodes);

        PaginatedList<AdvertisingEntity> paginatedList = new PaginatedList<AdvertisingEntity>(search);

        if (enableSearchCount()) {
            // totalRecords ends up holding advertisingentityDao.searchCount(requestDetails,
            // pmpEnabled), the count made with the same pmpEnabled as the rows.
            Long totalRecords = performSearchCountDAOCall(context, requestDetails);
            totalRecords = advertisingentityDao.searchCount(requestDetails, pmpEnabled);

            // The count is narrowed to int for the paging metadata; e.g. 1200 matching rows give
            // metadata built from 1200 and the paging in requestDetails.
            Map<String, Object> metaDataMap = CollectionUtils.getMetaDataMap(requestDetails, totalRecords.intValue());

            paginatedList.setMetaData(metaDataMap);
        }

        // postSearch turns the context, paginated rows and collected errors into the returned
        // list.
        return postSearch(context, paginatedList, requestDetails, errorCodes);
    }

}
