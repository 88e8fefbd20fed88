/*
 * Plugs the video protocol entity into the generic AbstractService by supplying its DAO, logger,
 * id extractor and a validator map built lazily. getListByIds logs the call and asks the DAO for
 * the given ids, with no extra checks. Spring creates it as a service bean and injects the DAO,
 * which getDao returns for the superclass's generic operations.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.common.bean.VideoProtocol;
import com.pubmatic.common.dao.VideoProtocolDAO;
import com.pubmatic.common.services.VideoProtocolService;
import com.pubmatic.common.validator.VideoProtocolValidator;
import com.pubmatic.entity.ActionType;
import com.pubmatic.entity.service.AbstractService;
import com.pubmatic.entity.service.validator.Validator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class VideoProtocolServiceImpl extends AbstractService<Integer, VideoProtocol, VideoProtocolDAO> implements VideoProtocolService {

	/**
	 * Public and static, so one map is shared by all instances and can be seen from outside; it
	 * starts empty until getValidators runs.
	 */
	public static final HashMap<ActionType, Validator<VideoProtocol>> VALIDATORS = new HashMap<ActionType, Validator<VideoProtocol>>();

	private static final Logger LOGGER = Logger.getLogger(VideoProtocolServiceImpl.class);

	/**
	 * Field-injected by Spring; getDao returns this, so the DAO must be wired before any generic
	 * operation runs.
	 */
	@Autowired
	VideoProtocolDAO videoprotocolDAO;

	public VideoProtocolServiceImpl(){
	}

	@Override
	public synchronized Map<ActionType, Validator<VideoProtocol>> getValidators() {
		// Filled on the first call and shared by all instances through the static map. CREATE,
		// UPDATE and DELETE have a validator, one instance each.
		if(VALIDATORS.isEmpty()){
			VALIDATORS.put(ActionType.CREATE, new VideoProtocolValidator());
			VALIDATORS.put(ActionType.UPDATE, new VideoProtocolValidator());
			VALIDATORS.put(ActionType.DELETE, new VideoProtocolValidator());
		}
		return VALIDATORS;
	}

	@Override
	public VideoProtocolDAO getDao() {
		return videoprotocolDAO;
	}

	@Override
	public List<VideoProtocol> getListByIds(Long userId, List<Integer> listOfIds, List<String> errorCodes) {
		// Only the ids reach the DAO; userId and errorCodes are not used here.
		getLogger().info(new StringBuilder("[").append(getClass().getSimpleName()).append("->getListByIds]Method Invoked.").toString());
		return getDao().getListByIds(listOfIds);
	}
	@Override
	public Logger getLogger() {
		return LOGGER;
	}

	@Override
	public Integer getEntityId(VideoProtocol videoProtocol) {
		// Supplies the Integer id that matches the key type in the superclass declaration.
		return videoProtocol.getId();
	}
}
