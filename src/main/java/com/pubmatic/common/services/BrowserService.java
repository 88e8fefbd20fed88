/*
 * Returns browsers as a paged result shaped by request details, or a single browser by Integer id.
 */
package com.pubmatic.common.services;

import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.Browser;

public interface BrowserService
{
    public PageSupporter<Browser> getBrowserList(final RequestDetails requestDetails);
    public Browser getBrowserById(final Integer browserId);
}
