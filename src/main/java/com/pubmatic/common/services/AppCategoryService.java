/*
 * Declares app category lookups by platform and app ids, a mapping from app categories to IAB
 * categories, secondary categories by platform category ids, and a primary category per app. Every
 * method here may throw APIException.
 */
package com.pubmatic.common.services;

import com.pubmatic.common.api.exceptions.APIException;
import com.pubmatic.common.bean.AppCategory;
import com.pubmatic.common.bean.IABCategory;
import com.pubmatic.common.enums.Platform;

import java.util.Collection;
import java.util.List;

public interface AppCategoryService
{

    public List<AppCategory> getAppCategory(Platform  platform, Collection<String> appIds) throws APIException;

    public List<IABCategory> getIABCategories(List<AppCategory> appCategories) throws APIException;
    
    public List<AppCategory> getSecondaryCategoriesByPlatformCatIds(List<Integer>platformCatIds)throws APIException;
    
    
    /**
     * appId is a primitive int here, while getAppCategory takes app ids as strings.
     */
    public AppCategory getPrimaryAppCategoryByAppId(int appId) throws APIException;
    
    
}
