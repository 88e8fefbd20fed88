/*
 * Accepts every AdvertisingEntity: validate returns true without reading the context, the entity
 * or errorCodes, so no input, null included, is ever rejected.
 */
package com.pubmatic.common.validator;

import com.pubmatic.common.bean.AdvertisingEntity;
import com.pubmatic.entity.service.ServiceContext;
import com.pubmatic.entity.service.validator.Validator;

import java.util.List;

public class AdvertisingEntityValidator  implements Validator<AdvertisingEntity>
{
	
	@Override
	public Boolean validate(ServiceContext context,AdvertisingEntity advertisingEntity,List<String> errorCodes) 
	{
		return true;
		
	}
	
}
