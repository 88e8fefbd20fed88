/*
 * Mapper interface reading mobile devices, either as a full list or as a single device looked up
 * by its Long id.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.MobileDevice;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MobileDeviceDAO {

	public List<MobileDevice> getMobileDeviceList();

	public MobileDevice getMobileDeviceById(
			@Param("mobileDeviceId") Long mobileDeviceId);
}
