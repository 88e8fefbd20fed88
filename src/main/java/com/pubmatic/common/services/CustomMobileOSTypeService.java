/*
 * Adds no methods; it joins the single and bulk service contracts for MobileOSType, keyed by
 * Integer.
 */
package com.pubmatic.common.services;

import com.pubmatic.common.bean.MobileOSType;
import com.pubmatic.entity.service.ExtendedBulkService;
import com.pubmatic.entity.service.ExtendedService;

public interface CustomMobileOSTypeService  extends ExtendedService<Integer, MobileOSType>, ExtendedBulkService<Integer, MobileOSType>
{

}
