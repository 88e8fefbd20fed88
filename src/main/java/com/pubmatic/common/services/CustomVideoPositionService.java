/*
 * Integer-keyed VideoPosition service with bulk support and a redeclared list lookup.
 */
package com.pubmatic.common.services;

import com.pubmatic.common.bean.VideoPosition;
import com.pubmatic.entity.service.ExtendedBulkService;
import com.pubmatic.entity.service.ExtendedService;

import java.util.List;

public interface CustomVideoPositionService extends ExtendedService<Integer, VideoPosition>,ExtendedBulkService<Integer, VideoPosition>
{

    /**
     * Takes a Long parent id but Integer position ids, matching the service key type.
     */
    @Override
    public List<VideoPosition> getListByIds(final Long parentId,List<Integer> videoPositionIds, List<String> mandatoryPrivileges);
}
