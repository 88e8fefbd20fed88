/*
 * Makes VideoType data available only for reading through AbstractService. A single item comes
 * from VideoTypeService by id. A list by ids comes from CustomVideoTypeDAO via getDao, and search
 * is passed unchanged to the base class. Create, createList, update and delete each refuse the
 * operation by adding OPERATION_NOT_ALLOWED to the error list and throwing ServiceException. No
 * validator map is provided.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.VideoType;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.CustomVideoTypeDAO;
import com.pubmatic.common.services.CustomVideoTypeService;
import com.pubmatic.common.services.VideoTypeService;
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
public class CustomVideoTypeServiceImpl extends AbstractService<Integer, VideoType, CustomVideoTypeDAO> implements CustomVideoTypeService{

	public static final HashMap<ActionType, Validator<VideoType>> VALIDATORS = new HashMap<ActionType, Validator<VideoType>>();
	private static final Logger LOGGER = Logger.getLogger(CustomVideoTypeServiceImpl.class);
	
	@Autowired
	VideoTypeService videoTypeService;
	
	@Autowired
	CustomVideoTypeDAO customVideoTypeDAO;
	
	@Override
	public Map<ActionType, Validator<VideoType>> getValidators() {
		return null;
	}

	@Override
	public CustomVideoTypeDAO getDao() {
		return customVideoTypeDAO;
	}
	
	@Override
	public VideoType create(Long userId, VideoType videoType, List<String> errorCodes)
			throws ServiceException {
		// Creating video types is not allowed.
		if (errorCodes == null){
			// A fresh list is created only when the caller passed none. A caller-supplied list is
			// added to in place, so the caller's list also holds the code after the throw.
			errorCodes = new ArrayList<String>();
		}
		errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
		throw new ServiceException(errorCodes);
	}

	@Override
	public VideoType update(Long userId, VideoType videoType, List<String> errorCodes)
			throws ServiceException {
		if (errorCodes == null){
			errorCodes = new ArrayList<String>();
		}
		errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
		throw new ServiceException(errorCodes);
	}

	/**
	 * The id is never used; like update, this only records the refusal and throws, so the Boolean
	 * return is never produced.
	 */
	@Override
	public Boolean delete(Long userId, Integer videoTypeIdToDel,
			List<String> errorCodes) throws ServiceException {
		if (errorCodes == null){
			errorCodes = new ArrayList<String>();
		}
		errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
		throw new ServiceException(errorCodes);
	}

	/**
	 * userId and errorCodes are ignored; the result and any failure come from VideoTypeService.
	 */
	@Override
	public VideoType get(Long userId, Integer id, List<String> errorCodes) throws ServiceException {
		return videoTypeService.getVideoTypeById(id);
	}


	/**
	 * Logs the invocation and returns the DAO's list for the ids without checking for an empty or
	 * null result.
	 */
	@Override
	public List<VideoType> getListByIds(Long userId,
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
	public Integer getEntityId(VideoType videoType) {
		return videoType.getId();
	}

	/**
	 * Adds no behaviour of its own; the base AbstractService search runs with the same arguments.
	 */
	@Override
	public List<VideoType> search(Long userId, RequestDetails  requestDetails, List<String> errorCodes) throws ServiceException {
		return super.search(userId, requestDetails, errorCodes);
	}
	
	/**
	 * Bulk creation is refused in the same way as single create. None of the collection is read,
	 * so an empty collection still throws.
	 */
	@Override
	public void createList(Long userId, Collection<VideoType> listEntity,
			List<String> errorCodes) throws ServiceException {
		if (errorCodes == null){
			errorCodes = new ArrayList<String>();
		}
		errorCodes.add(ErrorCode.OPERATION_NOT_ALLOWED.getCode());
		throw new ServiceException(errorCodes);
	}

}
