/*
 * Joins the single, bulk and extended bulk contracts for AdvertiserDomain. It adds three queries
 * that return domain ids as Longs, looked up by advertiser ids, by category ids, or by a mix of
 * both.
 */
package com.pubmatic.common.services;

import com.pubmatic.common.bean.AdvertiserDomain;
import com.pubmatic.entity.service.BulkService;
import com.pubmatic.entity.service.ExtendedBulkService;
import com.pubmatic.entity.service.ExtendedService;

import java.util.List;

public interface AdvertiserDomainService extends ExtendedService<Long,AdvertiserDomain>, BulkService<Long,AdvertiserDomain>, ExtendedBulkService<Long,AdvertiserDomain>
{
    public List<Long> getDomainByAdvertiserIds(List<Long> ids);
    
    public List<Long> getDomainByCategoryIds(List<Long> ids);
    
    /**
     * Takes three id lists, in the order domains, categories, advertisers. The domain list comes
     * first even though the method name leaves it out.
     */
    public List<Long> getDomainByCategoryAndAdvertiserIds(List<Long> domainIds,List<Long> categoryIds,List<Long> advertiserIds);
    

}
