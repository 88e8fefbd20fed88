/*
 * Adds no methods; it only fixes CachableDao to Integer keys and AdvertisingEntityType.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.AdvertisingEntityType;
import com.pubmatic.entity.dao.CachableDao;

public interface AdvertisingEntityTypeDAO extends CachableDao<Integer, AdvertisingEntityType> {
}
