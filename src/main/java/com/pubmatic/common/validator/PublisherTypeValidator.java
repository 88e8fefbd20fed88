/*
 * Accepts every PublisherType: validate returns true for any entity, null included, and leaves the
 * errorCodes list untouched.
 */
package com.pubmatic.common.validator;

import com.pubmatic.common.bean.PublisherType;
import com.pubmatic.entity.service.ServiceContext;
import com.pubmatic.entity.service.validator.Validator;

import java.util.List;

public class PublisherTypeValidator implements Validator<PublisherType> {

	@Override
	public Boolean validate(ServiceContext context, PublisherType entity,
			List<String> errorCodes) 
	{
		return true;
	}

}
