/*
 * Extends the generic and bulk Advertiser contracts. It adds lookups that return advertiser ids by
 * category and a per-account list of Advertiser objects driven by request details.
 */
package com.pubmatic.common.services;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.Advertiser;
import com.pubmatic.entity.exception.ServiceException;
import com.pubmatic.entity.service.ExtendedBulkService;
import com.pubmatic.entity.service.Service;

import java.util.List;
import java.util.Set;

public interface AdvertiserService extends Service<Long,Advertiser >, ExtendedBulkService<Long,Advertiser>
{
    @Override
    public List<Advertiser> getListByIds(final Long parentId, List<Long> ids, List<String> mandatoryPrivileges);
    
    public List<Long> getAdvertiserForCategory(Set<Long> categoryIds);
    
    public List<Long> getAdvertiserByIdAndCategory(List<Long> advertiserIds,List<Long> categoryIds);
    
    
    /**
     * This is the only method here that declares ServiceException. The account id is a primitive
     * long, so a null cannot be passed.
     */
    public List<Advertiser> getValidAdvertiser(long accountId, RequestDetails requestDetails) throws ServiceException;

}
