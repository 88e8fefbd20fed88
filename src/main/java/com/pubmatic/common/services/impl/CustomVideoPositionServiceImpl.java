/*
 * Exposes VideoPosition records read-only through the AbstractService contract. Lookups by one id
 * are forwarded to VideoPositionService, and lookups by a list of ids go to CustomVideoPositionDAO
 * through getDao. Every write operation appends OPERATION_NOT_ALLOWED to the supplied error list
 * and throws ServiceException instead of changing anything. getValidators supplies no validator
 * map, and nothing else is shared beyond the injected beans and the logger.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.common.bean.VideoPosition;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.CustomVideoPositionDAO;
import com.pubmatic.common.services.CustomVideoPositionService;
import com.pubmatic.common.services.VideoPositionService;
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
public class CustomVideoPositionServiceImpl extends
		AbstractService<Integer, VideoPosition, CustomVideoPositionDAO>
		implements CustomVideoPositionService {

	public static final HashMap<ActionType, Validator<VideoPosition>> VALIDATORS = new HashMap<ActionType, Validator<VideoPosition>>();
	private static final Logger LOGGER = Logger
			.getLogger(CustomVideoPositionServiceImpl.class);

	@Autowired
	VideoPositionService videoPositionService;
	
	@Autowired
	CustomVideoPositionDAO customVideoPositionDao;
	@Override
	public Map<ActionType, Validator<VideoPosition>> getValidators() {
		return null;
	}

	@Override
	public CustomVideoPositionDAO getDao() {
		return customVideoPositionDao;
	}

	/**
	 * Writes one info line naming the runtime class, then returns the DAO result for the ids as
	 * is. The user and error list are not used.
	 */
	@Override
	public List<VideoPosition> getListByIds(Long userId,
			List<Integer> listOfIds, List<String> errorCodes) {
		getLogger().info(
				new StringBuilder("[").append(getClass().getSimpleName())
						.append("->getListByIds]Method Invoked.").toString());
		return getDao().getListByIds(listOfIds);
	}

	@Override
	public Logger getLogger() {
		return LOGGER;
	}

	@Override
	public Integer getEntityId(VideoPosition videoPosition) {
		return videoPosition.getId();
	}
	
	/**
	 * Always throws. When errorCodes is null, a fresh list receives the code. Otherwise the code
	 * is appended to the list the caller passed, so that list shows the failure even if the caller
	 * catches the exception.
	 */
	@Override
	public VideoPosition create(Long userId, VideoPosition entity, List<String> errorCodes)
			throws ServiceException {
		if (errorCodes == null){
			errorCodes = new ArrayList<String>();
		}
		errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
		throw new ServiceException(errorCodes);
	}

	@Override
	public VideoPosition update(Long userId, VideoPosition entityToUpdate,
			List<String> errorCodes) throws ServiceException {
		if (errorCodes == null){
			errorCodes = new ArrayList<String>();
		}
		errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
		throw new ServiceException(errorCodes);
	}

	/**
	 * Never reaches a return: the id is not looked up, and the method exits only through the
	 * ServiceException.
	 */
	@Override
	public Boolean delete(Long userId, Integer entityIdToDel,
			List<String> errorCodes) throws ServiceException {
		if (errorCodes == null){
			errorCodes = new ArrayList<String>();
		}
		errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
		throw new ServiceException(errorCodes);
	}
	
	/**
	 * Delegates the lookup entirely to VideoPositionService, so userId and errorCodes have no
	 * effect on the result.
	 */
	@Override
	public VideoPosition get(Long userId, Integer id, List<String> errorCodes) throws ServiceException {
		return videoPositionService.getVideoPositionById(id);
	}
}
