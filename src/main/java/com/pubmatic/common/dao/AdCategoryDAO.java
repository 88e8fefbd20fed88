/*
 * MyBatis mapper reading AdCategory rows: one call returns all of them, the other filters by the
 * bound requestDetails.
 */
package com.pubmatic.common.dao;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.AdCategory;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AdCategoryDAO {

	public List<AdCategory> getAdCategories();

	public List<AdCategory> search(@Param("requestDetails") RequestDetails requestDetails);
}
