/*
 * Accepts every AsoType: validate returns true for any argument, null included, and never appends
 * to the errorCodes list.
 */
package com.pubmatic.common.validator;

import com.pubmatic.common.bean.AsoType;
import com.pubmatic.entity.service.ServiceContext;
import com.pubmatic.entity.service.validator.Validator;

import java.util.List;

public class AsoTypeValidator  implements Validator<AsoType>
{
	@Override
	public Boolean validate(ServiceContext context, AsoType asoType,List<String> errorCodes) 
	{
		return true;
	}
}
