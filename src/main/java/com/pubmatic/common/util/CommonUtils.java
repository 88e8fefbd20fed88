/*
 * Static helpers for random passwords, line-ending normalization, an HTTP GET that returns the
 * body as text, saving content under date and timestamp folders, mapping error codes to a JAX-RS
 * status, and reflection-based getter and setter calls. The status lookup loads its properties
 * file once into a static field and then ranks each error code through it. The reflection helpers
 * share convertFirstLetterToCapital to build get and set method names, and CollectionUtils relies
 * on getPropertyValueViaReflection.
 */
package com.pubmatic.common.util;

import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.SecureRandom;
import java.sql.Timestamp;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.List;
import java.util.Properties;
import java.util.Random;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.util.EntityUtils;
import org.apache.log4j.Logger;

public class CommonUtils {

	private static final Logger LOGGER = Logger.getLogger(CommonUtils.class);

	/** The pmp error codes to http status properties. */
	private static Properties s_pmpErrorCodesToHttpStatusProperties = null;

	/**
	 * Builds an nChars-long string of letters and digits, forcing one random position to a digit
	 * and another to an uppercase letter. SecureRandom.nextInt needs a positive bound, so nChars
	 * must be at least 1.
	 */
	public static String genPass(int nChars) {
		String validChars = "abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ1234567890";
		String validNumber = "1234567890";
		String validCapsChar = "ABCDEFGHIJKLMNOPQRSTUVWXYZ";
		String password = "";
		Random random = new SecureRandom();
		int capsPos;

		int numberPos = random.nextInt(nChars);
		capsPos = random.nextInt(nChars);
		// When both picks land on the same index, the uppercase slot moves two places on and wraps
		// by nChars: with nChars 8 and both picks at 7, capsPos becomes 1.
		if (numberPos == capsPos) {
			capsPos = (numberPos + 2) % nChars;
		}

		for (int i = 0; i < nChars; i++) {
			if (i == numberPos) {
				password = password
						+ validNumber.toCharArray()[random
								.nextInt(validNumber.length())];
			} else if (i == capsPos) {
				password = password
						+ validCapsChar.toCharArray()[random
								.nextInt(validCapsChar.length())];
			} else {
				password = password
						+ validChars.toCharArray()[random.nextInt(validChars
								.length())];
			}
		}
		return password;
	}

	/**
	 * Only CRLF pairs become LF; a lone CR is left as is, and null is returned unchanged.
	 */
	public static String removeNewLineChar(String strScript) {
		if (null != strScript)
			strScript = strScript.replaceAll("\r\n", "\n"); // normalizes CRLF line endings to LF
		return strScript;
	}

	/**
	 * Issues a GET to path and returns the whole response body decoded to a string, or null when
	 * the response carries no entity. The status code is not inspected, so an error page comes
	 * back like any other body. The connection manager is shut down in the finally block on both
	 * success and failure.
	 */
	public static String downloadFile(String path) throws Exception {
		DefaultHttpClient httpclient = new DefaultHttpClient();
		try {

			HttpGet httpget = new HttpGet(path);
			HttpResponse response = httpclient.execute(httpget);

			HttpEntity resEntity = response.getEntity();
			String responseString = null;
			if (resEntity != null) {
				responseString = EntityUtils.toString(resEntity);
			}
			return responseString;
		} catch (Exception e) {
			e.printStackTrace();
			throw e;
		} finally {
			// When HttpClient instance is no longer needed,
			// shut down the connection manager to ensure
			// immediate deallocation of all system resources
			httpclient.getConnectionManager().shutdown();
		}
	}

	/**
	 * Writes fileContent to folderPath, then the formatted date, then a timestamp folder, then
	 * fileName, and returns that absolute path. It returns an empty string if the date folder
	 * neither exists nor can be created. The date text is appended directly to folderPath, so the
	 * folder lands inside folderPath only when folderPath ends with a separator. Any failure is
	 * rethrown as a plain Exception carrying only the original's text.
	 */
	public static String backupFile(String fileContent, String fileName,
			String folderPath) throws Exception {

		String backupPath = "";
		String dateFolderPath = "";
		String timestampFolderPath = "";
		String absolutePathWithFileName = "";
		boolean isCreated = false;
		try {
			Calendar calendar = Calendar.getInstance();
			SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-dd-MM");

			backupPath = folderPath;
			File file = new File(backupPath + dateFormat.format(calendar.getTime()));
			dateFolderPath = file.getAbsolutePath();
			if (file.exists()) {
				isCreated = true;
			} else {
				isCreated = file.mkdir();
			}

			if (isCreated) {
				File f = new File(dateFolderPath + "/"
						+ new Timestamp(new java.util.Date().getTime())
								.toString());
				timestampFolderPath = f.getAbsolutePath();
				f.mkdir();

				absolutePathWithFileName = timestampFolderPath + "/" + fileName;
				FileWriter fstream = new FileWriter(absolutePathWithFileName);
				try (BufferedWriter out = new BufferedWriter(fstream)) {
					out.write(fileContent);
				}
			}
		} catch (Exception e) {
			e.printStackTrace();
			throw new Exception(e.toString());
		}
		return absolutePathWithFileName;
	}

