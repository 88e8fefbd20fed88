/*
 * Static id checks that fail by returning false and, if errorCodes is non-null and errorCode is
 * non-empty, appending errorCode. A null id fails the first check but passes the second, and
 * negative ids fail both.
 */
package com.pubmatic.common.validator;

import com.pubmatic.common.util.CollectionUtils;

import java.util.List;

import org.apache.commons.lang.StringUtils;

public class CommonValidator
{
	public static <ID extends Number> boolean validateIdIsNotNullAndNonNegative(ID id, String errorCode, List<String> errorCodes)
	{
		// floatValue lets any Number subtype be compared; e.g. Long -3 becomes -3.0f and fails,
		// while 0 passes.
		boolean isIdInvalid = (null == id) || (id.floatValue() < 0);

		if(isIdInvalid)
		{
			if(null != errorCodes && !StringUtils.isEmpty(errorCode))
			{
				errorCodes.add(errorCode);
			}
			return false;
		}
		return true;
	}
	public static <ID extends Number> boolean validateIfNotNullThenMustBeNonNegative(ID id, String errorCode, List<String> errorCodes)
	{
		if(null == id)
		{
			return true;
		}
		else if(id.floatValue() < 0)
		{
			if(null != errorCodes && !StringUtils.isEmpty(errorCode))
			{
				errorCodes.add(errorCode);
			}
			return false;
		}
		return true;
	}
}
