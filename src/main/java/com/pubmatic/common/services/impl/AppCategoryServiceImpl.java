/*
 * Resolves app categories and their IAB categories, checking a shared static cache before the
 * DAOs. getAppCategory validates its inputs, asks the DAO for the named categories and, when none
 * match, falls back to the platform's Uncategorized list, which is cached per platform.
 * getIABCategories serves each app category's IAB category from the cache by its getPmCatId value,
 * fetches all misses from the IAB DAO in one call and caches what comes back. Both DAOs arrive
 * through setters and must be set before use.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.castrum.acl.cache.Cache;
import com.pubmatic.castrum.acl.cache.CacheFactory;
import com.pubmatic.common.api.exceptions.APIException;
import com.pubmatic.common.bean.AppCategory;
import com.pubmatic.common.bean.IABCategory;
import com.pubmatic.common.dao.AppCategoryDAO;
import com.pubmatic.common.dao.IABCategoryDAO;
import com.pubmatic.common.enums.Platform;
import com.pubmatic.common.services.AppCategoryService;
import com.pubmatic.common.util.CoreValidationUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

public class AppCategoryServiceImpl implements AppCategoryService {

	private AppCategoryDAO appCategoryDAO;
	private IABCategoryDAO iabCategoryDAO;
	/**
	 * Static, so every instance shares one cache; string keys hold Uncategorized lists under the
	 * prefix plus platform value and IAB categories under the bare id text.
	 */
	private static final Cache cache = CacheFactory
			.getCacheInstance("castrumcachewrapper");
	private static final String UNCATEGORIZED_PREFIX = "Uncategorized_Category_";
	private static final String UNCATEGORIZED = "Uncategorized";

	public void setAppCategoryDAO(AppCategoryDAO appCategoryDAO) {
		this.appCategoryDAO = appCategoryDAO;
	}

	public void setIabCategoryDAO(IABCategoryDAO iabCategoryDAO) {
		this.iabCategoryDAO = iabCategoryDAO;
	}

	public List<AppCategory> getAppCategory(Platform platform,
			Collection<String> categoryNameCollection) throws APIException {

		List<AppCategory> appCategoryList = new ArrayList<AppCategory>();

		// Both checks run before any DAO call, so bad input never reaches the DAO.
		CoreValidationUtility.validateInputCollectionNotEmpty(
				categoryNameCollection, "categories");
		CoreValidationUtility.validateEnumNotNull(platform, "Platform");

		appCategoryList = appCategoryDAO.getAppCategory(platform,
				categoryNameCollection);

		// An empty result means no given name matched for this platform, and the Uncategorized
		// list stands in for it.
		if (appCategoryList.isEmpty()) {
			appCategoryList = getUncategorizedAppCategoryBy(platform);
		}

		return appCategoryList;
	}

	private List<AppCategory> getUncategorizedAppCategoryBy(Platform platform) {

		List<AppCategory> appCategoryList = new ArrayList<AppCategory>();

		appCategoryList = (List<AppCategory>) cache.get(UNCATEGORIZED_PREFIX
				+ platform.getValue());

		// On a miss the DAO result is cached whatever it holds, so later calls for the same
		// platform skip the DAO.
		if (appCategoryList == null) {
			appCategoryList = appCategoryDAO.getAppCategory(platform,
					Arrays.asList(UNCATEGORIZED));
			cache.put(UNCATEGORIZED_PREFIX + platform.getValue(),
					appCategoryList);
		}

		return appCategoryList;
	}

	public List<IABCategory> getIABCategories(List<AppCategory> appCategories)
			throws APIException {

		return getIABCategoriesFromCache(appCategories);

	}

	private List<IABCategory> getIABCategoriesFromCache(
			List<AppCategory> appCategories) throws APIException {

		List<Integer> pmIds = new ArrayList<Integer>();
		List<IABCategory> iabCategoryList = new ArrayList<IABCategory>();
		IABCategory iabCategory = null;
		AppCategory appCategory = null;
		// Each category is looked up by the text form of its id, e.g. id 12 becomes key "12";
		// misses are gathered in pmIds for one batched DAO call.
		final Iterator<AppCategory> iter = appCategories.iterator();
		while (iter.hasNext()) {
			appCategory = iter.next();
			iabCategory = (IABCategory) cache.get(""
					+ appCategory.getPmCatId());
			if (iabCategory == null) {
				pmIds.add(appCategory.getPmCatId());
			} else {
				iabCategoryList.add(iabCategory);
			}
		}
		List<IABCategory> iabCategories = null;

		// The DAO is queried only when at least one id missed; with none, the cache hits are
		// returned as they are.
		if ((pmIds != null) && (pmIds.size() > 0)) {
			iabCategories = iabCategoryDAO.getCategoriesByPmCatIds(pmIds);
			for (IABCategory tempIABCategory : iabCategories) {
				cache.put("" + tempIABCategory.getPmCatId(), tempIABCategory);
			}
			// Fetched categories are appended after the cache hits, so inputs 7 (missed) then 5
			// (cached) come back as 5 then 7.
			iabCategoryList.addAll(iabCategories);
		} else {
			return iabCategoryList;
		}

		return iabCategoryList;
	}

	public List<AppCategory> getSecondaryCategoriesByPlatformCatIds(
			List<Integer> platformCatIds) throws APIException {

		return appCategoryDAO
				.getSecondaryAppCategoriesByPlatformCatIds(platformCatIds);
	}

	public AppCategory getPrimaryAppCategoryByAppId(int applicationId)
			throws APIException {

		AppCategory primaryCategory = null;

		primaryCategory = appCategoryDAO
				.getPrimaryAppCategoryByAppId(applicationId);

		// The DAO result passes through validateOutPutNotNull before it is returned.
		CoreValidationUtility.validateOutPutNotNull(primaryCategory);

		return primaryCategory;
	}
}
