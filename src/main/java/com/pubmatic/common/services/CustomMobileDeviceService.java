package com.pubmatic.common.services;

import com.pubmatic.common.bean.MobileDevice;
import com.pubmatic.entity.service.ExtendedBulkService;
import com.pubmatic.entity.service.ExtendedService;

import java.util.List;

public interface CustomMobileDeviceService extends ExtendedService<Long, MobileDevice>, ExtendedBulkService<Long, MobileDevice>
{
    /**
     * Device ids are Long, but the device type id is an Integer.
     */
    public boolean checkListByDeviceId(List<Long> deviceIds, Integer deviceTypeId);
}
