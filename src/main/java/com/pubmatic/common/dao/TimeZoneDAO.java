package com.pubmatic.common.dao;

import com.pubmatic.common.bean.TimeZone;
import com.pubmatic.entity.dao.CachableDao;

import java.util.List;

public interface TimeZoneDAO extends CachableDao<Integer,TimeZone>{

    @Override
    public List<TimeZone> getListByIds(List<Integer> typeIds);
}