	public static javax.ws.rs.core.Response.Status getHttpStatus(String errorCode) {
		List<String> errorList = new ArrayList<>();
		errorList.add(errorCode);
		return getHttpStatus(errorList);
	}

	/**
	 * A null or empty list maps straight to INTERNAL_SERVER_ERROR without loading the properties.
	 */
	public static javax.ws.rs.core.Response.Status getHttpStatus(List<String> errorCodeList) {

		if (errorCodeList != null && !errorCodeList.isEmpty()) {
			Properties properties = getCommonErrorCodesToHttpStatusProperties();

			return getHighestPriorityHttpStatus(properties, errorCodeList);
		} else {
			return javax.ws.rs.core.Response.Status.INTERNAL_SERVER_ERROR;
		}
	}

	/**
	 * Returns properties of the common error codes and their mapping with HTTP
	 * status.
	 * 
	 * @return the properties
	 */
	public static Properties getCommonErrorCodesToHttpStatusProperties() {
		// Loads on the first call and caches the result in the static field; a null load result is
		// retried on the next call.
		if (s_pmpErrorCodesToHttpStatusProperties == null) {
			PropertyHelper propertyLoader = new PropertyHelper();
			s_pmpErrorCodesToHttpStatusProperties = propertyLoader
					.getProperties("errorCode_HttpStatusCode_mapping.properties");
		}
		return s_pmpErrorCodesToHttpStatusProperties;
	}

	/**
	 * This is a utility method to determine the highest priority http status
	 * code given a list of error codes. The priority of a http status code is defined in
	 * the properties file errorCode_HttpStatusCode_mapping.properties. Higher
	 * the value of the priority, higher the precedence for the http status code
	 * mapped with the error code. In case of equal priority, the http status
	 * code of the first error code in the list would be chosen.
	 * 
	 * @param properties
	 *            the list of properties for error code to http status code
	 *            mapping with priorities.
	 * @param errors
	 *            the list of errors
	 * @return the http status mapped with the errorCode with the highest
	 *         priority
	 */
	public static javax.ws.rs.core.Response.Status getHighestPriorityHttpStatus(
			Properties properties, List<String> errors) {

		// The properties hold two kinds of entries: error code to status code, and status code to
		// priority. With errors [E1, E2] and entries E1=400, 400=5, E2=500, 500=10, E2's priority
		// 10 beats 5, so 500 is returned. Codes with no status or no priority are skipped, and a
		// non-numeric priority throws NumberFormatException.
		if (properties != null && errors != null && !errors.isEmpty()) {

			String highestStatus = null;
			String highestPriority = null;
			int highestPriorityInt = 0;

			for (String errorCode : errors) {
				String status = properties.getProperty(errorCode);

				if (status != null && !status.equals("")) {
					String priority = properties.getProperty(status);
					if (priority != null && !priority.isEmpty()) {
						int currentPriorityInt = Integer.parseInt(priority);
						if (highestPriority == null) {
							highestPriorityInt = currentPriorityInt;
							highestStatus = status;
							highestPriority = priority;
						} else if (currentPriorityInt > highestPriorityInt) {
							highestPriorityInt = currentPriorityInt;
							highestStatus = status;
							highestPriority = priority;
						}

					}

				}
			}

			// If no code resolved to a ranked status, the result is BAD_REQUEST rather than the
			// server error used for missing input.
			if (highestStatus != null) {
				return javax.ws.rs.core.Response.Status
						.fromStatusCode(Integer.parseInt(highestStatus));
			} else {
				return javax.ws.rs.core.Response.Status.BAD_REQUEST;
			}
		}
		return javax.ws.rs.core.Response.Status.INTERNAL_SERVER_ERROR;
	}
	
