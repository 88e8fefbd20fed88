/*
 * Serves fold placements as read-only. Create, update and delete each add OPERATION_NOT_ALLOWED to
 * the error list and throw a ServiceException. A single lookup by id is delegated to
 * FoldPlacementService, search is passed to the base class unchanged, and lookups by a list of ids
 * go to CustomFoldPlacementDAO. No validators are supplied, and entity ids are not derived.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.FoldPlacement;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.CustomFoldPlacementDAO;
import com.pubmatic.common.services.CustomFoldPlacementService;
import com.pubmatic.common.services.FoldPlacementService;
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
public class CustomFoldPlacementServiceImpl extends AbstractService<Integer, FoldPlacement, CustomFoldPlacementDAO> implements CustomFoldPlacementService {

	private static final Logger LOGGER = Logger.getLogger(CustomFoldPlacementServiceImpl.class);

	@Autowired
	FoldPlacementService foldPlacementService;

	@Autowired
	CustomFoldPlacementDAO customFoldPlacementDAO;

	@Override
	public FoldPlacement create(Long userId, FoldPlacement entity, List<String> errorCodes) throws ServiceException {
		// A null error list is swapped for a new one so the code still reaches the exception. A
		// caller's non-null list gets the code added in place, so it still holds the code after
		// the throw.
		if (errorCodes == null) {
			errorCodes = new ArrayList<String>();
		}
		errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
		throw new ServiceException(errorCodes);
	}

	@Override
	public FoldPlacement get(Long userId, Integer id, List<String> errorCodes) throws ServiceException {
		// userId and errorCodes are ignored. The single-item lookup goes through
		// FoldPlacementService, not through this class's DAO.
		return foldPlacementService.getFoldPlacementById(id);
	}

	@Override
	public FoldPlacement update(Long userId, FoldPlacement entityToUpdate, List<String> errorCodes) throws ServiceException {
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
	public List<FoldPlacement> search(Long userId, RequestDetails requestDetails, List<String> errorCodes) throws ServiceException {
		// Passes all three arguments to the base class search unchanged.
		return super.search(userId, requestDetails, errorCodes);
	}

	@Override
	public Map<ActionType, Validator<FoldPlacement>> getValidators() {
		// The map returned is null, not empty.
		return null;
	}

	@Override
	public List<FoldPlacement> getListByIds(Long userId, List<Integer> listOfIds, List<String> errorCodes) {
		getLogger().info("[" + this.getClass().getSimpleName() + "->getListByIds]Method Invoked.");
		// Only the id list reaches the DAO; userId and errorCodes are not used.
		return this.getDao().getListByIds(listOfIds);
	}

	@Override
	public CustomFoldPlacementDAO getDao() {
		return customFoldPlacementDAO;
	}

	@Override
	public Logger getLogger() {
		return LOGGER;
	}

	@Override
	public Integer getEntityId(FoldPlacement entity) {
		// Always null whatever the entity holds, so no id is ever derived from a FoldPlacement
		// here.
		return null;
	}

}
