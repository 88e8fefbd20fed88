package com.pubmatic.common.validator;

import com.pubmatic.common.bean.AdvertiserDomain;
import com.pubmatic.entity.service.ServiceContext;
import com.pubmatic.entity.service.validator.Validator;

import java.util.List;

public class AdvertiserDomainValidator  implements Validator<AdvertiserDomain>
{
	/**
	 * Validates the advertiser domain POJO; currently every domain is accepted.
	 * 
	 * @param advertiserDomain
	 * @return always true
	 */
	@Override
	public Boolean validate(ServiceContext context,AdvertiserDomain advertiserDomain,List<String> errorCodes) 
	{
		return true;
		
	}

}
