/*
 * Adds no methods of its own; it joins the single and bulk service contracts for AdTagType, keyed
 * by Long.
 */
package com.pubmatic.common.services;

import com.pubmatic.common.bean.AdTagType;
import com.pubmatic.entity.service.ExtendedBulkService;
import com.pubmatic.entity.service.ExtendedService;

public interface AdTagTypeService extends ExtendedService<Long,AdTagType>, ExtendedBulkService<Long,AdTagType>{

}
