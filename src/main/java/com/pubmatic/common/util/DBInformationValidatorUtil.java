/*
 * Checks an entity's field values against the column metadata of the database table named on its
 * class. validate reads @DBValidateEntity and @DB from the entity's runtime class, fetches the
 * table's columns through the injected DBInformationSchemaUtil and indexes them by column name.
 * validateEntity then walks the entity's fields, inherited ones included, and checks each field
 * whose @Dimension columName matches a column: first for a missing required value, then for a
 * string form longer than the size parsed from the column type. Setup problems raise
 * ServiceException at once. Value problems are gathered and raised together as one
 * DataValidationException.
 */
package com.pubmatic.common.util;

import com.pubmatic.apiutils.annotations.Dimension;
import com.pubmatic.apiutils.exception.DataValidationException;
import com.pubmatic.apiutils.exception.ServiceException;
import com.pubmatic.entity.service.ColumnInformation;
import com.pubmatic.entity.service.DBInformationSchemaUtil;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * ENTITY only types the argument of validate; every check uses the runtime class of the instance
 * passed in.
 */
public class DBInformationValidatorUtil<ENTITY> {

	private static final Logger LOGGER = Logger
			.getLogger(DBInformationValidatorUtil.class);

	/**
	 * Filled by Spring autowiring or the setter; validate dereferences it, so it must be set
	 * before the first call.
	 */
	@Autowired
	private DBInformationSchemaUtil dbInformationSchemaUtil;

	public void validate(ENTITY entity) throws DataValidationException,
			ServiceException {

		// entity must be non-null, since getClass is called on it before any check.
		Class<? extends Object> entityClass = entity.getClass();
		DBValidateEntity dbValidateEntity = entityClass
				.getAnnotation(DBValidateEntity.class);
		// Classes without the marker are not validated at all and the call returns normally.
		if (dbValidateEntity == null) {
			return;
		}
		DB db = entityClass.getAnnotation(DB.class);
		Map<String, String> errorMap = new HashMap<String, String>();
		// Without @DB there is no database or table name to read, so this case throws at once with
		// CC04_0003.
		if (db == null) {
			LOGGER.error(new StringBuilder("@DB Annotation missing on '")
					.append(entityClass.getName()).append("'.").toString());
			errorMap.put("CC04_0003", "");
			throw new ServiceException(errorMap);
		}
		String dbName = db.dbName();
		if (dbName == null || dbName.trim().isEmpty()) {
			LOGGER.error("'dbName' attribute is required on @DB Annotation.");
			errorMap.put("CC04_0004", "");
		}
		String tableName = db.tableName();
		if (tableName == null || tableName.trim().isEmpty()) {
			LOGGER.error("'tableName' attribute is required on @DB Annotation.");
			errorMap.put("CC04_0005", "");
		}
		// Both name checks run before this throw, so an annotation missing both names yields one
		// ServiceException carrying CC04_0004 and CC04_0005.
		if (!errorMap.isEmpty()) {
			throw new ServiceException(errorMap);
		}
		List<ColumnInformation> tableInformation = dbInformationSchemaUtil
				.getTableInformation(dbName, tableName);
		// Only a null result is an error; an empty list leaves the map empty, so every field is
		// skipped and validation passes.
		if (tableInformation == null) {
			errorMap.put("CC04_0001", "");
			throw new ServiceException(errorMap);
		}
		// Keys are the exact column names, so later lookups are case-sensitive, and a repeated
		// name keeps its last entry.
		Map<String, ColumnInformation> columnInformationMap = new HashMap<String, ColumnInformation>();
		for (ColumnInformation dbInformation : tableInformation) {
			columnInformationMap.put(dbInformation.getColumnName(),
					dbInformation);
		}
		validateEntity(columnInformationMap, entity);
	}

	private void validateEntity(
			Map<String, ColumnInformation> dbInformationMap, ENTITY entity)
			throws DataValidationException {

		Class<? extends Object> entityClass = entity.getClass();
		List<Field> fields = extractFields(entityClass);
		Map<String, String> errorMessagesMap = new HashMap<String, String>();
		List<String> errorMessages = new ArrayList<String>();
		for (Field field : fields) {
			// Needed to read private fields through reflection.
			field.setAccessible(true);
			Dimension dimension = field.getAnnotation(Dimension.class);
			if (dimension == null) {
				continue;
			}
			String columName = dimension.columName();
			if (columName == null) {
				continue;
			}
			// Only used in messages, e.g. column "ad_size" is shown as "ad size".
			String columnNameWithoutUnderScore = columName.replaceAll("_", " ");
			// Annotated fields whose column is not in the table are skipped without an error.
			if (!dbInformationMap.containsKey(columName)) {
				continue;
			}
			ColumnInformation dbInformation = dbInformationMap.get(columName);
			Object val = null;
			try {
				val = field.get(entity);
			} catch (Exception e) {
				// A field that cannot be read is skipped, not reported.
				continue;
			}
			// The length is only checked when the null check passed.
			if (validNullCheck(errorMessages, field.getName(),
					columnNameWithoutUnderScore, dbInformation, val)) {
				// The boolean from validLength is not used; only the message it adds to
				// errorMessages affects the outcome.
				validLength(errorMessages, field.getName(),
					columnNameWithoutUnderScore, dbInformation, val);
			}
		}
		// Fail if any error messages were collected.
		if (errorMessages.size() > 0) {
			// Each message gets a leading space, so messages A and B become " A B", stored under
			// CC04_0002.
			String fullErrorMessage = "";
			for (String error : errorMessages) {
				fullErrorMessage = new StringBuilder(fullErrorMessage)
						.append(" ").append(error).toString();
			}
			errorMessagesMap.put("CC04_0002", fullErrorMessage);
			throw new DataValidationException(errorMessagesMap);
		}
	}

