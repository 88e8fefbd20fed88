/*
 * Offers two reads of mobile carriers: a paged list shaped by request details, and a single lookup
 * by Long id.
 */
package com.pubmatic.common.services;

import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.MobileCarrier;

public interface MobileCarrierService
{
    public PageSupporter<MobileCarrier> getMobileCarrierList(final RequestDetails requestDetails);
    public MobileCarrier getMobileCarrierById(final Long mobileCarrierId);
}
