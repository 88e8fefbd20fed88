/*
 * Exposes mobile devices as a read-only entity service keyed by Long ids. The write methods
 * create, update, delete and createList each append OPERATION_NOT_ALLOWED to the error list and
 * throw. A single device is fetched through MobileDeviceService. Id lists are left to the base
 * class's getListByIds, and the device-type check goes straight to the injected DAO.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.common.bean.MobileDevice;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.CustomMobileDeviceDAO;
import com.pubmatic.common.services.CustomMobileDeviceService;
import com.pubmatic.common.services.MobileDeviceService;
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
public class CustomMobileDeviceServiceImpl extends AbstractService<Long, MobileDevice, CustomMobileDeviceDAO> implements CustomMobileDeviceService {



	/**
	 * The map is public, static and mutable, so all instances share this one map and any caller
	 * can change it.
	 */
	public static final HashMap<ActionType, Validator<MobileDevice>> VALIDATORS = new HashMap<ActionType, Validator<MobileDevice>>();
	private static final Logger LOGGER = Logger.getLogger(CustomMobileDeviceServiceImpl.class);
	
	@Autowired
	MobileDeviceService mobileDeviceService;
	
	@Autowired
	CustomMobileDeviceDAO customMobileDeviceDao;
	
	

	@Override
	public Map<ActionType, Validator<MobileDevice>> getValidators() {
		return null;
	}

	@Override
	public CustomMobileDeviceDAO getDao() {
		return customMobileDeviceDao;
	}

	@Override
	public Logger getLogger() {
		return LOGGER;
	}

	@Override
	public Long getEntityId(MobileDevice entity) {
		return entity.getId();
	}
	

	@Override
	public MobileDevice create(Long userId, MobileDevice entity, List<String> errorCodes)
			throws ServiceException {
		// A list the caller supplies is modified in place, so it holds OPERATION_NOT_ALLOWED after
		// the throw. A null list is swapped for a new one so add cannot fail.
		if (errorCodes == null) {
			errorCodes = new ArrayList<String>();
		}
		errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
		throw new ServiceException(errorCodes);
	}

	@Override
	public MobileDevice update(Long userId, MobileDevice entityToUpdate, List<String> errorCodes)
			throws ServiceException {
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


	/**
	 *      Gets MobileDevice by Id. Calls the getMobileDeviceById method of the service
	 */

	@Override
	public MobileDevice get(Long userId, Long id, List<String> errorCodes) throws ServiceException {

		// The lookup depends only on id; userId and errorCodes are not used.
		return mobileDeviceService.getMobileDeviceById(id);
	}
	
	@Override
	public List<MobileDevice> getListByIds(Long userId, List<Long> listOfIds, List<String> errorCodes) {
		
		// Delegates to the AbstractService default with the same three arguments, so the behaviour
		// is exactly the base class's.
		return super.getListByIds(userId, listOfIds, errorCodes);
	}
	
	@Override
	public void createList(Long userId, Collection<MobileDevice> listEntity, List<String> errorCodes)
			throws ServiceException {
		if (errorCodes == null) {
			errorCodes = new ArrayList<String>();
		}
		errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
		throw new ServiceException(errorCodes);
	}
	
	@Override
	public boolean enableSearchCount() {
		return true;
	}
	
	/**
	 *      Calls the checkListByDeviceId method of the DAO to check the existence of
	 *      ListOfIds and their Device Type
	 * @param listOfIds
	 * @param deviceTypeId
	 */
    @Override
    public boolean checkListByDeviceId(List<Long> listOfIds, Integer deviceTypeId){
        
       // The answer comes entirely from the DAO for the given ids and device type id, and nothing
       // is checked or added to it here.
       return customMobileDeviceDao.checkListByDeviceId(listOfIds, deviceTypeId);
        
    }

}
