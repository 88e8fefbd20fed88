package com.pubmatic.entity.exception;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This Exception can be generated from Service Tier. It is similar to {@link ServiceException} but is a little simpler in nature. It has will have enhanced description in user space when its accompanied
 * by relevant error Description applicabel for user space
 * 
 * 
 */
public class ServiceException extends com.pubmatic.apiutils.exception.ServiceException {
	private static final long serialVersionUID = 7599170075488233212L;

	/**
	 * Each code is mapped to its message when the exception is built. Duplicate codes end up as a
	 * single map entry.
	 */
	public ServiceException(List<String> errorCodes) {
		super(new HashMap<String, String>());
		Map<String, String> map = getErrorMap();
		// getErrorMessage runs inside this constructor, before any subclass fields are set.
		// Overrides must not depend on instance state.
		prepareMap(map, errorCodes);
	}

	/**
	 * Final, so subclasses can shape messages only by overriding getErrorMessage.
	 */
	public final Map<String, String> prepareMap(Map<String, String> errorCodeMap, List<String> errorCodes) {
		for (String errorCode : errorCodes) {
			errorCodeMap.put(errorCode, getErrorMessage(errorCode));
		}
		return errorCodeMap;
	}

	/**
	 * override this method to get the error description for error code
	 * 
	 * @param errorCode
	 * @return
	 */
	protected String getErrorMessage(String errorCode) {
		return "";
	}

	public List<String> getErrorCodes() {
		// Builds a new list on each call. Its order follows the error map's key set, not the order
		// the codes were given in.
		return new ArrayList(this.getErrorMap().keySet());
	}
}
