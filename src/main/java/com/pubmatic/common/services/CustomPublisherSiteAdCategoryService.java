/*
 * Long-keyed AdCategory service without bulk support. It adds a list lookup by parent id, ids and
 * privileges.
 */
package com.pubmatic.common.services;

import com.pubmatic.common.bean.AdCategory;
import com.pubmatic.entity.service.ExtendedService;

import java.util.List;

public interface CustomPublisherSiteAdCategoryService extends ExtendedService<Long, AdCategory>
{
    public List<AdCategory> getListByIds(final Long parentId, List<Long> ids, List<String> mandatoryPrivileges);
}
