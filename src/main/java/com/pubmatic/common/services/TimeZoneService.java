package com.pubmatic.common.services;

import com.pubmatic.common.bean.TimeZone;
import com.pubmatic.entity.service.ExtendedService;

import java.util.List;

/**
 * Service interface for TimeZone entity.
 * <p>
 * Contains service methods of TimeZone entity.
 */
public interface TimeZoneService extends ExtendedService<Integer, TimeZone> {
    /**
     * {@inheritDoc}
     */
    List<TimeZone> getListByIds(final Long userId, final List<Integer> ids, final List<String> extraFields);
}
