package com.pubmatic.entity.service;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.apiutils.exception.DataValidationException;
import com.pubmatic.apiutils.exception.ServiceException;
import com.pubmatic.common.bean.PubmaticEntity;

import java.io.Serializable;
import java.util.List;

/**
 * This is base class for entity specific Service Class. Each and every service
 * class for all its Entities inherit this class. This class makes calls to
 * corresponding DAO classes of the associated Entity.
 * 
 * @param <ID>
 *            Identifier Type for the Entity
 * @param <ENTITY>
 *            Entity Type
 * 
 *            <pre>
 *      There are two versions for each of create, update get, delete and search methods
 *      Each of the method of one type throw Exception(s), that can be presented in user visible format.
 *      These should be used all cases when we want to catch and handle the exception as well.
 * 
 * 
 *            </pre>
 */
public interface ExtendedService<ID extends Serializable, ENTITY extends PubmaticEntity<ID>> extends Service<ID, ENTITY> {

	/**
	 * Creates the given Entity by associating user passed. It will
	 * return the entity created
	 * 
	 * @param userId
	 * @param entity
	 * @param errorCodes
	 * @return
	 * @throws ServiceException
	 */
	@Deprecated
	public ENTITY create(Long userId, ENTITY entity, List<String> errorCodes) throws ServiceException, DataValidationException;

	/**
	 * The current create takes the caller's ServiceContext instead of a bare user id. It declares
	 * only ServiceException, not DataValidationException.
	 */
	public ENTITY create(ServiceContext serviceContext, ENTITY entity, List<String> errorCodes) throws ServiceException;

	/**
	 * Update this entity (parameters not null). This call involves validation,
	 * finding association between this entity and its dependents and then
	 * update entity in database.
	 * 
	 * @param userId
	 * @param entity
	 * @param errorCodes : list of all the validation errors that can be occurred.
	 * @return
	 * @throws ServiceException
	 * @throws DataValidationException
	 */

	@Deprecated
	public ENTITY update(Long userId, ENTITY entity, List<String> errorCodes)
			throws ServiceException, DataValidationException;

	/**
	 * Takes both a context and a separate user id. Like the context-based create, it declares no
	 * DataValidationException, so validation problems must come through ServiceException.
	 */
	public ENTITY update(ServiceContext context, Long userId, ENTITY entity, List<String> errorCodes) throws ServiceException;

	/**
	 * Fetch Entity from Database.
	 * 
	 * @param userId
	 * @param id
	 * @param errorCodes : list of all the validation errors that can be occurred.
	 * @return
	 * @throws com.pubmatic.entity.exception.ServiceException
	 * @throws DataValidationException 
	 */
	@Deprecated
	public ENTITY get(Long userId, ID id, List<String> errorCodes) throws com.pubmatic.entity.exception.ServiceException, DataValidationException;

	/**
	 * The context-based get takes no error-code list. Errors reach the caller only through the
	 * exception thrown.
	 */
	public ENTITY get(ServiceContext serviceContext, ID id) throws ServiceException;

	/**
	 * This method marks this entity delete for specified user Id. Since
	 * Underline table associated for this entity is a non-mutable table. So
	 * record is first copied to DELETED table and this flag is marked TRUE in
	 * that Table. Actual Record is not Deleted from Database, it is just marked
	 * deleted so that it is not returned via any search operation. link to
	 * entities are also not removed.
	 * 
	 * @param userId
	 * @param id
	 * @param errorCodes : list of all the validation errors that can be occurred.
	 * @return
	 * @throws ServiceException
	 * @throws DataValidationException
	 */
	@Deprecated
	public Boolean delete(Long userId, ID id, List<String> errorCodes) throws ServiceException, DataValidationException;

	/**
	 * Declares the entity-layer ServiceException, so each error code it carries is paired with a
	 * message from getErrorMessage. Callers reading getErrorCodes get the codes in key-set order.
	 */
	@Deprecated
	public List<ENTITY> search(Long userId, RequestDetails requestDetails, List<String> errorCodes) throws com.pubmatic.entity.exception.ServiceException, DataValidationException ;
	
}
