/*
 * Adds no methods; it only fixes CachableDao to Long keys and AdTagType.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.AdTagType;
import com.pubmatic.entity.dao.CachableDao;

public interface AdTagTypeDAO extends CachableDao<Long, AdTagType> {
}
