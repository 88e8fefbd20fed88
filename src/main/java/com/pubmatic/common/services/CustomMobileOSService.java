/*
 * Long-keyed MobileOS service with bulk support and an extra listing by OS type.
 */
package com.pubmatic.common.services;

import com.pubmatic.common.bean.MobileOS;
import com.pubmatic.entity.exception.ServiceException;
import com.pubmatic.entity.service.ExtendedBulkService;
import com.pubmatic.entity.service.ExtendedService;

import java.util.List;

public interface CustomMobileOSService  extends ExtendedService<Long, MobileOS>, ExtendedBulkService<Long, MobileOS>
{

    @Override
    public List<MobileOS> getListByIds(final Long parentId, List<Long> ids, List<String> mandatoryPrivileges);

    /**
     * osTypeId is a Long, although the OS type service is keyed by Integer. This is the only
     * method here that declares ServiceException.
     */
    public List<MobileOS> getListByOsTypeId(final Long parentId, Long osTypeId, List<String> mandatoryPrivileges)
            throws ServiceException;
}
