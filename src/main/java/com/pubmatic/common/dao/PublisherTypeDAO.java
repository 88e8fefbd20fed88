/*
 * Publisher type mapper on the generic Dao keyed by Integer, whose getListByIds override binds the
 * id list as listOfIds.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.PublisherType;
import com.pubmatic.entity.dao.Dao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PublisherTypeDAO extends Dao<Integer,PublisherType>{

    @Override
    public List<PublisherType> getListByIds(@Param("listOfIds") List<Integer> typeIds);
}
