/*
 * Serves VideoPlayback records through the generic AbstractService contract as a read-only
 * service. A single read goes to VideoPlaybackService by id, while a batch read goes straight to
 * the injected CustomVideoPlaybackDAO via getDao. Create, update and delete never touch data: each
 * adds OPERATION_NOT_ALLOWED to the caller's error list and throws ServiceException. No validator
 * map is supplied, and the only state is the injected collaborators and the static logger.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.common.bean.VideoPlayback;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.CustomVideoPlaybackDAO;
import com.pubmatic.common.services.CustomVideoPlaybackService;
import com.pubmatic.common.services.VideoPlaybackService;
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
public class CustomVideoPlaybackServiceImpl extends
		AbstractService<Integer, VideoPlayback, CustomVideoPlaybackDAO>
		implements CustomVideoPlaybackService {

	public static final HashMap<ActionType, Validator<VideoPlayback>> VALIDATORS = new HashMap<ActionType, Validator<VideoPlayback>>();
	private static final Logger LOGGER = Logger
			.getLogger(CustomVideoPlaybackServiceImpl.class);

	@Autowired
	VideoPlaybackService videoPlaybackService;
	
	@Autowired
	CustomVideoPlaybackDAO customVideoPlaybackDao;
	@Override
	public Map<ActionType, Validator<VideoPlayback>> getValidators() {
		return null;
	}

	@Override
	public CustomVideoPlaybackDAO getDao() {
		return customVideoPlaybackDao;
	}

	/**
	 * Logs the call, then returns whatever the DAO yields for the ids. userId and errorCodes are
	 * not read, so no error code is ever added on this path.
	 */
	@Override
	public List<VideoPlayback> getListByIds(Long userId,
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
	public Integer getEntityId(VideoPlayback videoPlaybackMethod) {
		return videoPlaybackMethod.getId();
	}
	
	/**
	 * Rejects every create, and the entity is never read. A null error list is replaced so the
	 * exception still carries the code. A non-null list belongs to the caller, so the caller's own
	 * list also gains OPERATION_NOT_ALLOWED. Calling this twice with the same list adds the code
	 * twice.
	 */
	@Override
	public VideoPlayback create(Long userId, VideoPlayback entity, List<String> errorCodes)
			throws ServiceException {
		if (errorCodes == null){
			errorCodes = new ArrayList<String>();
		}
		errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
		throw new ServiceException(errorCodes);
	}

	@Override
	public VideoPlayback update(Long userId, VideoPlayback entityToUpdate,
			List<String> errorCodes) throws ServiceException {
		if (errorCodes == null){
			errorCodes = new ArrayList<String>();
		}
		errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
		throw new ServiceException(errorCodes);
	}

	/**
	 * No path returns a Boolean; the method can only end by throwing, in the same way as create.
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
	 * Ignores userId and errorCodes and hands back VideoPlaybackService's result for the id
	 * unchanged, so any not-found handling is whatever that service does.
	 */
	@Override
	public VideoPlayback get(Long userId, Integer id, List<String> errorCodes) throws ServiceException {
		return videoPlaybackService.getVideoPlaybackById(id);
	}
}
