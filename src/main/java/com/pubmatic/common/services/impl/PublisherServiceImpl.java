/*
 * Plugs Publisher into the generic AbstractService by supplying its DAO, its logger, per-action
 * validators and the way to read an entity's Long id. The two list lookups log the call and then
 * go straight to PublisherDAO, passing only the ids or the publisher type. The validator map is
 * static, so every instance of this class shares it and its lazily created contents.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.common.bean.Publisher;
import com.pubmatic.common.dao.PublisherDAO;
import com.pubmatic.common.services.PublisherService;
import com.pubmatic.common.validator.PublisherValidator;
import com.pubmatic.entity.ActionType;
import com.pubmatic.entity.exception.ServiceException;
import com.pubmatic.entity.service.AbstractService;
import com.pubmatic.entity.service.validator.Validator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * 
 * Service implementation for Publisher entity.
 * 
 */
@Service
public class PublisherServiceImpl extends
AbstractService<Long, Publisher, PublisherDAO>
	implements
	PublisherService {

    /**
     * Shared by all instances and filled by getValidators on its first call.
     */
    public final static HashMap<ActionType, Validator<Publisher>> VALIDATORS = new HashMap<>();
    private final static Logger LOGGER = Logger.getLogger(PublisherServiceImpl.class);

	@Autowired
	PublisherDAO publisherDao;

    @Override
    public synchronized Map<ActionType, Validator<Publisher>> getValidators() {
        // The map is filled only while empty; CREATE, UPDATE and DELETE each get their own
        // PublisherValidator instance.
        if (VALIDATORS.isEmpty()) {
            VALIDATORS.put(ActionType.CREATE, new PublisherValidator());
            VALIDATORS.put(ActionType.UPDATE, new PublisherValidator());
            VALIDATORS.put(ActionType.DELETE, new PublisherValidator());
        } 
        return VALIDATORS;
    }

    @Override
    public PublisherDAO getDao() {
        // Returns the autowired publisherDao field, which getListByIds and getListByPubType reach
        // through this method.
        return publisherDao;
    }

	@Override
	public List<Publisher> getListByIds(final Long userId,
			final List<Long> listOfIds, final List<String> errorCodes) {
		getLogger().info(
				new StringBuilder("[").append(getClass().getSimpleName())
						.append("->getListByIds]Method Invoked.").toString());
		// Returns the DAO's result directly, with no filtering or validation in this layer.
		return getDao().getListByIds(listOfIds);
	}
	
    @Override
    public List<Publisher> getListByPubType(final Long userId,
            final Integer pubType, final List<String> errorCodes)
            throws ServiceException {
        getLogger().info(
                new StringBuilder("[").append(getClass().getSimpleName())
                        .append("->getByPubType]Method Invoked.").toString());
        // Returns the DAO's list for the given type as is.
        return getDao().getListByPubType(pubType);
    }

    /**
     * Method for returning logger.
     *
     * @return Logger.
     */
    @Override
    public Logger getLogger() {
        return LOGGER;
    }

    @Override
    public Long getEntityId(Publisher entity) {
        // Reads the key from the entity itself, so a null entity throws NullPointerException.
        return entity.getId();
    }



}
