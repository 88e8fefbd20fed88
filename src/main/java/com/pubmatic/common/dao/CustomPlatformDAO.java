/*
 * Dao for Platform records keyed by Integer ids; it adds no methods.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.Platform;
import com.pubmatic.entity.dao.Dao;

public interface CustomPlatformDAO extends Dao<Integer, Platform> {
}
