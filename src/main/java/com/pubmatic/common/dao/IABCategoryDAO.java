/*
 * Reads the IAB categories for a list of pm category ids, which are bound as pmIds.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.IABCategory;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface IABCategoryDAO {

	public List<IABCategory> getCategoriesByPmCatIds(@Param("pmIds") List<Integer> pmIds);
}
