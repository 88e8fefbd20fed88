/*
 * Offers two reads of connection types: a paged list shaped by request details, and a single
 * lookup by Integer id.
 */
package com.pubmatic.common.services;

import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.ConnectionType;

public interface ConnectionTypeService
{
    public PageSupporter<ConnectionType> getConnectionTypeList(final RequestDetails requestDetails);
    public ConnectionType getConnectionTypeById(final Integer connectionTypeId);
}
