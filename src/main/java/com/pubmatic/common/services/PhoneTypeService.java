/*
 * Declares phone type lookups: a paged list driven by request details, or one entry by its id.
 */
package com.pubmatic.common.services;

import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.PhoneType;

public interface PhoneTypeService {
	PageSupporter<PhoneType> getPhoneTypeList(RequestDetails requestDetails);

	PhoneType getPhoneTypeById(Integer phoneTypeId);

}
