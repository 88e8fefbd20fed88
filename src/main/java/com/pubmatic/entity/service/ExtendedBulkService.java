package com.pubmatic.entity.service;

import com.pubmatic.apiutils.exception.DataValidationException;
import com.pubmatic.apiutils.exception.ServiceException;
import com.pubmatic.common.bean.PubmaticEntity;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

/**
 * Older bulk variants that also take an error-code list. getListByIds throws the entity-layer
 * ServiceException, a subclass of the one that createList throws.
 */
public interface ExtendedBulkService<ID extends Serializable, ENTITY extends PubmaticEntity<ID>> {

	/**
	 * Use {@link BulkWriteService} instead
	 * @param userId
	 * @param entitiesList
	 * @param errorCodes
	 * @throws ServiceException
	 * @throws DataValidationException
	 */
	@Deprecated
	public void createList(Long userId, Collection<ENTITY> entitiesList, List<String> errorCodes)
			throws ServiceException, DataValidationException;

	/**
	 * Use {@link BulkReadService} instead
	 * @param userId
	 * @param ids
	 * @param errorCodes
	 * @return
	 * @throws ServiceException
	 * @throws DataValidationException
	 */
	@Deprecated
	public List<ENTITY> getListByIds(Long userId, List<ID> ids, List<String> errorCodes)
			throws com.pubmatic.entity.exception.ServiceException, DataValidationException;

}
