/*
 * Exposes time zones as a read-only entity through the cacheable generic service. It supplies the
 * DAO, logger, id extractor and validators the superclass needs, and getListByIds logs and passes
 * the ids to the DAO. create, update and delete are overridden so each one records an
 * operation-not-allowed code and throws instead of writing. getServiceClass reports the runtime
 * class, and enableSearchCount returns true for the superclass.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.common.bean.TimeZone;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.TimeZoneDAO;
import com.pubmatic.common.services.TimeZoneService;
import com.pubmatic.common.validator.TimeZoneValidator;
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
import org.springframework.stereotype.Service;

@Service
public class TimeZoneServiceImpl extends
		CachableAbstractService<Integer, TimeZone, TimeZoneDAO> implements TimeZoneService {

	/**
	 * Static and public, so it is shared by all instances and visible to other classes;
	 * getValidators fills it on first use.
	 */
	public static final HashMap<ActionType, Validator<TimeZone>> VALIDATORS = new HashMap<ActionType, Validator<TimeZone>>();

	@Autowired
	TimeZoneDAO timezoneDao;

	private static final Logger LOGGER = Logger.getLogger(TimeZoneServiceImpl.class);

	public TimeZoneServiceImpl() {
	}

	@Override
	public synchronized Map<ActionType, Validator<TimeZone>> getValidators() {
		// Filled once under the method's lock; only CREATE and UPDATE get a validator, so the map
		// has no DELETE entry.
		if (VALIDATORS.isEmpty()) {
			VALIDATORS.put(ActionType.CREATE, new TimeZoneValidator());
			VALIDATORS.put(ActionType.UPDATE, new TimeZoneValidator());
		}
		return VALIDATORS;
	}

	@Override
	public TimeZoneDAO getDao() {
		return timezoneDao;
	}

	@Override
	public List<TimeZone> getListByIds(Long userId,
			List<Integer> listOfIds, List<String> errorCodes) {
		getLogger().info(
				new StringBuilder("[").append(getClass().getSimpleName())
						.append("->getListByIds]Method Invoked.").toString());
		// userId and errorCodes play no part here; only the ids reach the DAO.
		return getDao().getListByIds(listOfIds);
	}

	public TimeZoneDAO getTimezoneDao() {
		return timezoneDao;
	}

	public void setTimezoneDao(TimeZoneDAO timezoneDao) {
		this.timezoneDao = timezoneDao;
	}

	@Override
	public Logger getLogger() {
		return LOGGER;
	}

	@Override
	public Integer getEntityId(TimeZone timeZone) {
		return timeZone.getId();
	}
	
	@Override
	public TimeZone create(Long userId, TimeZone entity,
			List<String> errorCodes) throws ServiceException {
		
		// A null list is replaced so the code can be added; a list the caller passes in has the
		// code appended and is also carried by the exception.
		if (null == errorCodes) {
			errorCodes = new ArrayList<String>();
		}
		errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
		// Always throws, so no time zone is ever created through this service.
		throw new ServiceException(errorCodes);
	}
	
	@Override
	public TimeZone update(Long userId, TimeZone entityToUpdate,
			List<String> errorCodes) throws ServiceException {

		if (null == errorCodes) {
			errorCodes = new ArrayList<String>();
		}
		errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
		// Always throws, in the same way as create, so existing time zones can't be changed here.
		throw new ServiceException(errorCodes);
		
	}
		
	@Override
	public Boolean delete(Long userId, Integer entityIdToDel,
			List<String> errorCodes) throws ServiceException {
	
		if (null == errorCodes) {
			errorCodes = new ArrayList<String>();
		}
		errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
		// Deletion is refused in the same way, with the code appended to the caller's list when
		// one is given.
		throw new ServiceException(errorCodes);
		
	}
	
	@Override
	protected Class<?> getServiceClass() {
		// Uses getClass(), so a subclass would report its own class to the superclass.
		return getClass();
	}
	
	@Override
	public boolean enableSearchCount() {
		// Returns a constant true, whatever the request.
		return true;
	}
	
}
