/*
 * Read-only vertical service on AbstractService with Long ids and CustomPublisherSiteVerticalDAO.
 * get forwards to PublisherSiteVerticalService, getListByIds to the DAO from getDao, and search to
 * the parent. create, update and delete each end by throwing ServiceException with
 * OPERATION_NOT_ALLOWED, after adding it to the caller's list or to a new list when none was
 * passed.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.Vertical;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.CustomPublisherSiteVerticalDAO;
import com.pubmatic.common.services.CustomPublisherSiteVerticalService;
import com.pubmatic.common.services.PublisherSiteVerticalService;
import com.pubmatic.entity.ActionType;
import com.pubmatic.entity.exception.ServiceException;
import com.pubmatic.entity.service.AbstractService;
import com.pubmatic.entity.service.validator.Validator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CustomPublisherSiteVerticalServiceImpl extends AbstractService<Long, Vertical, CustomPublisherSiteVerticalDAO>
        implements CustomPublisherSiteVerticalService {

    /** Logger instance */
    private static final Logger LOGGER = Logger.getLogger(CustomPublisherSiteVerticalServiceImpl.class);

    /**
     * Used only by get, for single verticals.
     */
    @Autowired
    PublisherSiteVerticalService verticalService;
    /**
     * Returned by getDao and so used by getListByIds and the inherited search.
     */
    @Autowired
    CustomPublisherSiteVerticalDAO customVerticalDAO;

    @Override
    public Vertical create(Long userId, Vertical entity, List<String> errorCodes) throws ServiceException {
        // Without this null check the add below would throw NullPointerException instead of
        // ServiceException.
        if (null == errorCodes) {
            errorCodes = new ArrayList<>();
        }
        errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
        throw new ServiceException(errorCodes);

    }

    @Override
    public Vertical get(Long userId, Long id, List<String> errorCodes) throws ServiceException {
        // userId and errorCodes take no part; the vertical comes straight from the delegate
        // service.
        return verticalService.getVerticalById(id);

    }

    @Override
    public Vertical update(Long userId, Vertical entityToUpdate, List<String> errorCodes) throws ServiceException {
        if (null == errorCodes) {
            errorCodes = new ArrayList<>();
        }
        errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
        throw new ServiceException(errorCodes);

    }

    @Override
    public Boolean delete(Long userId, Long entityIdToDel, List<String> errorCodes) throws ServiceException {
        if (null == errorCodes) {
            errorCodes = new ArrayList<>();
        }
        errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
        throw new ServiceException(errorCodes);

    }

    @Override
    public List<Vertical> search(Long userId, RequestDetails requestDetails, List<String> errorCodes)
            throws ServiceException {
        // Adds nothing to the parent search.
        return super.search(userId, requestDetails, errorCodes);
    }

    @Override
    public Map<ActionType, Validator<Vertical>> getValidators() {
        // Null: no validators for any action type.
        return null;
    }

    @Override
    public List<Vertical> getListByIds(Long userId, List<Long> listOfIds, List<String> errorCodes) {
        // Log entry, then a direct DAO lookup with the ids unchanged.
        getLogger().info("[" + getClass().getSimpleName() + "->getListByIds]Method Invoked.");
        return getDao().getListByIds(listOfIds);
    }

    @Override
    public CustomPublisherSiteVerticalDAO getDao() {
        return customVerticalDAO;
    }

    @Override
    public Logger getLogger() {
        return LOGGER;
    }

    @Override
    public Long getEntityId(Vertical entity) {
        // Key accessor used by the parent; throws NullPointerException on a null entity.
        return entity.getId();
    }

}
