package com.pubmatic.entity.service.validator;

import com.pubmatic.entity.service.ServiceContext;

import java.util.List;

/**
 * Validates one entity, appending failure codes to the caller-supplied errorCodes list instead of
 * throwing.
 */
public interface Validator<ENTITY> {

	/**
	 * @param serviceContext	Service Context holds the state of service execution 
	 * @param entity			Entity which needs to be validated
	 * @param errorCodes		list of error codes which would be returned.
	 * @return basic data validation + custom validation checks for entities
	 */
	public Boolean validate(ServiceContext serviceContext , ENTITY entity, List<String> errorCodes);
}
