/*
 * Time zone mapper extending CachableDao keyed by Integer, with the id list of getListByIds bound
 * as listOfIds.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.TimeZone;
import com.pubmatic.entity.dao.CachableDao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface TimeZoneDAO extends CachableDao<Integer,TimeZone>{

    @Override
    public List<TimeZone> getListByIds(@Param("listOfIds") List<Integer> timeZoneIds);
}
