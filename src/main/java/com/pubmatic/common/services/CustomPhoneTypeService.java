/*
 * Adds no methods; it joins the single and bulk service contracts for PhoneType, keyed by Integer.
 */
package com.pubmatic.common.services;

import com.pubmatic.common.bean.PhoneType;
import com.pubmatic.entity.service.ExtendedBulkService;
import com.pubmatic.entity.service.ExtendedService;

public interface CustomPhoneTypeService extends ExtendedService<Integer, PhoneType>,ExtendedBulkService<Integer, PhoneType>
{
}
