/*
 * Serves ad sizes as read-only. Create, update and delete each add OPERATION_NOT_ALLOWED to the
 * error list and throw a ServiceException. A single lookup by id is delegated to AdSizeService,
 * while search and lookups by a list of ids go to CustomAdSizeDAO. No validators are supplied, and
 * entity ids are not derived.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.AdSize;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.CustomAdSizeDAO;
import com.pubmatic.common.services.AdSizeService;
import com.pubmatic.common.services.CustomAdSizeService;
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
public class CustomAdSizeServiceImpl extends AbstractService<Long, AdSize, CustomAdSizeDAO> implements CustomAdSizeService {

	private static final Logger LOGGER = Logger.getLogger(CustomAdSizeServiceImpl.class);

	@Autowired
	AdSizeService adSizeService;

	@Autowired
	CustomAdSizeDAO customAdSizeDAO;

	@Override
	public AdSize create(Long userId, AdSize entity, List<String> errorCodes) throws ServiceException {
		// A null error list is swapped for a new one so the code still reaches the exception. A
		// caller's non-null list gets the code added in place.
		if (errorCodes == null) {
			errorCodes = new ArrayList<String>();
		}
		errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
		throw new ServiceException(errorCodes);
	}

	@Override
	public AdSize get(Long userId, Long id, List<String> errorCodes) throws ServiceException {
		// userId and errorCodes are ignored. The single-item lookup goes through AdSizeService,
		// not through this class's DAO.
		return adSizeService.getAdSizeById(id);
	}

	@Override
	public AdSize update(Long userId, AdSize entityToUpdate, List<String> errorCodes) throws ServiceException {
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
	public List<AdSize> search(Long userId, RequestDetails requestDetails, List<String> errorCodes) throws ServiceException {
		// Goes straight to the DAO with the request details instead of calling the base search.
		// userId and errorCodes are not used.
		return customAdSizeDAO.search(requestDetails);
	}

	@Override
	public Map<ActionType, Validator<AdSize>> getValidators() {
		// The map returned is null, not empty.
		return null;
	}

	@Override
	public List<AdSize> getListByIds(Long userId, List<Long> listOfIds, List<String> errorCodes) {
		getLogger().info("[" + this.getClass().getSimpleName() + "->getListByIds]Method Invoked.");
		// Only the id list reaches the DAO; userId and errorCodes are not used.
		return this.getDao().getListByIds(listOfIds);
	}

	@Override
	public boolean enableSearchCount() {
		return true;
	}

	@Override
	public CustomAdSizeDAO getDao() {
		return customAdSizeDAO;
	}

	@Override
	public Logger getLogger() {
		return LOGGER;
	}

	@Override
	public Long getEntityId(AdSize entity) {
		// Always null whatever the entity holds, so no id is ever derived from an AdSize here.
		return null;
	}
}
