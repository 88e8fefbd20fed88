/*
 * Adds no methods; it joins the single and bulk service contracts for Vertical, keyed by Long.
 */
package com.pubmatic.common.services;

import com.pubmatic.common.bean.Vertical;
import com.pubmatic.entity.service.ExtendedBulkService;
import com.pubmatic.entity.service.ExtendedService;

public interface CustomPublisherSiteVerticalService extends ExtendedService<Long, Vertical>,ExtendedBulkService<Long, Vertical>
{
}
