/*
 * Extends Dao for Long-keyed AdvertiserCategory and adds getList, an unfiltered read that takes no
 * parameters.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.AdvertiserCategory;
import com.pubmatic.entity.dao.Dao;

import java.util.List;

public interface AdvertiserCategoryDAO extends Dao<Long, AdvertiserCategory> {

	public List<AdvertiserCategory> getList();
}
