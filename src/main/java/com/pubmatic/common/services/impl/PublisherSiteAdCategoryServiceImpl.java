/*
 * Serves the ad category catalogue from a shared cache, loading the full list from AdCategoryDAO
 * into an id-keyed map on a cache miss. Reads by list or by id return clones of the cached
 * objects, so callers cannot alter the shared entries, while the id checks compare against the
 * map's key set. search is the one method that bypasses the cache and queries the DAO directly.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.castrum.acl.cache.Cache;
import com.pubmatic.castrum.acl.cache.CacheFactory;
import com.pubmatic.common.bean.AdCategory;
import com.pubmatic.common.dao.AdCategoryDAO;
import com.pubmatic.common.services.PublisherSiteAdCategoryService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class PublisherSiteAdCategoryServiceImpl implements PublisherSiteAdCategoryService {
    @Autowired
    private AdCategoryDAO adCategoryDAO;

    /**
     * Static, so every instance of this service reads and writes the same cache entry under
     * CACHE_KEY_AD_CATEGORIES.
     */
    private static final Cache cache = CacheFactory.getCacheInstance("castrumcachewrapper");
    
    private static final String CACHE_KEY_AD_CATEGORIES = "AD_CATEGORIES";

    @Override
    public List<AdCategory> getAdCategories() {
        List<AdCategory> adCategoriesList = new ArrayList<AdCategory>();
        Map<Long, AdCategory> adCategoriesMap = getAdCategoriesFromCache();
        for (AdCategory adCategory : adCategoriesMap.values()) {
            adCategoriesList.add((AdCategory) adCategory.clone());
        }
        return adCategoriesList;
    }

    @Override
    public AdCategory getAdCategoryById(long adCategoryId) {
        Map<Long, AdCategory> adCategoriesMap = getAdCategoriesFromCache();
        AdCategory adCategory = adCategoriesMap.get(adCategoryId);
        // An unknown id yields null instead of an exception.
        return adCategory != null ? (AdCategory) adCategory.clone() : null;
    }

    @Override
    public boolean containsAll(Set<Long> adCategoriesIds) {
        Map<Long, AdCategory> adCategoriesMap = getAdCategoriesFromCache();
        // An empty input set returns true.
        return adCategoriesMap.keySet().containsAll(adCategoriesIds);
    }

    @Override
    public List<Long> findInvalidAdCategoryIds(Set<Long> adCategoryIdsToValidate) {
        // Copies the input and removes known ids, so for input {1, 5} with cached ids {1, 2} the
        // result is [5]; an empty input returns an empty list without touching the cache.
        List<Long> invalidCategories = new ArrayList<Long>(adCategoryIdsToValidate);
        if (!invalidCategories.isEmpty()) {
            Map<Long, AdCategory> adCategoriesMap = getAdCategoriesFromCache();
            invalidCategories.removeAll(adCategoriesMap.keySet());
        }
        return invalidCategories;
    }

    private Map<Long, AdCategory> getAdCategoriesFromCache() {
        Map<Long, AdCategory> adCategoriesMap = (Map<Long, AdCategory>) cache.get(CACHE_KEY_AD_CATEGORIES);
        if (adCategoriesMap != null) {
            return adCategoriesMap;
        }
        // On a miss the map is rebuilt from every DAO row and stored, so later calls find it in
        // the cache.
        adCategoriesMap = new HashMap<Long, AdCategory>();
        List<AdCategory> adCategories = adCategoryDAO.getAdCategories();
        for (AdCategory adCategory : adCategories) {
            adCategoriesMap.put(adCategory.getAdCategoryId(), adCategory);
        }
        cache.put(CACHE_KEY_AD_CATEGORIES, adCategoriesMap);
        return adCategoriesMap;
    }

    public AdCategoryDAO getAdCategoryDAO() {
        return adCategoryDAO;
    }

    public void setAdCategoryDAO(AdCategoryDAO adCategoryDAO) {
        this.adCategoryDAO = adCategoryDAO;
    }

    @Override
    public List<AdCategory> search(RequestDetails requestDetails) {
        return adCategoryDAO.search(requestDetails);
    }
}
