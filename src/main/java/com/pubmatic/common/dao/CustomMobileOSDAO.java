/*
 * Dao for MobileOS records keyed by Long ids; it adds a list lookup by OS type id, bound for the
 * query as osTypeId.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.MobileOS;
import com.pubmatic.entity.dao.Dao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CustomMobileOSDAO extends Dao<Long, MobileOS> {

	public List<MobileOS> getListByOsTypeId(@Param("osTypeId") Long osTypeId);
}
