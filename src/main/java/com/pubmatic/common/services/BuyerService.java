/*
 * Buyer service with a request-driven search, a filtered list by parent and buyer ids, and a
 * generic query for buyers mapped to DSPs. That query accepts any Number id collection and returns
 * a Set of Longs.
 */
package com.pubmatic.common.services;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.Buyer;
import com.pubmatic.entity.exception.ServiceException;
import com.pubmatic.entity.service.ExtendedBulkService;
import com.pubmatic.entity.service.ExtendedService;

import java.util.Collection;
import java.util.List;
import java.util.Set;

public interface BuyerService extends ExtendedService<Long, Buyer>, ExtendedBulkService<Long, Buyer>
{
    @Override
    public List<Buyer> getListByIds(final Long parentId, List<Long> ids, List<String> mandatoryPrivileges);

    public List<Buyer> search(Long parentId, RequestDetails requestDetails, Long entityType)
        throws ServiceException;

    <ID extends Number> Set<Long> getBuyersMappedToDSPs(Collection<ID> collection) throws ServiceException;

    /**
     * Takes lists for both parents and ids, unlike getListByIds, which takes a single parent id
     * and a privileges list.
     */
    public List<Buyer> getBuyerWithDspFilter(List<Long> parentIds,List<Long> ids);
}
