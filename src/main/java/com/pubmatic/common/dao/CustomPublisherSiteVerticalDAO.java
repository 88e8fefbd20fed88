/*
 * Dao for Vertical records keyed by Long ids; it adds no methods.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.Vertical;
import com.pubmatic.entity.dao.Dao;

public interface CustomPublisherSiteVerticalDAO extends Dao<Long, Vertical> {
}
