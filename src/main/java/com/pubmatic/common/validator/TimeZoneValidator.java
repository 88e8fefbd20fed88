/*
 * Accepts every TimeZone: validate returns true for any argument, null included, and never writes
 * to errorCodes.
 */
package com.pubmatic.common.validator;

import com.pubmatic.common.bean.TimeZone;
import com.pubmatic.entity.service.ServiceContext;
import com.pubmatic.entity.service.validator.Validator;

import java.util.List;

public class TimeZoneValidator  implements Validator<TimeZone>
{
	@Override
	public Boolean validate(ServiceContext context,TimeZone timeZone,List<String> errorCodes) 
	{
		return true;
	}

}
