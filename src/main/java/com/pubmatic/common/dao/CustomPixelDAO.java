/*
 * Dao for Pixel records keyed by Long ids; it adds no methods.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.Pixel;
import com.pubmatic.entity.dao.Dao;

public interface CustomPixelDAO extends Dao<Long, Pixel> {
}
