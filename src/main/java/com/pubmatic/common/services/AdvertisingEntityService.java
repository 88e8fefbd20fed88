/*
 * Adds to the AdvertisingEntity service contracts a listing by entity type, a request-driven
 * search, and a query that returns ids for a set of buyer ids under a time zone string.
 */
package com.pubmatic.common.services;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.AdvertisingEntity;
import com.pubmatic.entity.exception.ServiceException;
import com.pubmatic.entity.service.ExtendedBulkService;
import com.pubmatic.entity.service.ExtendedService;

import java.util.List;
import java.util.Set;

public interface AdvertisingEntityService extends ExtendedService<Long, AdvertisingEntity>, ExtendedBulkService<Long, AdvertisingEntity>
{
    @Override
    public List<AdvertisingEntity> getListByIds(final Long parentId, List<Long> ids, List<String> mandatoryPrivileges);

    /**
     * entityType is an Integer here but a Long in search, so a caller holding one type must
     * convert it for the other.
     */
    public List<AdvertisingEntity> getListByEntityType(final Long parentId, Integer entityType, List<String> mandatoryPrivileges)
        throws ServiceException;

    /**
     * Takes a Set, so duplicate buyer ids collapse before the call. The time zone is passed as a
     * plain string.
     */
    public List<Long> getDSPForBuyer(Set<Long> buyerIds, String dateTimeZone);

    public List<AdvertisingEntity> search(Long parentId, RequestDetails requestDetails, Long entityType)
        throws ServiceException;
}
