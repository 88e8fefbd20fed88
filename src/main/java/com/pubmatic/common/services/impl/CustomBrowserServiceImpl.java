/*
 * Serves browsers as read-only. Create, update and delete each add OPERATION_NOT_ALLOWED to the
 * error list and throw a ServiceException. A single lookup by id is delegated to BrowserService,
 * search is passed to the base class unchanged, and lookups by a list of ids go to
 * CustomBrowserDAO. No validators are supplied, and entity ids are not derived.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.Browser;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.CustomBrowserDAO;
import com.pubmatic.common.services.BrowserService;
import com.pubmatic.common.services.CustomBrowserService;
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
public class CustomBrowserServiceImpl extends AbstractService<Integer, Browser, CustomBrowserDAO> implements CustomBrowserService {

	private static final Logger LOGGER = Logger.getLogger(CustomBrowserServiceImpl.class);

	@Autowired
	BrowserService browserService;

	@Autowired
	CustomBrowserDAO custombrowserDAO;

	@Override
	public Browser create(Long userId, Browser entity, List<String> errorCodes) throws ServiceException {
		// A null error list is swapped for a new one so the code still reaches the exception. A
		// caller's non-null list gets the code added in place.
		if (errorCodes == null) {
			errorCodes = new ArrayList<String>();
		}
		errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
		throw new ServiceException(errorCodes);
	}

	@Override
	public Browser get(Long userId, Integer id, List<String> errorCodes) throws ServiceException {
		// userId and errorCodes are ignored. The single-item lookup goes through BrowserService,
		// not through this class's DAO.
		return browserService.getBrowserById(id);
	}

	@Override
	public Browser update(Long userId, Browser entityToUpdate, List<String> errorCodes) throws ServiceException {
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
	public List<Browser> search(Long userId, RequestDetails requestDetails, List<String> errorCodes) throws ServiceException {
		// Passes all three arguments to the base class search unchanged.
		return super.search(userId, requestDetails, errorCodes);
	}

	@Override
	public Map<ActionType, Validator<Browser>> getValidators() {
		// The map returned is null, not empty.
		return null;
	}

	@Override
	public List<Browser> getListByIds(Long userId, List<Integer> listOfIds, List<String> errorCodes) {
		getLogger().info("[" + this.getClass().getSimpleName() + "->getListByIds]Method Invoked.");
		// Only the id list reaches the DAO; userId and errorCodes are not used.
		return this.getDao().getListByIds(listOfIds);

	}

	@Override
	public CustomBrowserDAO getDao() {
		return custombrowserDAO;
	}

	@Override
	public Logger getLogger() {
		return LOGGER;
	}

	@Override
	public Integer getEntityId(Browser entity) {
		// Always null whatever the entity holds, so no id is ever derived from a Browser here.
		return null;
	}
}
