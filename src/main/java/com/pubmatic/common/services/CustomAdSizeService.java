/*
 * Adds no methods; it joins the single and bulk service contracts for AdSize, keyed by Long.
 */
package com.pubmatic.common.services;

import com.pubmatic.common.bean.AdSize;
import com.pubmatic.entity.service.ExtendedBulkService;
import com.pubmatic.entity.service.ExtendedService;

public interface CustomAdSizeService  extends ExtendedService<Long, AdSize>,ExtendedBulkService<Long, AdSize>
{
    
}
