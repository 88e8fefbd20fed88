package com.pubmatic.entity.service;

import com.pubmatic.apiutils.exception.DataValidationException;
import com.pubmatic.apiutils.exception.ServiceException;
import com.pubmatic.common.bean.PubmaticEntity;

import java.io.Serializable;

/**
 * Write operations for one entity type, where ID is the Serializable type the entity is keyed by.
 * Each call carries the acting user's ID. Validation failures surface as DataValidationException,
 * apart from other ServiceException failures.
 */
public interface WriteService<ID extends Serializable, ENTITY extends PubmaticEntity<ID>> {

	/**
	 * 
	 * @param currentUserId	ID of currently logged-in user. 
	 * @param entity ENTITY instance.
	 * @return	persisted object.
	 * @throws  ServiceException for any service related issues.
	 * @throws	DataValidationException if validation fails.
	 */
	public ENTITY create(Long currentUserId, ENTITY entity) throws ServiceException, DataValidationException;

	/**
	 * 
	 * @param currentUserId	ID of currently logged-in user. 
	 * @param entity ENTITY instance to update 
	 * @return	updated Entity Object
	 * @throws  ServiceException for any service related issues.
	 * @throws	DataValidationException if validation fails.	 
	 */
	public ENTITY update(Long currentUserId, ENTITY entity) throws ServiceException, DataValidationException;

	
	/**
	 * 
	 * @param currentUserId	ID of currently logged-in user.
	 * @param id entity id
	 * @return true/false depending on whether the deletion succeed or not.
	 * @throws  ServiceException for any service related issues.
	 * @throws	DataValidationException if validation fails.	 
	 */
	public Boolean delete(Long currentUserId, ID id) throws ServiceException, DataValidationException;

}
