/*
 * Caching service for AsoType records keyed by Long ids: it supplies the DAO, validators for each
 * action, the logger, the entity id and the service class, and answers id-list lookups by passing
 * the ids straight to the DAO.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.common.bean.AsoType;
import com.pubmatic.common.dao.AsoTypeDAO;
import com.pubmatic.common.services.AsoTypeService;
import com.pubmatic.common.validator.AsoTypeValidator;
import com.pubmatic.entity.ActionType;
import com.pubmatic.entity.service.CachableAbstractService;
import com.pubmatic.entity.service.validator.Validator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class AsoTypeServiceImpl extends CachableAbstractService<Long, AsoType, AsoTypeDAO>
    implements AsoTypeService {
	
    /**
     * Static, so all instances share one map, which getValidators fills on its first call.
     */
    public static final HashMap<ActionType,Validator<AsoType>> VALIDATORS = new HashMap<ActionType,Validator<AsoType>>();
    
    private static final Logger LOGGER = Logger.getLogger(AsoTypeServiceImpl.class);
	
	@Autowired
	AsoTypeDAO asotypeDao;	
	
	/**
	 * Get validators for all action
	 */
	public synchronized Map<ActionType,Validator<AsoType>> getValidators() {
	    // Filled only while empty. CREATE, UPDATE and DELETE each get their own validator.
	    if(VALIDATORS.isEmpty()) {
	        VALIDATORS.put(ActionType.CREATE, new AsoTypeValidator());
	        VALIDATORS.put(ActionType.UPDATE, new AsoTypeValidator());
	        VALIDATORS.put(ActionType.DELETE, new AsoTypeValidator());
	    }
	    
	    // The same map object is returned each time, so a caller that changes it changes it for
	    // every later caller.
	    return VALIDATORS;
	}
	
	/**
	 * Returns the dao object
	 */
	public AsoTypeDAO getDao() {
		return asotypeDao;
	}
	
	/**
	 * Logs the call, then returns the DAO's result for the given ids unchanged.
	 */
	public List<AsoType> getListByIds(Long userId,  List<Long> listOfIds, List<String> errorCodes) {
		getLogger().info(new StringBuilder("[").append(getClass().getSimpleName()).append("->getListByIds]Method Invoked.").toString());
		return getDao().getListByIds(listOfIds);
	}
	
	
	
	public Logger getLogger() {
		return LOGGER;
	}

	public Long getEntityId(AsoType asotype) {
		return asotype.getId();
	}
	
    /**
     * Returns the runtime class, so a subclass reports itself rather than this class.
     */
    @Override
    protected Class<?> getServiceClass() {
        return getClass();
    }
	
}
