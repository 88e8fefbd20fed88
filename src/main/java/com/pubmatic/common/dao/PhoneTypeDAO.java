/*
 * Mapper interface reading phone types, either all of them or one by its Integer id.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.PhoneType;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PhoneTypeDAO {
	public List<PhoneType> getPhoneTypeList();
	public PhoneType getPhoneTypeById( @Param("phoneTypeId")  Integer phoneTypeId);
}
