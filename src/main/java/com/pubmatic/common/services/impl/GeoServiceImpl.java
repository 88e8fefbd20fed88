/*
 * Looks up geographic entries by level, validating the parent id for city and region requests
 * before asking GeoDAO. The DAO is set through setGeoDAO rather than injected by annotation, so it
 * must be set before any lookup. Each error is raised as an APIException built by ExceptionUtil
 * from an ErrorCode.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.common.api.exceptions.APIException;
import com.pubmatic.common.bean.Geo;
import com.pubmatic.common.bean.GeoImpl;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.GeoDAO;
import com.pubmatic.common.enums.GeoLevel;
import com.pubmatic.common.services.GeoService;
import com.pubmatic.common.util.ExceptionUtil;

import java.util.List;
import java.util.Set;

public class GeoServiceImpl implements GeoService {
	private GeoDAO geoDAO;

	public void setGeoDAO(GeoDAO geoDAO) {
		this.geoDAO = geoDAO;
	}

	@Override
	public List<Geo> getGeos(GeoLevel geoLevel, long parentGeoId) throws APIException {

		// A null level skips all lookups and ends with INVALID_ENUM naming "Geo Level". For levels
		// other than city and region, the parent id is not checked at all.
		if( geoLevel != null ){

			GeoImpl parentGeo = null;

			boolean isValidParentGeoId = true;

			//validate parent geo id for regions or cities only
			if( GeoLevel.CITY == geoLevel || GeoLevel.REGION == geoLevel ){

				if(parentGeoId < 0){
					isValidParentGeoId = false;
				}

				// A parent id of zero skips the parent lookup, so parentGeo stays null and the DAO
				// is queried without a parent.
				if(parentGeoId > 0){
					parentGeo = geoDAO.getGeoById(parentGeoId);

					// An unknown parent fails. So does a parent whose level value is not strictly
					// below the requested one: parent 3 against requested 3 fails, while 2 against
					// 3 passes.
					if( parentGeo == null ){
						isValidParentGeoId = false;
					} else {

						// check geo level of parent geo, this should be lower than current geo level

						if( parentGeo.getGeoLevel().getValue() >= geoLevel.getValue()){
							isValidParentGeoId = false;
						}
					}
				}
			}

			if( ! isValidParentGeoId ){

				ErrorCode errorCode = null;

				// Only city or region can reach this point, so the else branch is always the
				// region case.
				if( GeoLevel.CITY == geoLevel ){
					errorCode = ErrorCode.INVALID_PARENT_CITYGEO_ID;
				} else {
					errorCode = ErrorCode.INVALID_PARENT_REGIONGEO_ID;
				}

				throw ExceptionUtil.getAPIException(errorCode);
			}

			List<Geo> geoList = geoDAO.getGeos(geoLevel, parentGeo);

			// An empty or null list from the DAO is turned into NO_RECORDS_FOUND.
			if( geoList == null || geoList.isEmpty() ){
				throw ExceptionUtil.getAPIException(ErrorCode.NO_RECORDS_FOUND);
			}

			return geoList;

		}

		throw ExceptionUtil.getAPIException(ErrorCode.INVALID_ENUM, new String[]{"Geo Level"} );

	}

	@Override
	public List<GeoImpl> getGeos(Set<Geo> geos) throws APIException {
		return geoDAO.getGeoList(geos);
	}

	@Override
	public GeoImpl getGeoById(long geoId){
		return geoDAO.getGeoById(geoId);
	}
}
