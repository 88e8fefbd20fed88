package com.pubmatic.common.validator;

import com.pubmatic.common.bean.Buyer;
import com.pubmatic.entity.service.ServiceContext;
import com.pubmatic.entity.service.validator.Validator;

import java.util.List;

public class BuyerValidator  implements Validator<Buyer> {

	/**
	 * This method validates the buyer POJO & returns true if it is valid else returns false
	 * @param buyer
	 */
	@Override
	public Boolean validate(ServiceContext context, Buyer buyer, List<String> errorCodes)
	{
		// No field is checked, so every buyer, null included, is reported valid and errorCodes
		// stays unchanged.
		return true;
		
	}
	
}
