package com.pubmatic.entity.service.validator;

import com.pubmatic.entity.exception.ServiceException;
import com.pubmatic.entity.service.ServiceContext;

import java.util.List;

/**
 * Validates a whole list in one call, appending any failure codes to the caller-supplied
 * errorCodes list.
 */
public interface BulkValidator<ENTITY> {

	/**
	 * validates list of entities
	 * 
	 * @param entities
	 *            list of entity
	 * @param errorCodes
	 *            list of error codes which would be returned.
	 * @throws ServiceException
	 *             wrappers all the exceptions that can be thown while the service
	 *             execution
	 */
	public Boolean validateList(ServiceContext serviceContext , List<ENTITY> entities, List<String> errorCodes) throws ServiceException;

}
