/*
 * Long-keyed AsoType service with an added list lookup by parent id, ids and mandatory privileges.
 */
package com.pubmatic.common.services;

import com.pubmatic.common.bean.AsoType;
import com.pubmatic.entity.service.Service;

import java.util.List;

public interface AsoTypeService extends Service<Long, AsoType>
{
    public List<AsoType> getListByIds(Long parentId , List<Long> ids, List<String> mandatoryPrivileges);
}
