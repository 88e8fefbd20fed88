/*
 * Adds no methods; it only fixes Dao to Long keys and AdCategory.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.AdCategory;
import com.pubmatic.entity.dao.Dao;

public interface CustomAdCategoryDAO extends Dao<Long, AdCategory> {
}
