/*
 * Adds no methods; it joins the single and bulk service contracts for Browser, keyed by Integer.
 */
package com.pubmatic.common.services;

import com.pubmatic.common.bean.Browser;
import com.pubmatic.entity.service.ExtendedBulkService;
import com.pubmatic.entity.service.ExtendedService;

public interface CustomBrowserService extends ExtendedService<Integer, Browser>,ExtendedBulkService<Integer, Browser>
{

}
