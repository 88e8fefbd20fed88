/*
 * Integer-keyed VideoPlayback service with bulk support and a redeclared list lookup.
 */
package com.pubmatic.common.services;

import com.pubmatic.common.bean.VideoPlayback;
import com.pubmatic.entity.service.ExtendedBulkService;
import com.pubmatic.entity.service.ExtendedService;

import java.util.List;

public interface CustomVideoPlaybackService extends ExtendedService<Integer, VideoPlayback>,ExtendedBulkService<Integer, VideoPlayback>
{
    /**
     * The parent id stays a Long while the ids are Integer, matching the service key type.
     */
    @Override
    public List<VideoPlayback> getListByIds(final Long parentId,List<Integer> ids, List<String> mandatoryPrivileges);
}
