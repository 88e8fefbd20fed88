/*
 * MyBatis mapper giving every ConnectionType through a parameterless list call, or one by its
 * Integer id.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.ConnectionType;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface ConnectionTypeDAO {

	public List<ConnectionType> getConnectionTypeList();

	public ConnectionType getConnectionTypeById(@Param("connectionTypeId") Integer connectionTypeId);
}
