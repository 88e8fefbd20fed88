/*
 * Adds no methods; it joins the single and bulk service contracts for ConnectionType, keyed by
 * Integer.
 */
package com.pubmatic.common.services;

import com.pubmatic.common.bean.ConnectionType;
import com.pubmatic.entity.service.ExtendedBulkService;
import com.pubmatic.entity.service.ExtendedService;

public interface CustomConnectionTypeService  extends ExtendedService<Integer, ConnectionType>,ExtendedBulkService<Integer, ConnectionType> {

}
