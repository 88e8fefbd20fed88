/*
 * Integer-keyed CurrencyType service whose list lookup pairs a Long parent id with Integer ids.
 */
package com.pubmatic.common.services;

import com.pubmatic.common.bean.CurrencyType;
import com.pubmatic.entity.service.ExtendedService;

import java.util.List;

public interface CurrencyTypeService extends ExtendedService<Integer , CurrencyType>{

    public List<CurrencyType> getListByIds(Long parentId, List<Integer> ids, List<String> mandatoryPrivileges);
}
