/*
 * Dao for MobileDeviceType records keyed by Integer ids; it adds no methods.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.MobileDeviceType;
import com.pubmatic.entity.dao.Dao;

public interface CustomMobileDeviceTypeDAO extends Dao<Integer, MobileDeviceType> {
}
