/*
 * Checks an object's annotated fields through reflection and appends error codes to the caller's
 * list instead of returning a result. validate scans the fields declared on the entity's class and
 * hands each one carrying Validate to validateField. validateField reads the value and runs its
 * checks in order: null first, then, for String fields only, blank, length and pattern. Each field
 * adds at most one code, because the first failed check returns.
 */
package com.pubmatic.entity.service.validator;

import com.pubmatic.entity.Validate;

import java.lang.reflect.Field;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.apache.log4j.Logger;

/**
 * Base class for data validation needed in services. This is to do basic validations as per annotations in Entities.
 *
 */
public class DataValidator {

	private static final String EMPTY_STRING = "";

	private static final Logger LOGGER = Logger.getLogger(DataValidator.class);

	private static final Class<Validate> validate = Validate.class;

	public static void validate(Object entity, List<String> errorCodes) {

		Class<?> clazz = entity.getClass();

		if (clazz == null) {
			LOGGER.error("Error in getting class of Entity to be validated. Basic validations will not be done");
			return;
		}

		// getDeclaredFields leaves out inherited fields, so annotations on superclass fields are
		// never checked.
		Field[] fields = clazz.getDeclaredFields();
		for (Field field : fields) {
			Validate annotation = field.getAnnotation(validate);
			if (annotation != null) {
				validateField(entity, field, annotation, errorCodes);
			}
		}

	}

	private static void validateField(Object entity, Field field, Validate annotation, List<String> errorCodes) {

		String fieldName = null;
		Object fieldValue = null;
		if (annotation == null) {
			return;
		}
		try {
			// setAccessible lets private fields be read; if reading fails, the error is logged and
			// the field is skipped without adding any code.
			field.setAccessible(true);
			fieldValue = field.get(entity);
			fieldName = field.getName();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
			LOGGER.error("IllegalArgumentException occured while validating field :" + fieldName);
			return;
		} catch (IllegalAccessException e) {
			e.printStackTrace();
			LOGGER.error("IllegalAccessException occured while validating " + fieldName);
			return;
		}

		boolean notNull = annotation.notNull();
		
		// A null value is reported only if defaultErrorCode or nullCheckErrorCode is non-blank;
		// when both are set, nullCheckErrorCode wins.
		String defaultErrorCode = annotation.defaultErrorCode();
		// validate for null
		if (notNull && fieldValue == null && ((annotation.defaultErrorCode() != null
				&& !annotation.defaultErrorCode().trim().equals(EMPTY_STRING)) || (annotation.nullCheckErrorCode() != null
				&& !annotation.nullCheckErrorCode().trim().equals(EMPTY_STRING)))) {
			if (annotation.nullCheckErrorCode() != null && !annotation.nullCheckErrorCode().trim().equals(EMPTY_STRING)) {
				errorCodes.add(annotation.nullCheckErrorCode());
			} else {
				errorCodes.add(defaultErrorCode);
			}
			LOGGER.error("Field '" + fieldName + "' is null or empty string");
			return;
		}

		// Fields of any type other than String get only the null check above.
		if (field.getType().equals(String.class)) {

			if (fieldValue == null) {
				// nothing more to check for a null value
				return;
			}

			// A whitespace-only string counts as missing here, but only when defaultErrorCode is
			// non-blank.
			String strVal = (String) fieldValue;

			if (notNull && (strVal == null || strVal.trim().equals(EMPTY_STRING)) && annotation.defaultErrorCode() != null
					&& !annotation.defaultErrorCode().trim().equals(EMPTY_STRING)) {

				if (annotation.nullCheckErrorCode() != null && !annotation.nullCheckErrorCode().trim().equals(EMPTY_STRING)) {
					errorCodes.add(annotation.nullCheckErrorCode());
				} else {
					errorCodes.add(defaultErrorCode);
				}

				LOGGER.error("Field '" + fieldName + "' is null");
				return;

			}

			// The untrimmed length is compared, so with a minimum of 2 and a maximum of 5,
			// "abcdef" (length 6) adds lengthCheckErrorCode, or the default when that is blank.
			if (strVal.length() < annotation.strMinLength() || strVal.length() > annotation.strMaxLength()) {
				if (annotation.lengthCheckErrorCode() != null && !annotation.lengthCheckErrorCode().trim().equals(EMPTY_STRING)) {
					errorCodes.add(annotation.lengthCheckErrorCode());
				} else {					
					errorCodes.add(defaultErrorCode);
				}
				LOGGER.error("Field '" + fieldName + "' is beyond max/min length limits");
				return;
			}
			
			// Whitespace-only values skip the pattern check, and matches() needs the whole
			// untrimmed string to fit the pattern.
			if(annotation.regEx() != null && !annotation.regEx().trim().equals(EMPTY_STRING) && !strVal.trim().equals(EMPTY_STRING)){
				String regEx = annotation.regEx();
				Pattern pattern = Pattern.compile(regEx);
				Matcher matcher = pattern.matcher(strVal);
				if(!matcher.matches()){
					if (annotation.regExCheckErrorCode() != null && !annotation.regExCheckErrorCode().trim().equals(EMPTY_STRING)) {
						errorCodes.add(annotation.regExCheckErrorCode());
					} else {					
						errorCodes.add(defaultErrorCode);
					}
					LOGGER.error("Field '" + fieldName + "' does not match expected format.");
					return;
				}
			}
			
		}

	}

}
