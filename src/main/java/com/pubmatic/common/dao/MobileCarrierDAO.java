/*
 * Reads mobile carriers in two ways: as a list filtered by a RequestDetails, or as one carrier by
 * its Long id. The @Param names are the names the mapped queries see.
 */
package com.pubmatic.common.dao;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.MobileCarrier;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MobileCarrierDAO {

	public List<MobileCarrier> getMobileCarrierList(@Param("requestDetails") RequestDetails requestDetails);

	public MobileCarrier getMobileCarrierById(@Param("mobileCarrierId") Long mobileCarrierId);
}
