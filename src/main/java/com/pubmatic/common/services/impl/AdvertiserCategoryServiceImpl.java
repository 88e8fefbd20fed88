/*
 * Serves AdvertiserCategory records on the uncached AbstractService. The base class reaches data
 * through getDao and validators through getValidators, which lazily fills a static map with
 * AdvertiserCategoryValidator for CREATE, UPDATE and DELETE. getListByIds and getList bypass those
 * hooks and read straight from the DAO, ignoring userId.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.common.bean.AdvertiserCategory;
import com.pubmatic.common.dao.AdvertiserCategoryDAO;
import com.pubmatic.common.services.AdvertiserCategoryService;
import com.pubmatic.common.validator.AdvertiserCategoryValidator;
import com.pubmatic.entity.ActionType;
import com.pubmatic.entity.service.AbstractService;
import com.pubmatic.entity.service.validator.Validator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Category Service
 * 
 * 
 */
@Service
public class AdvertiserCategoryServiceImpl extends AbstractService<Long, AdvertiserCategory, AdvertiserCategoryDAO> implements
        AdvertiserCategoryService {

    /**
     * Static and shared by every instance; because getValidators fills it only while empty, any
     * entry already present stops the three defaults from being added.
     */
    public static final HashMap<ActionType, Validator<AdvertiserCategory>> VALIDATORS = new HashMap<ActionType, Validator<AdvertiserCategory>>();
    private static final Logger LOGGER = Logger.getLogger(AdvertiserCategoryServiceImpl.class);

    /**
     * Injected by Spring, and replaceable later through setAdvertisercategoryDao.
     */
    @Autowired
    AdvertiserCategoryDAO advertisercategoryDao;

    /*
     * @see com.pubmatic.entity.service.AbstractService#getValidators()
     */
    @Override
    public synchronized Map<ActionType, Validator<AdvertiserCategory>> getValidators() {
        // The map is filled only while empty. Later calls return the same three validator
        // instances. Action types other than CREATE, UPDATE and DELETE have no entry.
        if (VALIDATORS.isEmpty()) {
            VALIDATORS.put(ActionType.CREATE, new AdvertiserCategoryValidator());
            VALIDATORS.put(ActionType.UPDATE, new AdvertiserCategoryValidator());
            VALIDATORS.put(ActionType.DELETE, new AdvertiserCategoryValidator());
        }
        return VALIDATORS;
    }

    @Override
    public AdvertiserCategoryDAO getDao() {

        return advertisercategoryDao;
    }

    /**
     * Replaces the DAO that getDao returns, so every later call uses the new one.
     */
    public void setAdvertisercategoryDao(AdvertiserCategoryDAO advertisercategoryDao) {
        this.advertisercategoryDao = advertisercategoryDao;
    }

    @Override
    public List<AdvertiserCategory> getListByIds(Long userId, List<Long> listOfIds, List<String> errorCodes) {
        this.getLogger().info("[" + this.getClass().getSimpleName() + "->getListByIds]Method Invoked.");
        // All ids go to the DAO in one call; userId and errorCodes are unused.
        return getDao().getListByIds(listOfIds);
    }

    @Override
    public Logger getLogger() {
        return LOGGER;
    }

    @Override
    public Long getEntityId(AdvertiserCategory advertiserCategory) {
        // A null advertiserCategory throws NullPointerException here.
        return advertiserCategory.getId();
    }

    @Override
    public List<AdvertiserCategory> getList(Long userId) {
        // Returns every category the DAO lists; userId does not filter the result.
        return getDao().getList();
    }

}
