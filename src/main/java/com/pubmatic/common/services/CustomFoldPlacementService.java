/*
 * Adds no methods; it joins the single and bulk service contracts for FoldPlacement, keyed by
 * Integer.
 */
package com.pubmatic.common.services;

import com.pubmatic.common.bean.FoldPlacement;
import com.pubmatic.entity.service.ExtendedBulkService;
import com.pubmatic.entity.service.ExtendedService;

public interface CustomFoldPlacementService extends ExtendedService<Integer, FoldPlacement>,ExtendedBulkService<Integer, FoldPlacement>
{

}
