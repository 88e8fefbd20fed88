/*
 * Long-keyed GeoImpl service with bulk support. It adds a request-driven list of valid geos under
 * a parent.
 */
package com.pubmatic.common.services;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.apiutils.exception.ServiceException;
import com.pubmatic.common.bean.GeoImpl;
import com.pubmatic.entity.service.ExtendedBulkService;
import com.pubmatic.entity.service.Service;

import java.util.List;

public interface CustomGeoService  extends Service<Long,GeoImpl>, ExtendedBulkService<Long, GeoImpl> {
    /**
     * Throws the apiutils ServiceException, not the entity package one that the other services
     * here use.
     */
    public List<GeoImpl> getValidGeos(final Long parentId, RequestDetails requestDetails) throws ServiceException;
}
