/*
 * Provides cached service access to AdType records. The base class drives operations through the
 * hooks defined here: it reaches data through the injected AdTypeDAO and validates writes with
 * AdTypeValidator instances held in a static map. getListByIds reads straight from the DAO.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.common.bean.AdType;
import com.pubmatic.common.dao.AdTypeDAO;
import com.pubmatic.common.services.AdTypeService;
import com.pubmatic.common.validator.AdTypeValidator;
import com.pubmatic.entity.ActionType;
import com.pubmatic.entity.service.CachableAbstractService;
import com.pubmatic.entity.service.validator.Validator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service for {@link AdType}
 * 
 * 
 */
@Service
public class AdTypeServiceImpl extends CachableAbstractService<Long, AdType, AdTypeDAO> implements AdTypeService {

    /**
     * This map is static, so it is shared by every instance. getValidators fills it on first use.
     */
    public static final HashMap<ActionType, Validator<AdType>> VALIDATORS = new HashMap<ActionType, Validator<AdType>>();
    private static final Logger LOGGER = Logger.getLogger(AdTypeServiceImpl.class);

    /**
     * Injected by Spring; getDao hands it to the base class.
     */
    @Autowired
    AdTypeDAO adtypeDao;

    /*
     * @see com.pubmatic.entity.service.AbstractService#getValidators()
     */
    @Override
    public synchronized Map<ActionType, Validator<AdType>> getValidators() {
        // The isEmpty check fills the map only once; synchronized keeps two calls on this instance
        // from filling it together. CREATE, UPDATE and DELETE each get a separate AdTypeValidator.
        if (VALIDATORS.isEmpty()) {
            VALIDATORS.put(ActionType.CREATE, new AdTypeValidator());
            VALIDATORS.put(ActionType.UPDATE, new AdTypeValidator());
            VALIDATORS.put(ActionType.DELETE, new AdTypeValidator());
        }
        return VALIDATORS;
    }

    @Override
    public AdTypeDAO getDao() {
        return adtypeDao;
    }

    @Override
    public List<AdType> getListByIds(Long userId, List<Long> listOfIds, List<String> errorCodes) {
        this.getLogger().info("[" + this.getClass().getSimpleName() + "->getListByIds]Method Invoked.");
        // One DAO call for all ids; userId and errorCodes are unused.
        return getDao().getListByIds(listOfIds);
    }

    @Override
    public Logger getLogger() {
        return LOGGER;
    }

    @Override
    public Long getEntityId(AdType adType) {
        // Reads the id from the bean; a null adType throws NullPointerException here.
        return adType.getId();
    }

    @Override
    protected Class<?> getServiceClass() {
        return this.getClass();
    }
}
