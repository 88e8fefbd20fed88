/*
 * Fits the publisher type entity into the generic AbstractService by supplying its DAO, logger, id
 * extractor and a lazily built validator map. getListByIds logs the call and passes the ids
 * straight to the DAO, with no cache or filtering in between. The generic operations in the
 * superclass reach the data through getDao, so the injected DAO must be present before any of them
 * run.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.common.bean.PublisherType;
import com.pubmatic.common.dao.PublisherTypeDAO;
import com.pubmatic.common.services.PublisherTypeService;
import com.pubmatic.common.validator.PublisherTypeValidator;
import com.pubmatic.entity.ActionType;
import com.pubmatic.entity.service.AbstractService;
import com.pubmatic.entity.service.validator.Validator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

public class PublisherTypeServiceImpl extends AbstractService<Integer,PublisherType,PublisherTypeDAO> implements PublisherTypeService{

	public static final HashMap<ActionType, Validator<PublisherType>> VALIDATORS = new HashMap<ActionType, Validator<PublisherType>>();
	private static final Logger LOGGER = Logger.getLogger(PublisherTypeServiceImpl.class);

	/**
	 * Injected by Spring field injection; getDao hands this instance to the superclass.
	 */
	@Autowired
	PublisherTypeDAO publishertypeDao;

	@Override
	public synchronized Map<ActionType, Validator<PublisherType>> getValidators() {
		// The static map is filled on the first call and then shared by all instances. CREATE,
		// UPDATE and DELETE get a validator. Each gets its own instance.
		if (VALIDATORS.isEmpty()) {
			VALIDATORS.put(ActionType.CREATE, new PublisherTypeValidator());
			VALIDATORS.put(ActionType.UPDATE, new PublisherTypeValidator());
			VALIDATORS.put(ActionType.DELETE, new PublisherTypeValidator());
		}
		return VALIDATORS;
	}

	@Override
	public PublisherTypeDAO getDao() {
		return publishertypeDao;
	}
	
	@Override
	public List<PublisherType> getListByIds(Long userId, List<Integer> listOfIds, List<String> errorCodes) {
		// Logs the class's runtime simple name, so a subclass would show its own name here.
		getLogger().info(new StringBuilder("[").append(getClass().getSimpleName()).append("->getListByIds]Method Invoked.").toString());
		return getDao().getListByIds(listOfIds);
	}

	@Override
	public Logger getLogger() {
		return LOGGER;
	}

	@Override
	public Integer getEntityId(PublisherType publisherType) {
		// Returns the entity's Integer id, matching the key type declared in the superclass's type
		// parameters.
		return publisherType.getId();
	}

}
