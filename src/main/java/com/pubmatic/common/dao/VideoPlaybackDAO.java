/*
 * Mapper interface for video playback options: a list query receiving the request details bean,
 * and a single lookup by Integer id.
 */
package com.pubmatic.common.dao;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.VideoPlayback;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface VideoPlaybackDAO {
	public List<VideoPlayback> getVideoPlaybackList(@Param("requestDetails") RequestDetails requestDetails);
	public VideoPlayback getVideoPlaybackById( @Param("videoPlayBackId") Integer videoPlayBackId);
}
