/*
 * Adds no methods; it joins the single and bulk service contracts for MobileDeviceType, keyed by
 * Integer.
 */
package com.pubmatic.common.services;

import com.pubmatic.common.bean.MobileDeviceType;
import com.pubmatic.entity.service.ExtendedBulkService;
import com.pubmatic.entity.service.ExtendedService;

public interface CustomMobileDeviceTypeService  extends ExtendedService<Integer, MobileDeviceType>, ExtendedBulkService<Integer, MobileDeviceType>
{

}
