/*
 * Dao for VideoPosition records keyed by Integer ids; it adds no methods.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.VideoPosition;
import com.pubmatic.entity.dao.Dao;

public interface CustomVideoPositionDAO extends Dao<Integer, VideoPosition> {
}
