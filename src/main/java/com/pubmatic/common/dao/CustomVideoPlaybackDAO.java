/*
 * Dao for VideoPlayback records keyed by Integer ids; it adds no methods.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.VideoPlayback;
import com.pubmatic.entity.dao.Dao;

public interface CustomVideoPlaybackDAO extends Dao<Integer, VideoPlayback> {
}
