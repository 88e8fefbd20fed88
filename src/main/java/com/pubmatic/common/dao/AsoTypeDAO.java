/*
 * Adds no methods; it only fixes CachableDao to Long keys and AsoType.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.AsoType;
import com.pubmatic.entity.dao.CachableDao;

public interface AsoTypeDAO extends CachableDao<Long, AsoType> {
}
