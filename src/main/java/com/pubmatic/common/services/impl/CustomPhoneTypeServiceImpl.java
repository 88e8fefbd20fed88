/*
 * Read-only phone type service built on AbstractService, keyed by Integer ids and backed by
 * CustomPhoneTypeDAO. Single lookups go to the injected PhoneTypeService, while id-list lookups
 * and search go through the DAO returned by getDao and through the parent class. Every write path
 * (create, update, delete, createList) refuses the request by adding OPERATION_NOT_ALLOWED to the
 * error list and throwing ServiceException, so no phone type can be changed through this class.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.PhoneType;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.CustomPhoneTypeDAO;
import com.pubmatic.common.services.CustomPhoneTypeService;
import com.pubmatic.common.services.PhoneTypeService;
import com.pubmatic.entity.ActionType;
import com.pubmatic.entity.exception.ServiceException;
import com.pubmatic.entity.service.AbstractService;
import com.pubmatic.entity.service.validator.Validator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CustomPhoneTypeServiceImpl extends AbstractService<Integer, PhoneType, CustomPhoneTypeDAO> implements
        CustomPhoneTypeService {

    private static final Logger LOGGER = Logger.getLogger(CustomPhoneTypeServiceImpl.class);

    /**
     * Source for single-entity reads; get hands the id to it rather than using the DAO.
     */
    @Autowired
    PhoneTypeService phoneTypeService;

    /**
     * Returned by getDao, which is how the inherited search and getListByIds reach storage.
     */
    @Autowired
    CustomPhoneTypeDAO customPhoneTypeDAO;

    @Override
    public PhoneType create(Long userId, PhoneType entity, List<String> errorCodes) throws ServiceException {
        // A null list is replaced so the error code can still be recorded; a caller-supplied list
        // is appended to and then carried by the exception, so the caller also sees the code in
        // its own list.
        if (null == errorCodes) {
            errorCodes = new ArrayList<>();
        }
        errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
        throw new ServiceException(errorCodes);

    }

    /**
     * userId and errorCodes are ignored; the result is whatever PhoneTypeService returns for the
     * id.
     */
    @Override
    public PhoneType get(Long userId, Integer id, List<String> errorCodes) throws ServiceException {
        return phoneTypeService.getPhoneTypeById(id);
    }

    @Override
    public PhoneType update(Long userId, PhoneType entityToUpdate, List<String> errorCodes) throws ServiceException {
        if (null == errorCodes) {
            errorCodes = new ArrayList<>();
        }
        errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
        throw new ServiceException(errorCodes);

    }

    @Override
    public Boolean delete(Long userId, Integer entityIdToDel, List<String> errorCodes) throws ServiceException {
        if (null == errorCodes) {
            errorCodes = new ArrayList<>();
        }
        errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
        throw new ServiceException(errorCodes);

    }

    @Override
    public List<PhoneType> search(Long userId, RequestDetails requestDetails, List<String> errorCodes)
            throws ServiceException {
        return super.search(userId, requestDetails, errorCodes);
    }

    /**
     * Returns null, so no per-action validator map is supplied to the parent.
     */
    @Override
    public Map<ActionType, Validator<PhoneType>> getValidators() {
        return null;
    }

    /**
     * Logs the call, then passes the id list to the DAO unchanged; userId and errorCodes play no
     * part.
     */
    @Override
    public List<PhoneType> getListByIds(Long userId, List<Integer> listOfIds, List<String> errorCodes) {
        getLogger().info("[" + getClass().getSimpleName() + "->getListByIds]Method Invoked.");
        return getDao().getListByIds(listOfIds);
    }

    @Override
    public void createList(Long userId, Collection<PhoneType> listEntity, List<String> errorCodes)
            throws ServiceException {
        if (null == errorCodes) {
            errorCodes = new ArrayList<>();
        }
        errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
        throw new ServiceException(errorCodes);

    }

    @Override
    public CustomPhoneTypeDAO getDao() {
        return customPhoneTypeDAO;
    }

    @Override
    public Logger getLogger() {
        return LOGGER;
    }

    /**
     * Gives the parent the key of an entity; a null entity throws NullPointerException here.
     */
    @Override
    public Integer getEntityId(PhoneType entity) {
        return entity.getId();
    }

}
