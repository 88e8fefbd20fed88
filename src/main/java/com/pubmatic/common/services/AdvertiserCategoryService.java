/*
 * Joins the generic and bulk service contracts for AdvertiserCategory and adds a listing for a
 * whole parent.
 */
package com.pubmatic.common.services;

import com.pubmatic.common.bean.AdvertiserCategory;
import com.pubmatic.entity.service.ExtendedBulkService;
import com.pubmatic.entity.service.Service;

import java.util.List;

public interface AdvertiserCategoryService extends Service<Long,AdvertiserCategory >, ExtendedBulkService<Long,AdvertiserCategory>
{
    /**
     * Overrides an inherited declaration with the same shape: a parent id, the ids to fetch and a
     * mandatory privileges list.
     */
    @Override
    public List<AdvertiserCategory> getListByIds(final Long parentId, List<Long> ids,List<String> mandatoryPrivileges);
    
    public List<AdvertiserCategory> getList(Long parentId);

}
