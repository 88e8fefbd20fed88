/*
 * Offers two reads of fold placements: a paged list shaped by request details, and a single lookup
 * by Integer id.
 */
package com.pubmatic.common.services;

import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.FoldPlacement;

public interface FoldPlacementService
{
    public PageSupporter<FoldPlacement> getFoldPlacementList(final RequestDetails requestDetails);
    public FoldPlacement getFoldPlacementById(final Integer foldPlacementId);
}
