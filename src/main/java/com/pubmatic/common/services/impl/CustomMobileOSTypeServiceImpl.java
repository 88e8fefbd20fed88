/*
 * Exposes mobile OS types as a read-only entity service keyed by Integer ids. Create, update,
 * delete and createList each append OPERATION_NOT_ALLOWED to the error list and throw. A single
 * type by id comes from MobileOSTypeService. Search and getListByIds only forward to the
 * AbstractService defaults with their arguments unchanged.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.MobileOSType;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.CustomMobileOSTypeDAO;
import com.pubmatic.common.services.CustomMobileOSTypeService;
import com.pubmatic.common.services.MobileOSTypeService;
import com.pubmatic.entity.ActionType;
import com.pubmatic.entity.exception.ServiceException;
import com.pubmatic.entity.service.AbstractService;
import com.pubmatic.entity.service.validator.Validator;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CustomMobileOSTypeServiceImpl extends AbstractService<Integer, MobileOSType, CustomMobileOSTypeDAO> implements CustomMobileOSTypeService {


	/**
	 * The map is public, static and mutable, so every instance shares this one map and any caller
	 * can change it.
	 */
	public static final HashMap<ActionType, Validator<MobileOSType>> VALIDATORS = new HashMap<ActionType, Validator<MobileOSType>>();
	private static final Logger LOGGER = Logger.getLogger(CustomMobileOSTypeServiceImpl.class);


	@Autowired
    MobileOSTypeService mobileOsTypeService;

	@Autowired
    CustomMobileOSTypeDAO customMobileOsTypeDao;


	@Override
	public Map<ActionType, Validator<MobileOSType>> getValidators() {
		return null;
	}

	@Override
	public CustomMobileOSTypeDAO getDao() {
		return customMobileOsTypeDao;
	}


	@Override
	public Logger getLogger() {
		return LOGGER;
	}

	@Override
	public Integer getEntityId(MobileOSType entity) {
		// Throws NullPointerException if entity is null.
		return entity.getId();
	}

	@Override
	public MobileOSType create(Long userId, MobileOSType entity, List<String> errorCodes)
			throws ServiceException {
		// When errorCodes is non-null, the caller's own list receives OPERATION_NOT_ALLOWED before
		// the throw. A null list is replaced so add has a list to write to.
		if (errorCodes == null) {
			errorCodes = new ArrayList<String>();
		}
		errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
		throw new ServiceException(errorCodes);
	} 
	
	/**
	 *      Gets MobileOsType by id. Calls the getMobileOSTypeById method of the service
	 */
	@Override
	public MobileOSType get(Long userId, Integer id, List<String> errorCodes) throws ServiceException {
        // Only the Integer id reaches the lookup; userId and errorCodes are not used.
        return mobileOsTypeService.getMobileOSTypeById(id);
	}

	@Override
	public Boolean delete(Long userId, Integer entityIdToDel, List<String> errorCodes) throws ServiceException {
		if (errorCodes == null) {
			errorCodes = new ArrayList<String>();
		}
		errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
		throw new ServiceException(errorCodes);
	}

	@Override
	public MobileOSType update(Long userId, MobileOSType entityToUpdate, List<String> errorCodes)
			throws ServiceException {
		if (errorCodes == null) {
			errorCodes = new ArrayList<String>();
		}
		errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
		throw new ServiceException(errorCodes);
	}
	
	@Override
	public List<MobileOSType> search(Long userId, RequestDetails requestDetails, List<String> errorCodes) 
			throws ServiceException {
		// Passes userId, the request details and the error list to the base search unchanged.
		return super.search(userId, requestDetails, errorCodes);
	}
	
	@Override
	public List<MobileOSType> getListByIds(Long userId, List<Integer> listOfIds, List<String> errorCodes) {
		
		// Passes the Integer ids, userId and errorCodes to the base getListByIds unchanged.
		return super.getListByIds(userId, listOfIds, errorCodes);
	}
	
	@Override
	public void createList(Long userId, Collection<MobileOSType> listEntity, List<String> errorCodes)
			throws ServiceException {
		// The same rule as the other writes applies: a list the caller passed in is changed in
		// place before the exception is thrown.
		if (errorCodes == null) {
			errorCodes = new ArrayList<String>();
		}
		errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
		throw new ServiceException(errorCodes);
	}



}
