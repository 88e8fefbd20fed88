/*
 * Exposes mobile carriers as a read-only entity service keyed by Long ids, built on the
 * cache-capable base service. The write methods create, update, delete and createList each append
 * OPERATION_NOT_ALLOWED to the error list and throw, so nothing is stored through this class.
 * Reads use two collaborators. A single carrier comes from MobileCarrierService, an id list goes
 * to the injected DAO through getDao(), and search is handed to the base class.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.MobileCarrier;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.CustomMobileCarrierDAO;
import com.pubmatic.common.services.CustomMobileCarrierService;
import com.pubmatic.common.services.MobileCarrierService;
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
public class CustomMobileCarrierServiceImpl extends CachableAbstractService<Long, MobileCarrier, CustomMobileCarrierDAO> implements CustomMobileCarrierService {

    /**
     * A single static logger is shared by all instances, and the base class reaches it through
     * getLogger().
     */
    private static final Logger LOGGER = Logger.getLogger(CustomMobileCarrierServiceImpl.class);

    @Autowired
    MobileCarrierService mobileCarrierService;

    @Autowired
    CustomMobileCarrierDAO customMobileCarrierDAO;

    @Override
    public MobileCarrier create(Long userId, MobileCarrier entity, List<String> errorCodes) throws ServiceException {
        // A null list is replaced so add has somewhere to write. A list the caller passed in is
        // changed in place, so after catching the exception the caller's own list holds
        // OPERATION_NOT_ALLOWED.
        if (errorCodes == null) {
            errorCodes = new ArrayList<String>();
        }
        errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
        throw new ServiceException(errorCodes);

    }

    /**
     * Gets MobileCarrier by id. Calls the getMobileCarrierById method of the service
     */
    @Override
    public MobileCarrier get(Long userId, Long id, List<String> errorCodes) throws ServiceException {
        // Ignores userId and errorCodes and passes back whatever MobileCarrierService returns for
        // the id.
        return mobileCarrierService.getMobileCarrierById(id);
    }


    @Override
    public MobileCarrier update(Long userId, MobileCarrier entityToUpdate, List<String> errorCodes) throws ServiceException {
        if (errorCodes == null) {
            errorCodes = new ArrayList<String>();
        }
        errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
        throw new ServiceException(errorCodes);
    }

    @Override
    public Boolean delete(Long userId, Long entityIdToDel, List<String> errorCodes) throws ServiceException {
        if (errorCodes == null) {
            errorCodes = new ArrayList<String>();
        }
        errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
        throw new ServiceException(errorCodes);
    }

    @Override
    public List<MobileCarrier> search(Long userId, RequestDetails requestDetails, List<String> errorCodes) throws ServiceException {
        // Only forwards to the base search with the same userId, request details and error list.
        return super.search(userId, requestDetails, errorCodes);
    }

    @Override
    public Map<ActionType, Validator<MobileCarrier>> getValidators() {
        return null;
    }

    @Override
    public List<MobileCarrier> getListByIds(Long userId, List<Long> listOfIds, List<String> errorCodes) {
        // For this class the message reads "[CustomMobileCarrierServiceImpl->getListByIds]Method
        // Invoked.", built from the runtime class's simple name, so a subclass logs its own name.
        getLogger().info(new StringBuilder("[").append(this.getClass().getSimpleName()).append("->").append("getListByIds]").append("Method Invoked.").toString());
        // Reads through getDao() rather than the field, so an override of getDao() changes where
        // the ids are looked up; userId and errorCodes play no part.
        return getDao().getListByIds(listOfIds);
    }

    @Override
    public void createList(Long userId, Collection<MobileCarrier> listEntity, List<String> errorCodes) throws ServiceException {
        if (errorCodes == null) {
            errorCodes = new ArrayList<String>();
        }
        errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
        throw new ServiceException(errorCodes);
    }

    @Override
    public CustomMobileCarrierDAO getDao() {
        return customMobileCarrierDAO;
    }

    @Override
    public Logger getLogger() {
        return LOGGER;
    }

    @Override
    public Long getEntityId(MobileCarrier entity) {
        // Throws NullPointerException if entity is null.
        return entity.getId();
    }

    @Override
    public boolean enableSearchCount() {
        return true;
    }

    @Override
    protected Class<?> getServiceClass() {
        // Returns the runtime class, so a subclass reports itself rather than
        // CustomMobileCarrierServiceImpl.
        return this.getClass();
    }
}
