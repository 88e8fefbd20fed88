/*
 * Integer-keyed service for the Platform bean, not the Platform enum, with a direct lookup by
 * platform id.
 */
package com.pubmatic.common.services;

import com.pubmatic.common.bean.Platform;
import com.pubmatic.entity.service.ExtendedBulkService;
import com.pubmatic.entity.service.ExtendedService;

public interface CustomPlatformService extends ExtendedService<Integer, Platform>, ExtendedBulkService<Integer, Platform>
{
    public Platform getById(Integer platformId);
}
