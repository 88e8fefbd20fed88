/*
 * Adds no methods; Dao is fixed to Long keys and the base AdSize, not AdSizeImpl.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.AdSize;
import com.pubmatic.entity.dao.Dao;

public interface CustomAdSizeDAO extends Dao<Long, AdSize> {
}
