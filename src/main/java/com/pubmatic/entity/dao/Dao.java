package com.pubmatic.entity.dao;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.PubmaticEntity;
import com.pubmatic.entity.exception.ServiceException;

import java.io.Serializable;
import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Data access object to perform CRUD operations on an entity. Each entity will
 * have its own Dao, defined by the parametrized inherited class.
 * 
 * @param <ID>
 *            identifier (primary key)
 * @param <ENTITY>
 *            Type of Entity
 */
public interface Dao<ID extends Serializable, ENTITY extends PubmaticEntity<ID>> {

	/**
	 * Save This Entity In Database.
	 * 
	 * @param entity
	 * @return
	 * @throws ServiceException
	 */
	public Integer create(ENTITY entity) throws ServiceException;

	/**
	 * Fetches one entity by its primary key.
	 */
	public ENTITY get(ID id) throws ServiceException;

	public Integer update(ENTITY entity) throws ServiceException;

	/**
	 * This method marks this entity as deleted. Actual Record is not Deleted
	 * from Database, it is just marked deleted so that it is not returned via
	 * any search operation. link to entities are also not removed. To mark this
	 * object deleted user Id will be fetched from designated entity property.
	 * 
	 * @param id
	 * @return
	 * @throws ServiceException
	 */
	public Integer delete(ID id) throws ServiceException;

	public List<ENTITY> search(@Param("requestDetails") RequestDetails requestDetails) throws ServiceException;

	/**
	 * Count for the same filter as search. It takes the same request details under the same
	 * parameter name.
	 */
	public long searchCount(@Param("requestDetails") RequestDetails requestDetails) throws ServiceException;

	/**
	 * The mapping reads the ids under the name listOfIds.
	 */
	public List<ENTITY> getListByIds(@Param("listOfIds") List<ID> listOfIds);
	
	/**
	 * Returns nothing, so bulk callers get no row count back.
	 */
	public void createList(@Param("entityList") Collection<ENTITY> entitiesList);
	
	/**
	 * Uses the same parameter name, entityList, as createList.
	 */
	public void deleteList(@Param("entityList") Collection<ENTITY> entitiesList);

}
