/*
 * Declares bulk reads for a PubmaticEntity type keyed by a Serializable id: one by a list of ids
 * and one without ids, each taking the acting user's id.
 */
package com.pubmatic.entity.service;

import com.pubmatic.apiutils.exception.DataValidationException;
import com.pubmatic.apiutils.exception.ServiceException;
import com.pubmatic.common.bean.PubmaticEntity;

import java.io.Serializable;
import java.util.List;

/**
 * Bulk Operations for reading
 * 
 * 
 */
public interface BulkReadService<ID extends Serializable, ENTITY extends PubmaticEntity<ID>> {

	public List<ENTITY> getListByIds(Long userId, List<ID> ids) throws ServiceException, DataValidationException;

	public List<ENTITY> getList(Long userId) throws ServiceException, DataValidationException;

}
