/*
 * Accepts every Advertiser: validate returns true without inspecting its arguments, null included,
 * and never adds to errorCodes.
 */
package com.pubmatic.common.validator;

import com.pubmatic.common.bean.Advertiser;
import com.pubmatic.entity.service.ServiceContext;
import com.pubmatic.entity.service.validator.Validator;

import java.util.List;

public class AdvertiserValidator implements Validator<Advertiser>{

	@Override
	public Boolean validate(ServiceContext context, Advertiser advertiser,List<String> errorCodes) 
	{
		return true;
	}

}
