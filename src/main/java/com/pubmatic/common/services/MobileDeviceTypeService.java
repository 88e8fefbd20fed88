/*
 * Offers two reads of mobile device types: a paged list shaped by request details, and a single
 * lookup by Integer id.
 */
package com.pubmatic.common.services;

import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.MobileDeviceType;

public interface MobileDeviceTypeService
{
    public PageSupporter<MobileDeviceType> getMobileDeviceTypeList(final RequestDetails requestDetails);
    public MobileDeviceType getMobileDeviceTypeById(final Integer mobileDeviceTypeId);
}
