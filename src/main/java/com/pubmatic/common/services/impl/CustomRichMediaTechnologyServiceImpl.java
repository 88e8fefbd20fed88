/*
 * Read-only rich media technology service built on CachableAbstractService rather than
 * AbstractService, with Integer ids and CustomRichMediaTechnologyDAO. get forwards to
 * RichMediaTechnologyService, while getListByIds and search both defer to the parent, so list and
 * search reads follow whatever handling CachableAbstractService applies. Every write method,
 * createList included, rejects the call by adding OPERATION_NOT_ALLOWED to the error list and
 * throwing ServiceException. The class also switches on the parent's search count and names
 * CustomRichMediaTechnologyService as its service class.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.RichMediaTechnology;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.CustomRichMediaTechnologyDAO;
import com.pubmatic.common.services.CustomRichMediaTechnologyService;
import com.pubmatic.common.services.RichMediaTechnologyService;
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

@Service
public class CustomRichMediaTechnologyServiceImpl extends
        CachableAbstractService<Integer, RichMediaTechnology, CustomRichMediaTechnologyDAO> implements
        CustomRichMediaTechnologyService {
    /** Logger instance */
    private static final Logger LOGGER = Logger.getLogger(CustomRichMediaTechnologyServiceImpl.class);

    /**
     * Serves get; because get returns this result directly, single lookups do not pass through
     * CachableAbstractService.
     */
    @Autowired
    RichMediaTechnologyService richMediaTechnologyService;

    /**
     * Handed to the parent through getDao for list lookups and search.
     */
    @Autowired
    CustomRichMediaTechnologyDAO customRichMediaTechnologyDao;

    @Override
    public CustomRichMediaTechnologyDAO getDao() {
        return customRichMediaTechnologyDao;
    }

    @Override
    public Logger getLogger() {
        return LOGGER;
    }

    @Override
    public Integer getEntityId(RichMediaTechnology entity) {
        return entity.getId();

    }

    @Override
    public Map<ActionType, Validator<RichMediaTechnology>> getValidators() {
        // Returns null, so the parent gets no validator map.
        return null;
    }

    @Override
    public RichMediaTechnology create(Long userId, RichMediaTechnology entity, List<String> errorCodes)
            throws ServiceException {
        // Replaces a null list so the code can be added; a supplied list is modified in place and
        // passed into the exception.
        if (null == errorCodes) {
            errorCodes = new ArrayList<>();
        }
        errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
        throw new ServiceException(errorCodes);
    }

    @Override
    public RichMediaTechnology get(Long userId, Integer id, List<String> errorCodes) throws ServiceException {
        // userId and errorCodes are ignored; the entity is whatever the delegate returns for the
        // id.
        return richMediaTechnologyService.getRichMediaTechnologyById(id);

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
    public RichMediaTechnology update(Long userId, RichMediaTechnology entityToUpdate, List<String> errorCodes)
            throws ServiceException {
        // Same refusal as create and delete; the method always throws.
        if (null == errorCodes) {
            errorCodes = new ArrayList<>();
        }
        errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
        throw new ServiceException(errorCodes);
    }

    @Override
    public List<RichMediaTechnology> search(Long userId, RequestDetails requestDetails, List<String> errorCodes)
            throws ServiceException {
        return super.search(userId, requestDetails, errorCodes);
    }

    @Override
    public List<RichMediaTechnology> getListByIds(Long userId, List<Integer> listOfIds, List<String> errorCodes) {
        // Does not call the DAO directly as the other services do, but lets
        // CachableAbstractService resolve the ids.
        return super.getListByIds(userId, listOfIds, errorCodes);
    }

    @Override
    public void createList(Long userId, Collection<RichMediaTechnology> listEntity, List<String> errorCodes)
            throws ServiceException {
        // Bulk creation is refused the same way, with a fresh list when errorCodes is null.
        if (null == errorCodes) {
            errorCodes = new ArrayList<>();
        }
        errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
        throw new ServiceException(errorCodes);

    }

    @Override
    public boolean enableSearchCount() {
        // Returning true opts this service into the parent's search count.
        return true;
    }

    @Override
    protected Class<?> getServiceClass() {
        // Reports the service interface, not this implementation class, to the parent.
        return CustomRichMediaTechnologyService.class;
    }
}
