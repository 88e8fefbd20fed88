package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.apiutils.utils.CollectionUtils;
import com.pubmatic.common.api.exceptions.APIException;
import com.pubmatic.common.bean.Geo;
import com.pubmatic.common.bean.GeoImpl;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.CustomGeoDAO;
import com.pubmatic.common.exception.APIRuntimeException;
import com.pubmatic.common.services.CustomGeoService;
import com.pubmatic.common.services.GeoService;
import com.pubmatic.entity.ActionType;
import com.pubmatic.entity.exception.ServiceException;
import com.pubmatic.entity.service.AbstractService;
import com.pubmatic.entity.service.PaginatedList;
import com.pubmatic.entity.service.ServiceContext;
import com.pubmatic.entity.service.validator.Validator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Read-only service over geo data. Every write (create, update, delete, createList) throws
 * OPERATION_NOT_ALLOWED. Single and list reads go through GeoService, and only getValidGeos
 * queries CustomGeoDAO directly.
 */
@Service
public class CustomGeoServiceImpl extends AbstractService<Long, GeoImpl, CustomGeoDAO> implements CustomGeoService {


    private static final Logger LOGGER = Logger.getLogger(CustomGeoServiceImpl.class);

    @Autowired
    GeoService geoService;

    @Autowired
    CustomGeoDAO customGeoDao;


    @Override
    public GeoImpl create(Long userId, GeoImpl entity, List<String> errorCodes) throws ServiceException {
        // A null errorCodes list is replaced so the exception still carries a code. A caller's
        // list is appended to, so codes already in it travel with the exception.
        if (errorCodes == null) {
            errorCodes = new ArrayList<String>();
        }
        errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
        throw new ServiceException(errorCodes);
    }

    @Override
    public GeoImpl update(Long userId, GeoImpl entityToUpdate, List<String> errorCodes) throws ServiceException {
        if (errorCodes == null) {
            errorCodes = new ArrayList<String>();
        }
        errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
        throw new ServiceException(errorCodes);
    }

    @Override
    public GeoImpl get(Long userId, Long id, List<String> errorCodes) throws ServiceException {
        // The lookup goes through GeoService, not the DAO returned by getDao, so the DAO's own
        // lookups are not used here.
        return geoService.getGeoById(id);
    }

    @Override
    public Boolean delete(Long userId, Long entityIdToDel, List<String> errorCodes) throws ServiceException {
        if (errorCodes == null) {
            errorCodes = new ArrayList<String>();
        }
        errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
        throw new ServiceException(errorCodes);
    }

    @Override
    public void createList(Long userId, Collection<GeoImpl> listEntity, List<String> errorCodes) throws ServiceException {
        if (errorCodes == null) {
            errorCodes = new ArrayList<String>();
        }
        errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
        throw new ServiceException(errorCodes);
    }

    /**
     * This method is use to get the geoList by provided list of geoId.
     * It calls the geo service to get the list of GEO data.
     *
     * @param userId      : Id of the user who made this request.
     * @param listOfIds   : Geo Id list in long
     * @param errorCodes  : error code in type of list
     * @return GeoList    : List of Geos, or null if no ids are given.
     * @throws APIRuntimeException carrying the geo service's error code if it fails.
     */
    @Override
    public List<GeoImpl> getListByIds(Long userId, List<Long> listOfIds, List<String> errorCodes) {
        Set<Geo> geos = null;
        List<GeoImpl> geoList = null;
        // A null or empty id list skips the service call and returns null, not an empty list.
        if (listOfIds != null && !listOfIds.isEmpty()) {
            // Each id is wrapped in a Geo that carries only its geoId, because getGeos takes Geo
            // objects rather than raw ids.
            geos = new HashSet<Geo>();
            for (Long id : listOfIds) {
                Geo geo = new Geo();
                geo.setGeoId(id);
                geos.add(geo);
            }
            try {
                geoList = geoService.getGeos(geos);
            } catch (APIException e) {
                // Rethrown unchecked with the geo service's code, message and cause.
                LOGGER.error("Error in CustomGeoServiceImpl. API exception occured while calling getGeos()");
                throw (APIRuntimeException) new APIRuntimeException(e.getErrorCode(), e.getErrorMessage()).initCause(e);
            }

        }
        return geoList;
    }

    @Override
    public CustomGeoDAO getDao() {
        return customGeoDao;
    }

    @Override
    public Logger getLogger() {
        return LOGGER;
    }

    @Override
    public Map<ActionType, Validator<GeoImpl>> getValidators() {
        return null;
    }

    @Override
    public Long getEntityId(GeoImpl entity) {
        return entity.getId();
    }

    @Override
    public boolean enableSearchCount() {
        // Because this is true, getValidGeos always runs the extra count query after the search.
        return true;
    }

    /***********************************************************************************************************************
     *  Step 1 : Prepare context for search.
     *  Step 2 : Check authorization for Entity Access.
     *  Step 3 : Search in the DB.
     *  Step 4 : Validating search result for entity access.
     *  Step 5 : Preparing metadata map, making searchCount call from DB if search count is enabled.
     *  Step 6 : Post search operations.
     **********************************************************************************************************/

    @Override
    public PaginatedList<GeoImpl> getValidGeos(Long userId, RequestDetails requestDetails) throws ServiceException {

        // A fresh list gathers the codes from steps 1 and 2. Any entry stops the request before
        // the database is queried.
        List<String> errorCodes = new ArrayList<String>();
        // step 1
        ServiceContext context = prepareContextForSearch(userId, requestDetails, errorCodes);
        // step2
        validateRequestDetailForEntityAccess(context, requestDetails, errorCodes);
        if (errorCodes.size() > 0) {
            throw new ServiceException(errorCodes);
        }
        // step 3
        List<GeoImpl> search = null;
        search = customGeoDao.search(requestDetails, true);

        // step 4
        validateSearchResultForEntityAccess(context, search, errorCodes);


        // The page is wrapped first so the count metadata below attaches to the same list that
        // postSearch receives.
        PaginatedList<GeoImpl> paginatedList = new PaginatedList<GeoImpl>(search);
        // step 5: to calculate searchCount
        if (enableSearchCount()) {
            Long totalRecords = performSearchCountDAOCall(context, requestDetails);
            totalRecords = customGeoDao.searchCount(requestDetails, true);

            // intValue keeps only the low 32 bits, so a total above Integer.MAX_VALUE would not
            // reach the metadata unchanged.
            Map<String, Object> metaDataMap = CollectionUtils.getMetaDataMap(requestDetails, totalRecords.intValue());
            paginatedList.setMetaData(metaDataMap);
        }
        // step 6
        return postSearch(context, paginatedList, requestDetails, errorCodes);
    }


}
