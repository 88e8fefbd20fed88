/*
 * Read-only platform service on AbstractService with Integer ids and CustomPlatformDAO. Reads come
 * from two places: get and getById forward to PlatformService (through getPlatformById and getById
 * respectively), while getListByIds and the inherited search use the DAO from getDao. create,
 * update and delete always throw ServiceException carrying OPERATION_NOT_ALLOWED, appended to the
 * caller's error list or to a new one when none is given.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.Platform;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.CustomPlatformDAO;
import com.pubmatic.common.services.CustomPlatformService;
import com.pubmatic.common.services.PlatformService;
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
public class CustomPlatformServiceImpl extends AbstractService<Integer, Platform, CustomPlatformDAO> implements
        CustomPlatformService {

    private static final Logger LOGGER = Logger.getLogger(CustomPlatformServiceImpl.class);

    @Autowired
    PlatformService platformService;

    @Autowired
    CustomPlatformDAO customPlatformDAO;

    @Override
    public Platform create(Long userId, Platform entity, List<String> errorCodes) throws ServiceException {
        if (null == errorCodes) {
            errorCodes = new ArrayList<>();
        }
        errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
        throw new ServiceException(errorCodes);
    }

    @Override
    public Platform get(Long userId, Integer id, List<String> errorCodes) throws ServiceException {
        return platformService.getPlatformById(id);
    }

    /**
     * Second read entry point that takes no user or error list; it calls PlatformService.getById,
     * a different method from the one get uses.
     */
    @Override
    public Platform getById(Integer id) {
        return platformService.getById(id);
    }

    @Override
    public Platform update(Long userId, Platform entityToUpdate, List<String> errorCodes) throws ServiceException {
        // Creating the list on null keeps add from failing; the method still always ends by
        // throwing.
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

    /**
     * Pure pass-through to AbstractService.search.
     */
    @Override
    public List<Platform> search(Long userId, RequestDetails requestDetails, List<String> errorCodes)
            throws ServiceException {
        return super.search(userId, requestDetails, errorCodes);
    }

    @Override
    public Map<ActionType, Validator<Platform>> getValidators() {
        // Returns null rather than a validator map.
        return null;
    }

    @Override
    public List<Platform> getListByIds(Long userId, List<Integer> listOfIds, List<String> errorCodes) {
        // The log line marks entry; the DAO does the lookup with the ids exactly as given.
        getLogger().info("[" + getClass().getSimpleName() + "->getListByIds]Method Invoked.");
        return getDao().getListByIds(listOfIds);
    }

    @Override
    public CustomPlatformDAO getDao() {
        return customPlatformDAO;
    }

    @Override
    public Logger getLogger() {
        return LOGGER;
    }

    /**
     * Supplies the Integer key the parent uses for a Platform; a null platform throws here.
     */
    @Override
    public Integer getEntityId(Platform entity) {
        return entity.getId();
    }
}
