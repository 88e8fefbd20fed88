/*
 * Dao for PhoneType records keyed by Integer ids; it adds no methods.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.PhoneType;
import com.pubmatic.entity.dao.Dao;

public interface CustomPhoneTypeDAO extends Dao<Integer, PhoneType> {
}
