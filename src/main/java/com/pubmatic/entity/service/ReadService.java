package com.pubmatic.entity.service;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.apiutils.exception.DataValidationException;
import com.pubmatic.apiutils.exception.ServiceException;
import com.pubmatic.common.bean.PubmaticEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Services only for Reading data
 * 
 * 
 */
public interface ReadService<ID extends Serializable, ENTITY extends PubmaticEntity<ID>> {

	/**
	 * 
	 * Fetch Entity from Database.
	 * 
	 * @param userId
	 * @param id
	 * @return
	 * @throws ServiceException
	 * @throws DataValidationException
	 */
	public ENTITY get(Long userId, ID id) throws ServiceException, DataValidationException;;
	
	/**
	 * Filtering comes from RequestDetails, the same object the DAO search takes. This level adds
	 * the acting user id.
	 */
	public List<ENTITY> search(Long userId, RequestDetails requestDetails) throws ServiceException, DataValidationException;
}
