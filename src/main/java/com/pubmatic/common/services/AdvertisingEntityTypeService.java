/*
 * Integer-keyed AdvertisingEntityType service whose list lookup pairs a Long parent id with
 * Integer ids.
 */
package com.pubmatic.common.services;

import com.pubmatic.common.bean.AdvertisingEntityType;
import com.pubmatic.entity.service.ExtendedService;

import java.util.List;

public interface AdvertisingEntityTypeService extends  ExtendedService<Integer, AdvertisingEntityType>
{
    public List<AdvertisingEntityType> getListByIds(final Long parentId, List<Integer> ids, List<String> mandatoryPrivileges);
}
