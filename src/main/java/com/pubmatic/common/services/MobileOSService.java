/*
 * Offers a paged MobileOS list and a lookup by Integer id, whereas CustomMobileOSService keys
 * MobileOS by Long.
 */
package com.pubmatic.common.services;

import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.MobileOS;

public interface MobileOSService
{

    public PageSupporter<MobileOS> getMobileOSList(final RequestDetails requestDetails);

    public MobileOS getMobileOSById(final Integer mobileOSId);

}
