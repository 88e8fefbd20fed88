/*
 * Extends Dao for Long-keyed MobileDevice with one extra check over a list of ids.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.MobileDevice;
import com.pubmatic.entity.dao.Dao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface CustomMobileDeviceDAO extends Dao<Long, MobileDevice> {

	public Boolean checkListByDeviceId(@Param("listOfIds") List<Long> listOfIds,
			@Param("device_type_id") Integer deviceTypeId);
}
