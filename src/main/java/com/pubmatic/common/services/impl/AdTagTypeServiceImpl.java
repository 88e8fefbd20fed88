/*
 * Exposes AdTagType records read-only through the cached entity service base. get, getListByIds
 * and search read through the injected AdTagTypeDAO, while create, update, delete and createList
 * each reject the call by throwing a ServiceException carrying OPERATION_NOT_ALLOWED. The base
 * class reaches the DAO, logger, id and validator hooks through the overridden getters at the end,
 * and search is handed to the base implementation unchanged.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.AdTagType;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.AdTagTypeDAO;
import com.pubmatic.common.services.AdTagTypeService;
import com.pubmatic.entity.ActionType;
import com.pubmatic.entity.exception.ServiceException;
import com.pubmatic.entity.service.CachableAbstractService;
import com.pubmatic.entity.service.validator.Validator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Entity Service holds business layer logic for AdTagType Entity.
 * 
 * 
 * 
 */
@Service
public class AdTagTypeServiceImpl extends CachableAbstractService<Long, AdTagType, AdTagTypeDAO> implements AdTagTypeService {
    private static final Logger LOGGER = Logger.getLogger(AdTagTypeServiceImpl.class);

    /**
     * Injected by Spring and returned by getDao, which is how both this class and the cached base
     * reach the data layer.
     */
    @Autowired
    AdTagTypeDAO adTagTypeDAO;

    /*
     * @see com.pubmatic.common.services.AdTagTypeService#create(Long,
     * com.pubmatic.common.bean.AdTagType, java.util.List)
     */
    @Override
    public AdTagType create(Long userId, AdTagType entity, List<String> errorCodes) throws ServiceException {
        // A null list is replaced so the error code can still be recorded; when the caller passes
        // a list, that same list receives the code, e.g. a list holding one code ends up holding
        // two.
        if (errorCodes == null) {
            errorCodes = new ArrayList<String>();
        }
        errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
        // Reached on every call, so no AdTagType is ever created through this service.
        throw new ServiceException(errorCodes);
    }

    /*
     * @see com.pubmatic.common.services.AdTagTypeService#get(java.lang.Long,
     * java.lang.Long, java.util.List)
     */
    @Override
    public AdTagType get(Long userId, Long id, List<String> errorCodes) throws ServiceException {
        // Goes to the DAO directly by id; userId and errorCodes are not used and no error code is
        // added when nothing is found.
        return getDao().get(id);
    }

    /*
     * @see com.pubmatic.common.services.AdTagTypeService#update(java.lang.Long,
     * com.pubmatic.common.bean.AdTagType, java.util.List)
     */
    @Override
    public AdTagType update(Long userId, AdTagType entity, List<String> errorCodes) throws ServiceException {
        // Refused the same way as create: the code goes into the caller's list or a fresh one,
        // then the exception is thrown whatever entity holds.
        if (errorCodes == null) {
            errorCodes = new ArrayList<String>();
        }
        errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
        throw new ServiceException(errorCodes);
    }

    /*
     * @see com.pubmatic.common.services.AdTagTypeService#delete(java.lang.Long,
     * java.lang.Long, java.util.List)
     */
    @Override
    public Boolean delete(Long userId, Long entityIdToDel, List<String> errorCodes) throws ServiceException {
        if (errorCodes == null) {
            errorCodes = new ArrayList<String>();
        }
        // Deletes are refused too, so entityIdToDel is never read.
        errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
        throw new ServiceException(errorCodes);
    }

    /*
     * @see com.pubmatic.common.services.AdTagTypeService#search(java.lang.Long,
     * com.pubmatic.apiutils.bean.RequestDetails, java.util.List)
     */
    @Override
    public List<AdTagType> search(Long userId, RequestDetails requestDetails, List<String> errorCodes) throws ServiceException {

        return super.search(userId, requestDetails, errorCodes);
    }

    /*
     * @see com.pubmatic.common.services.AdTagTypeService#getListByIds(java.lang.
     * Long, java.util.List, java.util.List)
     */
    @Override
    public List<AdTagType> getListByIds(Long userId, List<Long> listOfIds, List<String> errorCodes) {
        // Logs the class name, then fetches all ids in one DAO call; userId and errorCodes are
        // unused.
        this.getLogger().info("[" + this.getClass().getSimpleName() + "->getListByIds]Method Invoked.");
        return getDao().getListByIds(listOfIds);
    }

    /*
     * @see com.pubmatic.common.services.AdTagTypeService#createList(Long,
     * java.util.Collection, java.util.List)
     */
    @Override
    public void createList(Long userId, Collection<AdTagType> listEntity, List<String> errorCodes) throws ServiceException {
        // Bulk create is refused like single create, whatever the collection holds, even when it
        // is empty.
        if (errorCodes == null) {
            errorCodes = new ArrayList<String>();
        }
        errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
        throw new ServiceException(errorCodes);

    }

    @Override
    protected Class<?> getServiceClass() {
        // Returns the runtime class, so a subclass would report itself rather than
        // AdTagTypeServiceImpl.
        return this.getClass();
    }

    // over-ridden super methods

    @Override
    public AdTagTypeDAO getDao() {
        return adTagTypeDAO;
    }

    @Override
    public Logger getLogger() {
        return LOGGER;
    }

    @Override
    public Long getEntityId(AdTagType entity) {
        // Returns null for every entity rather than reading an id from it.
        return null;
    }

    @Override
    public Map<ActionType, Validator<AdTagType>> getValidators() {
        // Returns null, so no validator is supplied for any action type.
        return null;
    }

    @Override
    public boolean enableSearchCount() {
        // Reports true, so searches are marked as wanting a total record count.
        return true;
    }

}
