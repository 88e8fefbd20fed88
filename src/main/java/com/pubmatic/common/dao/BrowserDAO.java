/*
 * MyBatis mapper returning Browser beans, either a list shaped by the bound requestDetails or a
 * single browser looked up by Integer id.
 */
package com.pubmatic.common.dao;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.Browser;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface BrowserDAO {

	public List<Browser> getBrowserList(@Param("requestDetails") RequestDetails requestDetails);

	public Browser getBrowserById(@Param("browserId") Integer browserId);
}
