/*
 * Accepts every CurrencyType: validate returns true without reading the service context, the
 * currency type or errorCodes, so it never adds an error code.
 */
package com.pubmatic.common.validator;

import com.pubmatic.common.bean.CurrencyType;
import com.pubmatic.entity.service.ServiceContext;
import com.pubmatic.entity.service.validator.Validator;

import java.util.List;

public class CurrencyTypeValidator implements Validator<CurrencyType>{

	@Override
	public Boolean validate(ServiceContext serviceContext, CurrencyType currencyType, List<String> errorCodes) 
	{
		return true;
	}



}
