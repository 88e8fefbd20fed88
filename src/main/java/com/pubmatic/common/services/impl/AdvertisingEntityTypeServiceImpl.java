/*
 * Read-only caching service for advertising entity types: it supplies the DAO, the validators for
 * each action, the logger, the entity id and the service class, and answers id-list lookups by
 * handing the ids to the DAO. Every create, update and delete call is refused by throwing a
 * ServiceException that carries the operation-not-allowed error code, so records of this type
 * cannot be changed through this class.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.common.bean.AdvertisingEntityType;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.AdvertisingEntityTypeDAO;
import com.pubmatic.common.services.AdvertisingEntityTypeService;
import com.pubmatic.common.validator.AdvertisingEntityTypeValidator;
import com.pubmatic.entity.ActionType;
import com.pubmatic.entity.exception.ServiceException;
import com.pubmatic.entity.service.CachableAbstractService;
import com.pubmatic.entity.service.validator.Validator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class AdvertisingEntityTypeServiceImpl extends CachableAbstractService<Integer, AdvertisingEntityType, AdvertisingEntityTypeDAO>
	implements AdvertisingEntityTypeService
{
    /**
     * Static, so one map is shared by every instance; getValidators fills it on its first call and
     * then returns this same map each time.
     */
    public static final HashMap<ActionType,Validator<AdvertisingEntityType>> VALIDATORS = new HashMap<ActionType,Validator<AdvertisingEntityType>>();
    
    private static final Logger LOGGER = Logger.getLogger(AdvertisingEntityTypeServiceImpl.class);
    
	@Autowired
	AdvertisingEntityTypeDAO advertisingentitytypeDao;	
	
	/**
	 * Get validators for all action
	 */
	public synchronized Map<ActionType,Validator<AdvertisingEntityType>> getValidators() {
	    // Only CREATE and UPDATE get a validator here, so looking up any other action in the
	    // returned map yields null.
	    if(VALIDATORS.isEmpty()) {
	        VALIDATORS.put(ActionType.CREATE, new AdvertisingEntityTypeValidator());
	        VALIDATORS.put(ActionType.UPDATE, new AdvertisingEntityTypeValidator());
	    }
	    
	    return VALIDATORS;
	}
	
	/**
	 * Returns the dao object
	 */
	public AdvertisingEntityTypeDAO getDao() {
		return advertisingentitytypeDao;
	}
	
	/**
	 * Logs the call and returns whatever the DAO's getListByIds gives for the given ids,
	 * unchanged.
	 */
	public List<AdvertisingEntityType> getListByIds(Long userId,  List<Integer> listOfIds, List<String> errorCodes) {
		getLogger().info(new StringBuilder("[").append(getClass().getSimpleName()).append("->getListByIds]Method Invoked.").toString());
		return getDao().getListByIds(listOfIds);
	}
	
	
	public Logger getLogger() {
		return LOGGER;
	}

	/**
	 * Reads the id from the bean directly; a null bean throws NullPointerException.
	 */
	public Integer getEntityId(AdvertisingEntityType advertisingentitytype) {
		return advertisingentitytype.getId();
	}

	public AdvertisingEntityTypeDAO getAdvertisingentitytypeDao() {
		return advertisingentitytypeDao;
	}

	/**
	 * Replaces the autowired DAO; getDao and getAdvertisingentitytypeDao both return this same
	 * field, so a new value affects both.
	 */
	public void setAdvertisingentitytypeDao(
			AdvertisingEntityTypeDAO advertisingentitytypeDao) {
		this.advertisingentitytypeDao = advertisingentitytypeDao;
	}


	
	
	@Override
    public AdvertisingEntityType create(Long userId, AdvertisingEntityType entity, List<String> errorCodes) throws ServiceException {
		
		
		// A null list is swapped for a fresh one so the code can still be added; a list the caller
		// passes in is appended to in place, so the caller still holds the code after the throw.
		if(errorCodes == null ){
			errorCodes = new ArrayList<String>();
		}
			
		// CRUD operations are not allowed on AdvertisingEntityType
		
		errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
		// Always thrown: for example, a caller list that already holds one code comes back with
		// two, the earlier code first and the not-allowed code last.
		throw new ServiceException(errorCodes);
		
		 
    }

	
	/**
	 * Same refusal as create: the error code is appended to the given or fresh list and the method
	 * never returns normally.
	 */
	@Override
    public AdvertisingEntityType update(Long userId, AdvertisingEntityType entityToUpdate, List<String> errorCodes) throws ServiceException {
		
		if(errorCodes == null ){
			errorCodes = new ArrayList<String>();
		}
			
		// CRUD operations are not allowed on AdvertisingEntityType
		
		errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
		throw new ServiceException(errorCodes);
		
		 
    }

	/**
	 * Declared to return Boolean but always throws, so no caller ever receives a result from it.
	 */
	@Override
    public Boolean delete(Long userId, Integer entityIdToDel, List<String> errorCodes) throws ServiceException {
		
		if(errorCodes == null ){
			errorCodes = new ArrayList<String>();
		}
			
		// CRUD operations are not allowed on AdvertisingEntityType
		
		errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
		throw new ServiceException(errorCodes);
		
		 
    }

	/**
	 * Returns the runtime class, so a subclass reports itself rather than this class.
	 */
	@Override
    protected Class<?> getServiceClass() {
        return getClass();
    }

	
	
}
