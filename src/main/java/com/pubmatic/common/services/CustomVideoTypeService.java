/*
 * Integer-keyed VideoType service with bulk support and a redeclared list lookup.
 */
package com.pubmatic.common.services;

import com.pubmatic.common.bean.VideoType;
import com.pubmatic.entity.service.ExtendedBulkService;
import com.pubmatic.entity.service.ExtendedService;

import java.util.List;

public interface CustomVideoTypeService extends ExtendedService<Integer, VideoType>,ExtendedBulkService<Integer, VideoType>
{
    /**
     * Takes a Long parent id with Integer ids, matching the service key type.
     */
    @Override
    public List<VideoType> getListByIds(final Long parentId,List<Integer> ids, List<String> mandatoryPrivileges);
}
