/*
 * Exposes mobile device types as a read-only entity service keyed by Integer ids rather than Long,
 * so get, delete and getListByIds all take Integer. Each write method appends
 * OPERATION_NOT_ALLOWED and throws. A single id is read through MobileDeviceTypeService, and a
 * list of ids through the injected DAO.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.common.bean.MobileDeviceType;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.CustomMobileDeviceTypeDAO;
import com.pubmatic.common.services.CustomMobileDeviceTypeService;
import com.pubmatic.common.services.MobileDeviceTypeService;
import com.pubmatic.entity.ActionType;
import com.pubmatic.entity.exception.ServiceException;
import com.pubmatic.entity.service.AbstractService;
import com.pubmatic.entity.service.validator.Validator;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CustomMobileDeviceTypeServiceImpl extends AbstractService<Integer, MobileDeviceType, CustomMobileDeviceTypeDAO> implements CustomMobileDeviceTypeService {


	private static final Logger LOGGER = Logger.getLogger(CustomMobileDeviceTypeServiceImpl.class);

	@Autowired
	MobileDeviceTypeService mobileDeviceTypeService;

	@Autowired
	CustomMobileDeviceTypeDAO customMobileDeviceTypeDAO;

	@Override
	public MobileDeviceType create(Long userId, MobileDeviceType entity, List<String> errorCodes) throws ServiceException {
		// If the caller passes a list, OPERATION_NOT_ALLOWED is added to that same list before the
		// throw. A null list gets a new one so add cannot fail.
		if (errorCodes == null) {
			errorCodes = new ArrayList<String>();
		}
		errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
		throw new ServiceException(errorCodes);

	}

	/**
	 * Gets MobileDeviceType by id. Calls the getMobileDeviceTypeById method of the service
	 */
	@Override
	public MobileDeviceType get(Long userId, Integer id, List<String> errorCodes) throws ServiceException {
		// The Integer id is passed as is; userId and errorCodes are not used.
		return mobileDeviceTypeService.getMobileDeviceTypeById(id);
	}

	@Override
	public MobileDeviceType update(Long userId, MobileDeviceType entityToUpdate, List<String> errorCodes) throws ServiceException {
		if (errorCodes == null) {
			errorCodes = new ArrayList<String>();
		}
		errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
		throw new ServiceException(errorCodes);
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
	public Map<ActionType, Validator<MobileDeviceType>> getValidators() {
		return null;
	}

	@Override
	public List<MobileDeviceType> getListByIds(Long userId, List<Integer> listOfIds, List<String> errorCodes) {
		// Writes "[CustomMobileDeviceTypeServiceImpl->getListByIds]Method Invoked." at info level
		// on every call, taking the name from the runtime class.
		getLogger().info(new StringBuilder("[").append(this.getClass().getSimpleName()).append("->").append("getListByIds]").append("Method Invoked.").toString());
		// The DAO lookup receives only the Integer ids; userId and errorCodes are ignored.
		return getDao().getListByIds(listOfIds);
	}

	@Override
	public CustomMobileDeviceTypeDAO getDao() {
		return customMobileDeviceTypeDAO;
	}

	@Override
	public Logger getLogger() {
		return LOGGER;
	}

	@Override
	public Integer getEntityId(MobileDeviceType entity) {
		// Throws NullPointerException when entity is null.
		return entity.getId();
	}

	@Override
	public boolean enableSearchCount() {
		return true;
	}
}
