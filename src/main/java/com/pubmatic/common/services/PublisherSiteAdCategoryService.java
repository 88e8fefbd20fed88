package com.pubmatic.common.services;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.AdCategory;

import java.util.List;
import java.util.Set;

/**
 * Ad category lookups; ids are primitive long, so single lookups cannot be given null.
 */
public interface PublisherSiteAdCategoryService {

    
    /**
     * Takes no request details, so nothing here narrows the returned categories.
     */
    List<AdCategory> getAdCategories();
    
    /**
     * This method returns AdCategory from adCategoryId, return null if AdCategory is not present in given data structure
     * 
     * @param adCategoryId
     * @return AdCategory
     */
    AdCategory getAdCategoryById(long adCategoryId);
    
    /**
     * This method checks whether all given ids are known ad categories
     * 
     * @param ids
     * @return boolean
     */
    boolean containsAll(Set<Long> ids);
    
    /**
     * This method returns list of adCategoryIds which are invalid
     * 
     * @param ids
     * @return List<Long>
     */
    List<Long> findInvalidAdCategoryIds(Set<Long> ids);
    /**
     * Narrows ad categories using whatever the given request details carry.
     */
    List<AdCategory> search(RequestDetails publisherSiteRequestDetails);
}
