/*
 * Publisher mapper built on the generic Dao keyed by Long, which adds a lookup of publishers by
 * publisher type.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.Publisher;
import com.pubmatic.entity.dao.Dao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PublisherDAO extends Dao<Long,Publisher>{

    @Override
    public List<Publisher> getListByIds(@Param("listOfIds") List<Long> pubIds);
    
    public List<Publisher> getListByPubType(Integer pubtype);
}
