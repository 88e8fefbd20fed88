/*
 * Exposes mobile operating systems as a read-only entity service keyed by Long ids. Create, update
 * and delete each append OPERATION_NOT_ALLOWED to the error list and throw. Both reads, by a list
 * of ids and by OS type id, log a line and then query the DAO held in mobileOSDao. The public
 * getter and setter also expose that DAO, so it can be replaced after injection.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.common.bean.MobileOS;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.CustomMobileOSDAO;
import com.pubmatic.common.services.CustomMobileOSService;
import com.pubmatic.common.services.MobileOSService;
import com.pubmatic.entity.ActionType;
import com.pubmatic.entity.exception.ServiceException;
import com.pubmatic.entity.service.AbstractService;
import com.pubmatic.entity.service.validator.Validator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CustomMobileOSServiceImpl extends AbstractService<Long, MobileOS, CustomMobileOSDAO> implements CustomMobileOSService {

	/**
	 * The map is static and public, so this one mutable map is shared by all instances and open to
	 * any caller.
	 */
	public static final HashMap<ActionType, Validator<MobileOS>> VALIDATORS = new HashMap<ActionType, Validator<MobileOS>>();
	private static final Logger LOGGER = Logger.getLogger(CustomMobileOSServiceImpl.class);

	@Autowired
	MobileOSService mobileOSService;
	@Autowired
	CustomMobileOSDAO mobileOSDao;



	@Override
	public Map<ActionType, Validator<MobileOS>> getValidators() {
		return null;
	}

	@Override
	public CustomMobileOSDAO getDao() {
		return mobileOSDao;
	}

	@Override
	public List<MobileOS> getListByIds(Long userId, List<Long> listOfIds, List<String> errorCodes) {
		getLogger().info(new StringBuilder("[").append(this.getClass().getSimpleName()).append("->").append("getListByIds]").append("Method Invoked.").toString());
		// Goes through getDao(), so it reads from whichever DAO setMobileOSDao last stored.
		return getDao().getListByIds(listOfIds);
	}


	@Override
	public List<MobileOS> getListByOsTypeId(Long userId, Long osTypeId, List<String> errorCodes) throws ServiceException {
		// For this class the message built is "[CustomMobileOSServiceImpl->getByOsTypeId]Method
		// Invoked.".
		getLogger().info(new StringBuilder("[").append(this.getClass().getSimpleName()).append("->").append("getByOsTypeId]").append("Method Invoked.").toString());
		// The result depends only on osTypeId; userId and errorCodes are ignored, and nothing in
		// this body adds to errorCodes.
		return getDao().getListByOsTypeId(osTypeId);
	}


	@Override
	public MobileOS create(Long userId, MobileOS entity, List<String> errorCodes) throws ServiceException {
		// A caller-supplied list gets OPERATION_NOT_ALLOWED appended in place. A null one is
		// swapped for a new list first.
		if (errorCodes == null) {
			errorCodes = new ArrayList<String>();
		}
		errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
		throw new ServiceException(errorCodes);
	}

	@Override
	public MobileOS update(Long userId, MobileOS entityToUpdate, List<String> errorCodes) throws ServiceException {
		if (errorCodes == null) {
			errorCodes = new ArrayList<String>();
		}
		errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
		throw new ServiceException(errorCodes);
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
	public Logger getLogger() {
		return LOGGER;
	}

	@Override
	public Long getEntityId(MobileOS entity) {
		// Throws NullPointerException if entity is null.
		return entity.getId();
	}

	public CustomMobileOSDAO getMobileOSDao() {
		return mobileOSDao;
	}

	public void setMobileOSDao(CustomMobileOSDAO mobileOSDao) {
		// Replaces the injected DAO; getDao() and both read methods then use the new one.
		this.mobileOSDao = mobileOSDao;
	}

	public MobileOSService getMobileOSService() {
		return mobileOSService;
	}

	public void setMobileOSService(MobileOSService mobileOSService) {
		this.mobileOSService = mobileOSService;
	}

}