	/**
	 * Calls one setter with the same value on every element, looking it up once on the first
	 * element's runtime class. getDeclaredMethod is given the exact runtime class of value, so
	 * inherited setters are not found. Setters taking a supertype or a primitive, such as int for
	 * an Integer value, are not found either, and NoSuchMethodException is thrown. value must be
	 * non-null because its class is read directly.
	 */
	public static<VALUE, POJO> void setPropertyViaReflectionForACollection(Collection<POJO> collectionOfPojos, String propertyName, VALUE value, String methodName) throws Exception{
		LoggerUtils.entering(LOGGER);
		
		if(org.apache.commons.lang.StringUtils.isEmpty(propertyName)){
			LOGGER.warn("Property name to be set not provided");
			return;
		}
		if(CollectionUtils.isNullOrEmptyCollection(collectionOfPojos)){
			LOGGER.warn("Collection in which property is to be set is not provided");
			return;
		}
		
		List<POJO> listOfPojos = new ArrayList<>(collectionOfPojos);
		
		// A non-empty methodName overrides the derived name, which is "set" plus the capitalized
		// property, so "name" gives setName.
		propertyName = convertFirstLetterToCapital(propertyName);
		if(org.apache.commons.lang.StringUtils.isEmpty(methodName)){
			methodName = "set" + propertyName;
		}
		Method method = null;
		Class<?> destinationClazz = listOfPojos.get(0).getClass();
		Class<?> parameterType = value.getClass();
		try {
			method = destinationClazz.getDeclaredMethod(methodName, parameterType);
			
			for(POJO entity : listOfPojos){
				if(method != null){
					method.invoke(entity, value);
				}
			}
		} catch (IllegalArgumentException e) {
			LOGGER.error(e.getMessage(), e);
			throw e;
		} catch (IllegalAccessException e) {
			LOGGER.error(e.getMessage(), e);
			throw e;
		} catch (InvocationTargetException e) {
			LOGGER.error(e.getMessage(), e);
			throw e;
		} catch (NoSuchMethodException e) {
			LOGGER.error(e.getMessage(), e);
			throw e;
		} catch (SecurityException e) {
			LOGGER.error(e.getMessage(), e);
			throw e;
		}
		
		LoggerUtils.exiting(LOGGER);
	}
	
	/**
	 * Same lookup and invoke as the collection version, for a single object. Only declared methods
	 * are searched, the parameter must match value's runtime class exactly, and value must be
	 * non-null.
	 */
	public static<VALUE, ENTITY> void setPropertyViaReflectionForAPOJO(ENTITY pojo, String propertyName, VALUE value, String methodName) throws Exception{
		if(org.apache.commons.lang.StringUtils.isEmpty(propertyName)){
			LOGGER.warn("Property name to be set not provided");
			return;
		}
		if(pojo == null){
			LOGGER.warn("Class in which property is to be set is not provided");
			return;
		}
		propertyName = convertFirstLetterToCapital(propertyName);
		if(org.apache.commons.lang.StringUtils.isEmpty(methodName)){
			methodName = "set" + propertyName;
		}
		Method method = null;
		Class<?> destinationClazz = pojo.getClass();
		Class<?> parameterType = value.getClass();
		try {
			method = destinationClazz.getDeclaredMethod(methodName, parameterType);
			if(method != null){
				method.invoke(pojo, value);
			}
		} catch (IllegalArgumentException e) {
			LOGGER.error(e.getMessage(), e);
			throw e;
		} catch (IllegalAccessException e) {
			LOGGER.error(e.getMessage(), e);
			throw e;
		} catch (InvocationTargetException e) {
			LOGGER.error(e.getMessage(), e);
			throw e;
		} catch (NoSuchMethodException e) {
			LOGGER.error(e.getMessage(), e);
			throw e;
		} catch (SecurityException e) {
			LOGGER.error(e.getMessage(), e);
			throw e;
		}
	}
	
	@SuppressWarnings("unchecked")
	public static <E> E getPropertyValueViaReflection(Object pojo, String propertyName) throws Exception{
		propertyName = convertFirstLetterToCapital(propertyName);
		String methodName = new StringBuilder("get").append(propertyName).toString();
		Method method = null;
		method = pojo.getClass().getMethod(methodName);
		if (method == null) {
			LOGGER.error(pojo.getClass().getName() + " does not contain property " + propertyName);
			throw new Exception(pojo.getClass().getName() + " does not contain property " + propertyName);
		}
		return (E) method.invoke(pojo);
	}

	
	/**
	 * Uppercases only a lowercase first character, so "name" becomes "Name" and "URL" is
	 * unchanged. An empty or null string fails at charAt.
	 */
	public static String convertFirstLetterToCapital(String property) {
		if(Character.isLowerCase(property.charAt(0))){
			char firstLetterInCapital = Character.toUpperCase(property.charAt(0));
			property = property.substring(1);
			property = firstLetterInCapital + property;
			
		}
		return property;
	}
}
