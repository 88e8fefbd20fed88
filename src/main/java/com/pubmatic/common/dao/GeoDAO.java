package com.pubmatic.common.dao;

import com.pubmatic.common.bean.Geo;
import com.pubmatic.common.bean.GeoImpl;
import com.pubmatic.common.enums.GeoLevel;

import java.util.List;
import java.util.Set;

import org.apache.ibatis.annotations.Param;

public interface GeoDAO {

	public GeoImpl getGeoById(@Param("geoId") long geoId);

	/**
	 * parentGeo is null unless the caller found a parent geo for a city or region.
	 */
	public List<Geo> getGeos(@Param("geoLevel") GeoLevel geoLevel, @Param("parentGeo") GeoImpl parentGeo);

	public List<GeoImpl> getGeoList(@Param("geos") Set<Geo> geos);
}
