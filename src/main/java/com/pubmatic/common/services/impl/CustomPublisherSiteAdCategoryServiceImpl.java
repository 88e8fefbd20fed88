/*
 * Ad category service on AbstractService with Long ids, backed by CustomAdCategoryDAO. get
 * forwards to PublisherSiteAdCategoryService, getListByIds goes to the DAO through getDao, and
 * create, update, delete and search are inherited unchanged, so this class does not refuse writes
 * itself. Both collaborators are field-injected and can also be replaced through the public
 * setters.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.common.bean.AdCategory;
import com.pubmatic.common.dao.CustomAdCategoryDAO;
import com.pubmatic.common.services.CustomPublisherSiteAdCategoryService;
import com.pubmatic.common.services.PublisherSiteAdCategoryService;
import com.pubmatic.entity.ActionType;
import com.pubmatic.entity.exception.ServiceException;
import com.pubmatic.entity.service.AbstractService;
import com.pubmatic.entity.service.validator.Validator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class CustomPublisherSiteAdCategoryServiceImpl extends AbstractService<Long, AdCategory, CustomAdCategoryDAO>
        implements CustomPublisherSiteAdCategoryService {

    public static final HashMap<ActionType, Validator<AdCategory>> VALIDATORS = new HashMap<ActionType, Validator<AdCategory>>();

    private static final Logger LOGGER = Logger.getLogger(CustomPublisherSiteAdCategoryServiceImpl.class);

    @Autowired
    PublisherSiteAdCategoryService publisherSiteAdCategoryService;

    @Autowired
    CustomAdCategoryDAO customAdcategoryDao;

    @Override
    public Map<ActionType, Validator<AdCategory>> getValidators() {
        // Returns null, not the VALIDATORS map.
        return null;
    }

    @Override
    public CustomAdCategoryDAO getDao() {
        return customAdcategoryDao;
    }

    @Override
    public List<AdCategory> getListByIds(Long userId, List<Long> listOfIds, List<String> errorCodes) {
        getLogger().info("[" + getClass().getSimpleName() + "->getListByIds]Method Invoked.");
        // Logs, then fetches the categories for the ids straight from the DAO.
        return getDao().getListByIds(listOfIds);
    }

    @Override
    public Logger getLogger() {
        return LOGGER;
    }

    @Override
    public Long getEntityId(AdCategory adCategory) {
        return adCategory.getId();
    }

    /**
     * getAdcategoryDao and getCustomAdcategoryDao, with their setters, are two names for the same
     * customAdcategoryDao field, so whichever setter runs last decides the DAO that getDao
     * returns.
     */
    public CustomAdCategoryDAO getAdcategoryDao() {
        return customAdcategoryDao;
    }

    public void setAdcategoryDao(CustomAdCategoryDAO adcategoryDao) {
        this.customAdcategoryDao = adcategoryDao;
    }

    public PublisherSiteAdCategoryService getPublisherSiteAdCategoryService() {
        return publisherSiteAdCategoryService;
    }

    public void setPublisherSiteAdCategoryService(PublisherSiteAdCategoryService publisherSiteAdCategoryService) {
        this.publisherSiteAdCategoryService = publisherSiteAdCategoryService;
    }

    public CustomAdCategoryDAO getCustomAdcategoryDao() {
        return customAdcategoryDao;
    }

    public void setCustomAdcategoryDao(CustomAdCategoryDAO customAdcategoryDao) {
        this.customAdcategoryDao = customAdcategoryDao;
    }

    /**
     * Ignores userId and errorCodes and returns what PublisherSiteAdCategoryService gives for the
     * id.
     */
    @Override
    public AdCategory get(Long userId, Long id, List<String> errorCodes) throws ServiceException {
        return publisherSiteAdCategoryService.getAdCategoryById(id);
    }
}
