/*
 * Dao for VideoType records keyed by Integer ids; it adds no methods.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.VideoType;
import com.pubmatic.entity.dao.Dao;

public interface CustomVideoTypeDAO extends Dao<Integer, VideoType> {
}
