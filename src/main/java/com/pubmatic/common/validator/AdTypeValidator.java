/*
 * Accepts every AdType: validate returns true without reading its context, entity or errorCodes
 * list, so no error code is ever added.
 */
package com.pubmatic.common.validator;

import com.pubmatic.common.bean.AdType;
import com.pubmatic.entity.service.ServiceContext;
import com.pubmatic.entity.service.validator.Validator;

import java.util.List;

public class AdTypeValidator implements Validator<AdType>{

	@Override
	public Boolean validate(ServiceContext serviceContext, AdType adType, List<String> errorCodes) 
	{
		return true;
		
	}

}