	/**
	 * Returns false only when the column is not nullable, the value is null and the column has no
	 * default. A null value for a non-nullable column that has a default passes. The column name
	 * is appended in brackets when it differs from the field name ignoring case, e.g. field adSize
	 * with column ad_size gives "Value for 'adSize[ad size]' is missing."
	 */
	private boolean validNullCheck(List<String> errorMessages, String fieldName,
			String columnNameWithoutUnderScore,
			ColumnInformation dbInformation, Object val) {

		boolean nullableAllowed = dbInformation.isNullable();
		String columnDefault = dbInformation.getColumnDefault();
		if (nullableAllowed && val == null) {
			return true;
		}
		if (!nullableAllowed && val == null && columnDefault == null) {
			errorMessages.add(new StringBuilder("Value for '")
					.append(fieldName)
					.append(fieldName
							.equalsIgnoreCase(columnNameWithoutUnderScore) ? ""
							: new StringBuilder("[")
									.append(columnNameWithoutUnderScore)
									.append("]").toString())
					.append("' is missing.").toString());
			return false;
		}
		return true;
	}

	/**
	 * Compares the limit with the length of val.toString(), so numbers are judged by their decimal
	 * text: Integer 12345 against "int(4)" has length 5 > 4 and adds a message. Null values pass
	 * here.
	 */
	private boolean validLength(List<String> errorMessages, String fieldName,
			String columnNameWithoutUnderScore,
			ColumnInformation dbInformation, Object val) {
		Integer length = extractLength(dbInformation);
		if (length == null) {
			return true;
		}
		if (val == null) {
			return true;
		}
		if (length < val.toString().length()) {
			errorMessages.add(new StringBuilder("The length value passed for '")
					.append(fieldName)
					.append(fieldName
							.equalsIgnoreCase(columnNameWithoutUnderScore) ? ""
							: new StringBuilder("[")
									.append(columnNameWithoutUnderScore)
									.append("]").toString())
					.append("' is greater than permitted length (")
					.append(length).append(").").toString());
			return false;
		}

		return true;
	}

	/**
	 * Returns the class's declared fields followed by those of each superclass; the loop ends when
	 * getSuperclass returns null after Object. Static and private fields are included, and a field
	 * shadowed in a subclass appears once per declaring class.
	 */
	private List<Field> extractFields(Class<? extends Object> entityClass) {
		List<Field> fields = new ArrayList<Field>();
		fields.addAll(Arrays.asList(entityClass.getDeclaredFields()));
		Class<?> presentClass = entityClass;
		Field[] parentFields = null;
		Class<?> parent = null;
		do {
			parent = presentClass.getSuperclass();
			if (parent == null) {
				return fields;
			}
			parentFields = parent.getDeclaredFields();
			presentClass = parent;
			fields.addAll(Arrays.asList(parentFields));
		} while ((parentFields != null) && (presentClass != null));
		return fields;
	}

	private Integer extractLength(ColumnInformation dbInformation) {
		
		// 99999 is the fallback limit for types without a size, unsupported types and any parsing
		// failure.
		int length = 99999;
		try {
			String columnType = dbInformation.getColumnType();
			if (columnType.startsWith("varchar")
					|| columnType.startsWith("bigint")
					|| columnType.startsWith("int")
					|| columnType.startsWith("bigint")
					|| columnType.startsWith("tinyint")) {
				int indexOf = columnType.indexOf("(");
				if (indexOf <= 0) {
					return length;
				}
				// Takes the text between "(" and the last character, e.g. "varchar(45)" gives 45;
				// text that is not a plain number there makes parseInt throw, and the limit stays
				// 99999.
				length = Integer.parseInt(columnType.substring(indexOf + 1,
						columnType.length() - 1));
			} else if (columnType.startsWith("float")) {
				int indexOf = columnType.indexOf("(");
				if (indexOf <= 0) {
					return length;
				}
				int beforeDecimal = Integer.parseInt(columnType.substring(
						indexOf + 1, columnType.indexOf(",")));
				int afterDecimal = Integer.parseInt(columnType.substring(
						columnType.indexOf(",") + 1, columnType.length() - 1));
				// Adds one place for the decimal point, e.g. "float(10,2)" gives 10 + 2 + 1 = 13.
				length = beforeDecimal + afterDecimal + 1;
			} else {
				LOGGER.warn(new StringBuilder("Not Supported data type '")
						.append(dbInformation.getColumnType()).append("'.")
						.toString());
			}
		} catch (Exception e) {
			// Exceptions here, including a null column type, are logged and the fallback limit is
			// returned.
			LOGGER.error(e);
		}
		return length;
	}

	/**
	 * 
	 * @return the dbInformationSchemaUtil
	 */
	public DBInformationSchemaUtil getDbInformationSchemaUtil() {
		return dbInformationSchemaUtil;
	}

	/**
	 * 
	 * @param dbInformationSchemaUtil
	 *            the dbInformationSchemaUtil to set
	 */
	public void setDbInformationSchemaUtil(
			DBInformationSchemaUtil dbInformationSchemaUtil) {
		this.dbInformationSchemaUtil = dbInformationSchemaUtil;
	}

}
