/*
 * Adds no methods; it only fixes CachableDao to Integer keys and CurrencyType.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.CurrencyType;
import com.pubmatic.entity.dao.CachableDao;

public interface CurrencyTypeDAO extends CachableDao<Integer, CurrencyType> {
}
