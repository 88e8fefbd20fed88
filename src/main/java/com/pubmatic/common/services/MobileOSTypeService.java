/*
 * Offers two reads of mobile OS types: a paged list shaped by request details, and a single lookup
 * by Integer id.
 */
package com.pubmatic.common.services;

import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.MobileOSType;

public interface MobileOSTypeService
{


    public PageSupporter<MobileOSType> getMobileOSTypeList(final RequestDetails requestDetails);

    public MobileOSType getMobileOSTypeById(final Integer mobileOSTypeId);
}
