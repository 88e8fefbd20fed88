/*
 * Declares bulk writes for a PubmaticEntity type, creating or deleting a whole collection, each
 * taking the acting user's id.
 */
package com.pubmatic.entity.service;

import com.pubmatic.apiutils.exception.DataValidationException;
import com.pubmatic.apiutils.exception.ServiceException;
import com.pubmatic.common.bean.PubmaticEntity;

import java.io.Serializable;
import java.util.Collection;

/**
 * Various Bulk operations used in service layer.
 * 
 * 
 */
public interface BulkWriteService<ID extends Serializable, ENTITY extends PubmaticEntity<ID>> {

	public void createList(Long userId, Collection<ENTITY> entitiesList) throws ServiceException, DataValidationException;	
	
	/**
	 * Unlike createList, this declares only ServiceException, so implementations cannot throw the
	 * checked DataValidationException here.
	 */
	public void deleteList(Long userId, Collection<ENTITY> entitiesList) throws ServiceException;

}
