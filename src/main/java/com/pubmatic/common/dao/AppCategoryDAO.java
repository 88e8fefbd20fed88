/*
 * MyBatis mapper for AppCategory lookups: by platform enum plus a collection of category names,
 * secondary categories by a list of platform category ids, or the primary category of one
 * application id.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.AppCategory;
import com.pubmatic.common.enums.Platform;

import java.util.Collection;
import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AppCategoryDAO {

	public List<AppCategory> getAppCategory(@Param("platform") Platform platform,
			@Param("categoryNameCollection") Collection<String> categoryNameCollection);

	public List<AppCategory> getSecondaryAppCategoriesByPlatformCatIds(
			@Param("platformCatIds") List<Integer> platformCatIds);

	public AppCategory getPrimaryAppCategoryByAppId(@Param("applicationId") int applicationId);
}
