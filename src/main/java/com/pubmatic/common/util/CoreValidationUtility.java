/*
 * Static null and emptiness checks that throw an APIException built by ExceptionUtil with an
 * ErrorCode. A length check records a field error in a Spring Errors object instead of throwing.
 * Subclasses supply a Validator, or validate an object, for a numeric validation type; the
 * VALIDATE_ constants chain by one from 1 to 8 and serve as those type values.
 */
package com.pubmatic.common.util;

import com.pubmatic.common.api.exceptions.APIException;
import com.pubmatic.common.constant.ErrorCode;

import java.util.Collection;

import org.springframework.validation.Errors;
import org.springframework.validation.Validator;

public abstract class CoreValidationUtility {

	public static final boolean NEWOBJECT = true;

	public static final int VALIDATE_PUBLISHER_SITE = 1;
	
	public static final int VALIDATE_PUBLISHER = VALIDATE_PUBLISHER_SITE + 1;
	
	public static final int VALIDATE_CONTACT = VALIDATE_PUBLISHER + 1;
	
	public static final int VALIDATE_PLACEMENT = VALIDATE_CONTACT + 1;
	
	public static final int VALIDATE_NEW_ADTAG = VALIDATE_PLACEMENT + 1;
	
	public static final int VALIDATE_UPDATEAD_TAG = VALIDATE_NEW_ADTAG + 1;
	
	public static final int VALIDATE_NEW_ADTAG_PLACEMENT = VALIDATE_UPDATEAD_TAG + 1;
	
	public static final int VALIDATE_UPDATE_ADTAG_PLACEMENT = VALIDATE_NEW_ADTAG_PLACEMENT + 1;
	
	

	/**
	 * Get Validator.
	 * 
	 * @param validateType
	 * @return Validator
	 */
	public abstract Validator getValidator(int validateType);

	/**
	 * Validate Object.
	 * 
	 * @param object
	 * @param validateType
	 * @throws APIException
	 */
	public abstract void validateObject(Object object, int validateType) throws APIException;

	private static CoreValidationUtility coreValidationUtility;

	public static void validateEnumNotNull(Enum inputEnum, String validationHint)
			throws APIException {
		if (inputEnum == null) {
			throw ExceptionUtil.getAPIException(ErrorCode.INVALID_ENUM, new Object[]{validationHint});
		}
	}

	public static void validateObjectNotNull(Object inputObject, String validationHint)
			throws APIException {
		if (inputObject == null) {
			throw ExceptionUtil.getAPIException(ErrorCode.INVALID_PARAMETER, new Object[]{validationHint});

		}
	}

	/**
	 * Output checks report NO_RECORDS_FOUND with no hint, while input checks report
	 * INVALID_PARAMETER or INVALID_ENUM and pass the hint as the message argument.
	 */
	public static void validateOutPutCollectionNotEmpty(Collection inputCollection)
			throws APIException {
		if (inputCollection == null || inputCollection.isEmpty()) {
			throw ExceptionUtil.getAPIException(ErrorCode.NO_RECORDS_FOUND);
		}
	}
	
	public static void validateOutPutNotNull(Object inputobject) throws APIException {
		if (inputobject == null) {
			throw ExceptionUtil.getAPIException(ErrorCode.NO_RECORDS_FOUND);
		}
	}

	public static void validateInputCollectionNotEmpty(Collection inputCollection,
			String validationHint) throws APIException {
		// remove(null) changes the caller's collection and drops at most one null, so a collection
		// holding just one null then counts as empty and is rejected.
		if(inputCollection != null) {
			inputCollection.remove(null);
		}
		if (inputCollection == null || inputCollection.isEmpty()) {
			throw ExceptionUtil.getAPIException(ErrorCode.INVALID_PARAMETER, new Object[]{validationHint});
		}
	}

	/**
	 * Validate Not more than x length.
	 * 
	 * @param errors
	 * @param field
	 *            - Property name
	 * @param errorCode
	 *            - error code
	 * @param errorArgs
	 *            - error arguments
	 * @param stringLength
	 *            - Length
	 */
	public static void validateStringLength(Errors errors, String field, String errorCode,
			Object[] errorArgs, int stringLength) {
		// A field whose value's toString is longer than stringLength is rejected: with a limit of
		// 5, "abcdef" fails and "abcde" passes, and a null value is never rejected.
		Object value = errors.getFieldValue(field);
		if (value != null && value.toString().length() > stringLength) {
			errors.rejectValue(field, errorCode, errorArgs, null);
		}
	}
}
