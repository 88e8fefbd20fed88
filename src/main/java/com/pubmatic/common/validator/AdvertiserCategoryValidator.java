/*
 * Accepts every AdvertiserCategory: validate returns true without reading the context, the
 * category or errorCodes, so callers never see a failure or an added error code.
 */
package com.pubmatic.common.validator;

import com.pubmatic.common.bean.AdvertiserCategory;
import com.pubmatic.entity.service.ServiceContext;
import com.pubmatic.entity.service.validator.Validator;

import java.util.List;

public class AdvertiserCategoryValidator  implements Validator<AdvertiserCategory>
{

	@Override
	public Boolean validate(ServiceContext context,AdvertiserCategory advertiserCategory,List<String> errorCodes) 
	{
		return true;
	}

}
