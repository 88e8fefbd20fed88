/*
 * Adds no methods; it joins the single and bulk service contracts for MobileCarrier, keyed by
 * Long.
 */
package com.pubmatic.common.services;

import com.pubmatic.common.bean.MobileCarrier;
import com.pubmatic.entity.service.ExtendedBulkService;
import com.pubmatic.entity.service.ExtendedService;

public interface CustomMobileCarrierService  extends ExtendedService<Long, MobileCarrier>,ExtendedBulkService<Long, MobileCarrier>
{

}
