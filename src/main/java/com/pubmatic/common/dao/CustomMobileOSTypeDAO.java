/*
 * Dao for MobileOSType records keyed by Integer ids; it adds no methods.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.MobileOSType;
import com.pubmatic.entity.dao.Dao;

public interface CustomMobileOSTypeDAO extends Dao<Integer, MobileOSType> {
}
