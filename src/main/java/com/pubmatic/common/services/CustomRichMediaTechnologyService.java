/*
 * Adds no methods; it joins the single and bulk service contracts for RichMediaTechnology, keyed
 * by Integer.
 */
package com.pubmatic.common.services;

import com.pubmatic.common.bean.RichMediaTechnology;
import com.pubmatic.entity.service.ExtendedBulkService;
import com.pubmatic.entity.service.ExtendedService;

public interface CustomRichMediaTechnologyService extends ExtendedService<Integer, RichMediaTechnology>,ExtendedBulkService<Integer, RichMediaTechnology>
{

}
