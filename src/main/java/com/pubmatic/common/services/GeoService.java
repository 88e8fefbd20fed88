package com.pubmatic.common.services;

import com.pubmatic.common.api.exceptions.APIException;
import com.pubmatic.common.bean.Geo;
import com.pubmatic.common.bean.GeoImpl;
import com.pubmatic.common.enums.GeoLevel;

import java.util.List;
import java.util.Set;

public interface GeoService
{
    /**
     * Fixed at 0. This is the shared default geo id, and it fits the primitive long ids used
     * below.
     */
    public static final long DEFAULT_GEO_ID = 0L;
    /**
     * Service that gets a list of {@link Geo} objects, given a GeoLevel and a parentId.
     * 
     * @param geoLevel
     * @param parentId
     * @throws APIException
     */
    public List<Geo> getGeos(GeoLevel geoLevel, long parentId) throws APIException;

    /**
     * Resolves a set of Geo entries to GeoImpl objects.
     */
    public List<GeoImpl> getGeos(Set<Geo> geos) throws APIException;

    /**
     * Takes a primitive long, so a missing id cannot be passed as null.
     */
    public GeoImpl getGeoById(long geoId);
}
