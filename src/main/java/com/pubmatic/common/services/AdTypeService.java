/*
 * Extends the Long-keyed AdType service with one list lookup by parent id, ids and mandatory
 * privileges.
 */
package com.pubmatic.common.services;

import com.pubmatic.common.bean.AdType;
import com.pubmatic.entity.service.Service;

import java.util.List;

public interface AdTypeService extends Service<Long, AdType>
{
    public List<AdType> getListByIds(Long parentId , List<Long> ids, List<String> mandatoryPrivileges);
}
