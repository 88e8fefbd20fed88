/*
 * Read-only pixel service on AbstractService with Long ids, backed by CustomPixelDAO. get
 * delegates to PixelService, getListByIds to the DAO via getDao, and search to the parent's
 * search. create, update and delete each reject the call with OPERATION_NOT_ALLOWED inside a
 * ServiceException; createList is not overridden here, so it keeps the parent's behaviour.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.Pixel;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.CustomPixelDAO;
import com.pubmatic.common.services.CustomPixelService;
import com.pubmatic.common.services.PixelService;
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
public class CustomPixelServiceImpl extends AbstractService<Long, Pixel, CustomPixelDAO> implements CustomPixelService {

    private static final Logger LOGGER = Logger.getLogger(CustomPixelServiceImpl.class);

    /**
     * Serves get; the DAO below serves list lookups and the inherited search.
     */
    @Autowired
    PixelService pixelService;

    @Autowired
    CustomPixelDAO customPixelDAO;

    @Override
    public Pixel create(Long userId, Pixel entity, List<String> errorCodes) throws ServiceException {
        // Null errorCodes gets a fresh list so the refusal code has somewhere to go; a passed-in
        // list is modified in place.
        if (null == errorCodes) {
            errorCodes = new ArrayList<>();
        }
        errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
        throw new ServiceException(errorCodes);
    }

    @Override
    public Pixel get(Long userId, Long id, List<String> errorCodes) throws ServiceException {
        // Ignores userId and errorCodes and returns PixelService's result for the id as it is.
        return pixelService.getPixelById(id);
    }

    @Override
    public Pixel update(Long userId, Pixel entityToUpdate, List<String> errorCodes) throws ServiceException {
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

    /**
     * Overrides only to call the parent, so searching behaves exactly as in AbstractService.
     */
    @Override
    public List<Pixel> search(Long userId, RequestDetails requestDetails, List<String> errorCodes)
            throws ServiceException {
        return super.search(userId, requestDetails, errorCodes);
    }

    @Override
    public Map<ActionType, Validator<Pixel>> getValidators() {
        // No validators are supplied; the method returns null whatever the action.
        return null;
    }

    /**
     * Logs entry, then reads the pixels for the given ids from CustomPixelDAO without touching the
     * error list.
     */
    @Override
    public List<Pixel> getListByIds(Long userId, List<Long> listOfIds, List<String> errorCodes) {
        getLogger().info("[" + getClass().getSimpleName() + "->getListByIds]Method Invoked.");
        return getDao().getListByIds(listOfIds);
    }

    @Override
    public CustomPixelDAO getDao() {
        return customPixelDAO;
    }

    @Override
    public Logger getLogger() {
        return LOGGER;
    }

    @Override
    public Long getEntityId(Pixel entity) {
        return entity.getId();
    }

}
