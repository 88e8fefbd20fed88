/*
 * Adds no methods; it only fixes CachableDao to Long keys and AdType.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.AdType;
import com.pubmatic.entity.dao.CachableDao;

public interface AdTypeDAO extends CachableDao<Long, AdType> {
}
