/*
 * Accepts every AdvertisingEntityType: validate returns true for any input, null included, and
 * leaves errorCodes unchanged, so it never reports a failure to its caller.
 */
package com.pubmatic.common.validator;

import com.pubmatic.common.bean.AdvertisingEntityType;
import com.pubmatic.entity.service.ServiceContext;
import com.pubmatic.entity.service.validator.Validator;

import java.util.List;

public class AdvertisingEntityTypeValidator implements Validator<AdvertisingEntityType> {

	@Override
	public Boolean validate(ServiceContext context, AdvertisingEntityType advertisingEntityType,List<String> errorCodes) 
	{
		return true;
	}

}
