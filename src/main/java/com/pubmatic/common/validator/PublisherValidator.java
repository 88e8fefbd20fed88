/*
 * Accepts every Publisher: validate returns true without inspecting the context, the publisher or
 * errorCodes, so nothing is ever rejected.
 */
package com.pubmatic.common.validator;

import com.pubmatic.common.bean.Publisher;
import com.pubmatic.entity.service.ServiceContext;
import com.pubmatic.entity.service.validator.Validator;

import java.util.List;

public class PublisherValidator implements Validator<Publisher>{

	@Override
	public Boolean validate(ServiceContext context, Publisher publisher, List<String> errorCodes) 
	{
		return true;
		
	}

}
