/*
 * Offers two reads of mobile devices: a paged list shaped by request details, and a single lookup
 * by Long id.
 */
package com.pubmatic.common.services;

import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.MobileDevice;

public interface MobileDeviceService
{
    public PageSupporter<MobileDevice> getMobileDeviceList(final RequestDetails requestDetails);
    public MobileDevice getMobileDeviceById(final Long mobileDeviceId);
}
