/*
 * Exposes currency types as read-only on top of a caching base service: create, update and delete
 * each add OPERATION_NOT_ALLOWED to the error list and throw a ServiceException. Lookups by a list
 * of ids go straight to the injected DAO. Validators are built lazily into a shared static map the
 * first time getValidators is called.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.common.bean.CurrencyType;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.CurrencyTypeDAO;
import com.pubmatic.common.services.CurrencyTypeService;
import com.pubmatic.common.validator.CurrencyTypeValidator;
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
public class CurrencyTypeServiceImpl extends CachableAbstractService<Integer, CurrencyType, CurrencyTypeDAO> implements CurrencyTypeService {

	/**
	 * Shared by every instance because it is static, and filled only by getValidators, so it stays
	 * empty until that method has run once.
	 */
	public static final HashMap<ActionType, Validator<CurrencyType>> VALIDATORS = new HashMap<ActionType, Validator<CurrencyType>>();

	private static final Logger LOGGER = Logger.getLogger(CurrencyTypeServiceImpl.class);

	@Autowired
	CurrencyTypeDAO currencytypeDao;

	@Override
	public synchronized Map<ActionType, Validator<CurrencyType>> getValidators() {
		// The check and the fill happen under the method's lock, so two threads cannot both see an
		// empty map and fill it twice. CREATE and UPDATE each get their own validator instance.
		if (VALIDATORS.isEmpty()) {
			VALIDATORS.put(ActionType.CREATE, new CurrencyTypeValidator());
			VALIDATORS.put(ActionType.UPDATE, new CurrencyTypeValidator());

		}
		return VALIDATORS;
	}

	@Override
	public CurrencyTypeDAO getDao() {
		// Returns the autowired DAO, or whatever was later set through setCurrencytypeDao.
		return this.currencytypeDao;
	}

	@Override
	public List<CurrencyType> getListByIds(Long userId, List<Integer> listOfIds, List<String> errorCodes) {
		getLogger().info("[" + this.getClass().getSimpleName() + "->getListByIds]Method Invoked.");
		// userId and errorCodes are not used; nothing is added to the error list here.
		return this.getDao().getListByIds(listOfIds);
	}

	@Override
	public Logger getLogger() {
		return LOGGER;
	}

	@Override
	public Integer getEntityId(CurrencyType currencyType) {
		return currencyType.getId();
	}

	@Override
	public CurrencyType create(Long userId, CurrencyType entity, List<String> errorCodes) throws ServiceException {
		// A null error list is replaced with a new one so the code can still be carried by the
		// exception. A caller's non-null list is changed in place.
		if (errorCodes == null) {
			errorCodes = new ArrayList<String>();
		}
		errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
		throw new ServiceException(errorCodes);
	}

	@Override
	public CurrencyType update(Long userId, CurrencyType entityToUpdate, List<String> errorCodes) throws ServiceException {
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

	public CurrencyTypeDAO getCurrencytypeDao() {
		return currencytypeDao;
	}

	public void setCurrencytypeDao(CurrencyTypeDAO currencytypeDao) {
		this.currencytypeDao = currencytypeDao;
	}

	@Override
	protected Class<?> getServiceClass() {
		// Gives the runtime class, so a subclass reports itself rather than this class.
		return getClass();
	}

	@Override
	public boolean enableSearchCount() {
		return true;
	}

}
