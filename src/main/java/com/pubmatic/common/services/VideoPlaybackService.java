package com.pubmatic.common.services;

import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.VideoPlayback;

public interface VideoPlaybackService {

    /**
     * Returns a page of video playback entries selected by the request details.
     */
    PageSupporter<VideoPlayback> getVideoPlaybackList(RequestDetails rd);

    /**
     * 
     * This method returns VideoPlayback for given Id.
     * 
     * @param videoPlaybackId
     * 
     */
    VideoPlayback getVideoPlaybackById(Integer videoPlaybackId);

}
