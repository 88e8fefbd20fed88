/*
 * Mapper interface reading mobile device types, either all at once or one by its Integer id.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.MobileDeviceType;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MobileDeviceTypeDAO {

	public List<MobileDeviceType> getMobileDeviceTypeList();

	public MobileDeviceType getMobileDeviceTypeById(
			@Param("mobileDeviceTypeId") Integer mobileDeviceTypeId);
}
