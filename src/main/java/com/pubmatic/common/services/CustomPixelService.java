/*
 * Adds no methods; it joins the single and bulk service contracts for Pixel, keyed by Long.
 */
package com.pubmatic.common.services;

import com.pubmatic.common.bean.Pixel;
import com.pubmatic.entity.service.ExtendedBulkService;
import com.pubmatic.entity.service.ExtendedService;

public interface CustomPixelService extends ExtendedService<Long, Pixel>, ExtendedBulkService<Long, Pixel>
{

}
