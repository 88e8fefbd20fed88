/*
 * Serves reference data (ad categories, verticals and micro verticals, geos, ad sizes and ad
 * networks) by delegating to five backing services and shaping what they return. Each lookup does
 * one of three things: it returns the delegate's data as is, cuts a PageSupporter page out of it
 * using the start index and page size in RequestDetails, or, for a by-id lookup, throws
 * ResourceNotFoundException when the delegate returns null. Paged calls throw NoDataFoundException
 * when the data is null, empty or shorter than the start index. Error maps pair the error code
 * with its text from MessageSource. The services arrive through setters while MessageSource is
 * autowired, so all must be wired before any method is called.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.Criteria;
import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.apiutils.exception.NoDataFoundException;
import com.pubmatic.apiutils.exception.ResourceNotFoundException;
import com.pubmatic.apiutils.utils.CollectionUtils;
import com.pubmatic.common.api.exceptions.APIException;
import com.pubmatic.common.bean.AdCategory;
import com.pubmatic.common.bean.AdNetwork;
import com.pubmatic.common.bean.AdSize;
import com.pubmatic.common.bean.AdSizePlatform;
import com.pubmatic.common.bean.Geo;
import com.pubmatic.common.bean.GeoImpl;
import com.pubmatic.common.bean.MicroVertical;
import com.pubmatic.common.bean.Vertical;
import com.pubmatic.common.bean.VerticalDetails;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.enums.AdNetworkType;
import com.pubmatic.common.enums.GeoLevel;
import com.pubmatic.common.enums.Platform;
import com.pubmatic.common.iface.CommonService;
import com.pubmatic.common.security.annotation.Authorize;
import com.pubmatic.common.services.AdNetworkService;
import com.pubmatic.common.services.AdSizeService;
import com.pubmatic.common.services.GeoService;
import com.pubmatic.common.services.PublisherSiteAdCategoryService;
import com.pubmatic.common.services.PublisherSiteVerticalService;
import com.pubmatic.common.util.CoreValidationUtility;
import com.pubmatic.common.util.ExceptionUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.MessageSource;
import org.springframework.stereotype.Component;

@Component
public class CommonServiceImpl implements CommonService {
	
	/**
	 * Supplies both the vertical maps and the micro vertical maps; getVertical chooses between its
	 * getVerticals and getValidVerticals per call.
	 */
	private PublisherSiteVerticalService verticalService;

	private PublisherSiteAdCategoryService adCategoryService;

	private GeoService geoService;

	private AdSizeService adSizeService;

	private AdNetworkService adNetworkService;

	/**
	 * Used only to turn an error code into the message text stored in exception error maps, looked
	 * up with no arguments and a null locale.
	 */
	@Autowired
	MessageSource messageSource;

	public void setAdNetworkService(AdNetworkService adNetworkService) {
		this.adNetworkService = adNetworkService;
	}

	public void setAdSizeService(AdSizeService adSizeService) {
		this.adSizeService = adSizeService;
	}

	public void setGeoService(GeoService geoService) {
		this.geoService = geoService;
	}

	public void setVerticalService(PublisherSiteVerticalService verticalService) {
		this.verticalService = verticalService;
	}

	public void setAdCategoryService(
			PublisherSiteAdCategoryService adCategoryService) {
		this.adCategoryService = adCategoryService;
	}

	@Override
	@Authorize
	public List<AdCategory> getAdCategories(long userId) throws APIException {
		// Passes the delegate's list straight through, with no null or empty check, unlike the
		// paginated overload below.
		return adCategoryService.getAdCategories();
	}
	
	@Override
	@Authorize
	public PageSupporter<AdCategory> getAdCategories(long userId,
			RequestDetails requestDetails) {
		List<AdCategory> result = adCategoryService.getAdCategories();
		// Example: with 5 categories, startIndex 5 passes the guard (5 < 5 is false) and
		// paginationInfo returns an empty page, while startIndex 6 throws NoDataFoundException.
		if (result == null || result.size() < 1
				|| result.size() < requestDetails.getStartIndex()) {
			// The error map is keyed by the NO_RECORDS_FOUND code, with its resolved message as
			// the value.
			Map<String, String> errorMap = new HashMap<String, String>();
			errorMap.put(ErrorCode.NO_RECORDS_FOUND.getCode(), messageSource
					.getMessage(ErrorCode.NO_RECORDS_FOUND.getCode(), null,
							null));
			throw new NoDataFoundException(errorMap);
		} else {
			return paginationInfo(requestDetails, result);
		}
	}

	/**
	 * Shared by both ad category list calls; slices one page out of the full list and attaches
	 * metadata built from requestDetails and the full list size.
	 */
	private PageSupporter<AdCategory> paginationInfo(
			RequestDetails requestDetails, List<AdCategory> objects) {
		PageSupporter<AdCategory> pageSupporter = new PageSupporter<AdCategory>();
		int totalSize = objects.size();
		// Callers must keep startIndex at or below the list size; both callers raise
		// NoDataFoundException for a start past the end.
		int fromIndex = requestDetails.getStartIndex();
		// Example: 25 items, start 20 and page size 10 give toIndex 30, which is clamped to 25, so
		// the page holds 5 items.
		int toIndex = fromIndex + requestDetails.getPageSize();
		if (toIndex > totalSize) {
			toIndex = totalSize;
		}
		// subList returns a view backed by objects, so the page shares the delegate's list rather
		// than holding a copy.
		pageSupporter.setItems(objects.subList(fromIndex, toIndex));
		// Metadata is computed from the full list size, not from the length of the page.
		pageSupporter.getMetaData().putAll(
				CollectionUtils.getMetaDataMap(requestDetails, totalSize));
		return pageSupporter;
	}

	@Override
	public PageSupporter<AdCategory> searchAdcategory(
			RequestDetails requestDetails) {
		// The whole RequestDetails goes to the delegate, so any filtering happens there; paging is
		// then applied here to the list it returns.
		List<AdCategory> objects = adCategoryService.search(requestDetails);
		if (objects == null || objects.size() < 1
				|| objects.size() < requestDetails.getStartIndex()) {
			Map<String, String> errorMap = new HashMap<String, String>();
			errorMap.put(ErrorCode.NO_RECORDS_FOUND.getCode(), messageSource
					.getMessage(ErrorCode.NO_RECORDS_FOUND.getCode(), null,
							null));
			throw new NoDataFoundException(errorMap);
		}
		return paginationInfo(requestDetails, objects);
	}


	@Override
	@Authorize
	public AdCategory getAdCategoryById(long userId, long adCategoryId) {
		// A null from the delegate becomes a ResourceNotFoundException carrying RESOURCE_NOT_FOUND
		// and its message.
		AdCategory adCategoryImpl = adCategoryService
				.getAdCategoryById(adCategoryId);
		if (adCategoryImpl == null) {
			Map<String, String> errorMap = new HashMap<String, String>();
			errorMap.put(ErrorCode.RESOURCE_NOT_FOUND.getCode(), messageSource
					.getMessage(ErrorCode.RESOURCE_NOT_FOUND.getCode(), null,
							null));
			throw new ResourceNotFoundException(errorMap);
		}
		return adCategoryImpl;
	}
	
	/**
	 * get all vertical and micro vertical details.
	 * 
	 */
	@Override
	@Authorize
	public VerticalDetails getVerticalDetails(long userId)
			throws APIException {
		VerticalDetails verticalDetails = new VerticalDetails();
		List<Vertical> verticals = new ArrayList<Vertical>();
		// Map values are copied into new lists, so VerticalDetails holds lists apart from the
		// delegate's maps, in the maps' iteration order.
		verticals.addAll(verticalService.getVerticals().values());
		List<MicroVertical> microVerticals = new ArrayList<MicroVertical>();
		microVerticals.addAll(verticalService.getMicroVerticals().values());
		verticalDetails.setVerticals(verticals);
		verticalDetails.setMicroVerticals(microVerticals);
		return verticalDetails;
	}

	/**
	 * Get micro vertical details (paginated).
	 * 
	 */
	@Override
	@Authorize
	public PageSupporter<MicroVertical> getMicroVerticalDetails(
			long userId, RequestDetails requestDetails) {
		PageSupporter<MicroVertical> pageSupporter = new PageSupporter<MicroVertical>();
		List<MicroVertical> microVerticals = new ArrayList<MicroVertical>();
		// The map is raw, so its values are added to the typed list unchecked; they must be
		// MicroVertical instances, or a ClassCastException surfaces later when items are read.
		Map microVerticalMap = verticalService
				.getMicroVerticals();
		if (microVerticalMap == null || microVerticalMap.size() < 1
				|| microVerticalMap.size() < requestDetails.getStartIndex()) {
			Map<String, String> errorMap = new HashMap<String, String>();
			errorMap.put(ErrorCode.NO_RECORDS_FOUND.getCode(), messageSource
					.getMessage(ErrorCode.NO_RECORDS_FOUND.getCode(), null,
							null));
			throw new NoDataFoundException(errorMap);
		} else {
			// Counts map entries, which equals the list size after the addAll below.
			Integer totalSize = microVerticalMap.size();
			microVerticals.addAll(microVerticalMap.values());
			Integer fromIndex = requestDetails.getStartIndex();
			// Same clamping as paginationInfo, applied to the list copied from the map values.
			Integer toIndex = requestDetails.getStartIndex()
					+ requestDetails.getPageSize();
			if (null != toIndex && toIndex > totalSize) {
				toIndex = totalSize;
			}
			// Page content follows the map's iteration order, so consistent pages across calls
			// depend on the delegate's map keeping a stable order.
			pageSupporter.setItems(microVerticals.subList(fromIndex, toIndex));
			pageSupporter.getMetaData().putAll(
					CollectionUtils.getMetaDataMap(requestDetails, totalSize));
			return pageSupporter;
		}

	}

	/**
	 * return Micro Vertical Details by Id.
	 */
	@Override
	@Authorize
	public MicroVertical getMicroVerticalById(long userId,
			long microVerticalId) throws APIException {
		MicroVertical microVerticalImpl = null;
		// A null result is turned into ResourceNotFoundException below instead of being returned.
		microVerticalImpl = verticalService
				.getMicroVerticalById(microVerticalId);
		if (microVerticalImpl == null) {
			Map<String, String> errorMap = new HashMap<String, String>();
			errorMap.put(ErrorCode.RESOURCE_NOT_FOUND.getCode(), messageSource
					.getMessage(ErrorCode.RESOURCE_NOT_FOUND.getCode(), null,
							null));
			throw new ResourceNotFoundException(errorMap);
		} else {
			return microVerticalImpl;
		}
	}

	/**
	 * return valid vertical details only (paginated).
	 * 
	 */
	@Override
	@Authorize
	public PageSupporter<Vertical> getValidVerticalDetails(
			long userId, RequestDetails requestDetails)
			throws APIException {
		// Passing true makes getVertical ask the delegate for valid verticals only.
		return getVertical(requestDetails, true);
	}

	/**
	 * return vertical details.(Paginated and filterable)
	 * 
	 */
	@Override
	@Authorize
	public PageSupporter<Vertical> getVerticalDetails(long userId,
			RequestDetails requestDetails) throws APIException {
		// Passing false makes getVertical fetch all verticals matching requestDetails.
		return getVertical(requestDetails, false);
	}

	/**
	 * get vertical details, optionally only the valid ones.
	 */
	private PageSupporter<Vertical> getVertical(
			RequestDetails requestDetails, boolean validVertical) {
		// Both entry points share this method, so they differ only in which delegate call fills
		// verticalMap.
		PageSupporter<Vertical> pageSupporter = new PageSupporter<Vertical>();
		List<Vertical> verticals = new ArrayList<Vertical>();
		Map verticalMap = null;
		// Both branches hand requestDetails to the delegate, so criteria filtering happens there
		// and only paging happens here.
		if (validVertical) {
			verticalMap = verticalService.getValidVerticals(requestDetails);
		} else {
			verticalMap = verticalService.getVerticals(requestDetails);

		}

		// Same guard as the other paged calls: null, empty, or a start index beyond the entry
		// count raises NoDataFoundException.
		if (verticalMap == null || verticalMap.size() < 1
				|| verticalMap.size() < requestDetails.getStartIndex()) {
			Map<String, String> errorMap = new HashMap<String, String>();
			errorMap.put(ErrorCode.NO_RECORDS_FOUND.getCode(), messageSource
					.getMessage(ErrorCode.NO_RECORDS_FOUND.getCode(), null,
							null));
			throw new NoDataFoundException(errorMap);
		} else {
			Integer totalSize = verticalMap.size();
			// Copies the map values into a list so subList can slice by position.
			verticals.addAll(verticalMap.values());
			Integer fromIndex = requestDetails.getStartIndex();
			Integer toIndex = requestDetails.getStartIndex()
					+ requestDetails.getPageSize();
			if (null != toIndex && toIndex > totalSize) {
				toIndex = totalSize;
			}
			pageSupporter.setItems(verticals.subList(fromIndex, toIndex));
			pageSupporter.getMetaData().putAll(
					CollectionUtils.getMetaDataMap(requestDetails, totalSize));
			return pageSupporter;
		}
	}

	/**
	 * return vertical details by id.
	 */
	@Override
	@Authorize
	public Vertical getVerticalById(long userId, long verticalId)
			throws APIException {
		Vertical verticalImpl = null;
		// The lookup result is checked for null before it is returned.
		verticalImpl = verticalService.getVerticalById(verticalId);
		if (verticalImpl == null) {
			Map<String, String> errorMap = new HashMap<String, String>();
			errorMap.put(ErrorCode.RESOURCE_NOT_FOUND.getCode(), messageSource
					.getMessage(ErrorCode.RESOURCE_NOT_FOUND.getCode(), null,
							null));
			throw new ResourceNotFoundException(errorMap);
		} else {
			return verticalImpl;
		}
	}
	
	@Override
	@Authorize
	public List<Geo> getGeos(long userId, GeoLevel geoLevel, long parentGeoId) throws APIException {
		// Returned as is, with no null or empty check.
		return geoService.getGeos(geoLevel, parentGeoId);
	}
	
	@Override
	@Authorize
	public PageSupporter<GeoImpl> getGeos(long userId,
			RequestDetails requestDetails) throws APIException, NoDataFoundException {
		PageSupporter<GeoImpl> pageSupporter = new PageSupporter<GeoImpl>();
		// The full geo list is fetched with a null argument and then paged in memory.
		List<GeoImpl> result = geoService.getGeos(null);
		if (result == null || result.size() < 1
				|| result.size() < requestDetails.getStartIndex()) {
			Map<String, String> errorMap = new HashMap<String, String>();
			errorMap.put(ErrorCode.NO_RECORDS_FOUND.getCode(), messageSource
					.getMessage(ErrorCode.NO_RECORDS_FOUND.getCode(), null,
							null));
			throw new NoDataFoundException(errorMap);
		} else {
			Integer totalSize = result.size();
			Integer fromIndex = requestDetails.getStartIndex();
			// Example: 12 geos, start 10 and page size 5 give toIndex 15, which is clamped to 12,
			// returning 2 geos.
			Integer toIndex = fromIndex + requestDetails.getPageSize();
			if (toIndex > totalSize) {
				toIndex = totalSize;
			}
			pageSupporter.setItems(result.subList(fromIndex, toIndex));
			pageSupporter.getMetaData().putAll(
					CollectionUtils.getMetaDataMap(requestDetails, totalSize));
			return pageSupporter;
		}
	}
	
	@Override
	@Authorize
	public Geo getGeoById(long userId, Long geoId) throws APIException, ResourceNotFoundException {
		// A null geo becomes ResourceNotFoundException rather than a null response.
		Geo geo = geoService.getGeoById(geoId);
		if (geo == null) {
			Map<String, String> errorMap = new HashMap<String, String>();
			errorMap.put(ErrorCode.RESOURCE_NOT_FOUND.getCode(), messageSource
					.getMessage(ErrorCode.RESOURCE_NOT_FOUND.getCode(), null,
							null));
			throw new ResourceNotFoundException(errorMap);
		}
		return geo;
	}
	
	@Override
	@Authorize
	public List<AdSize> getAdSizes(long userId, Platform platform,
			Set<Long> adSizeIds) throws APIException {
		// Platform and the id set pass unchanged to the delegate, with no validation here.
		return adSizeService.getAdSizes(platform, adSizeIds);
	}
	
	@Override
	@Authorize
	public PageSupporter<AdSizePlatform> getAdSizes(long userId,
			RequestDetails requestDetails) throws APIException {
		PageSupporter<AdSizePlatform> pageSupporter = new PageSupporter<AdSizePlatform>();
		String name = null;
		// Only the first "name" criterion is read; requestDetails is still passed whole to
		// getAdSizePlatform afterwards.
		List<Criteria> criterias = requestDetails
				.findCriteria("name");
		if (criterias != null && criterias.size() > 0) {
			Criteria criteria = criterias.get(0);
			// Example: a value of '728*' becomes 728% after the two replacements below; the value
			// must be non-null, or replaceAll throws NullPointerException.
			name = criteria.getValue();
			// strip quotes and turn the '*' wildcard into SQL's '%'
			name = name.replaceAll("'",
					"");
			name = name
					.replace("*",
							"%");
		}
		// When there is no name criterion, name stays null for the delegate call.
		List<AdSizePlatform> adSizes = adSizeService.getAdSizePlatform(
				requestDetails, name);
		if (adSizes == null || adSizes.size() < 1
				|| adSizes.size() < requestDetails.getStartIndex()) {
			Map<String, String> errorMap = new HashMap<String, String>();
			errorMap.put(ErrorCode.NO_RECORDS_FOUND.getCode(), messageSource
					.getMessage(ErrorCode.NO_RECORDS_FOUND.getCode(), null,
							null));
			throw new NoDataFoundException(errorMap);
		} else {
			// For example, 40 sizes, start 10 and page size 30 give toIndex 40; a page size of 50
			// gives toIndex 60, clamped to 40, so 30 items are returned either way.
			Integer totalSize = adSizes.size();
			Integer fromIndex = requestDetails.getStartIndex();
			Integer toIndex = fromIndex + requestDetails.getPageSize();
			if (toIndex > totalSize) {
				toIndex = totalSize;
			}
			// The returned items are a subList view over the delegate's list.
			pageSupporter.setItems(adSizes.subList(fromIndex, toIndex));
			pageSupporter.getMetaData().putAll(
					CollectionUtils.getMetaDataMap(requestDetails, totalSize));
			return pageSupporter;
		}
	}

	@Override
	public AdSizePlatform getAdSizeById(long userId, Long adSizeId) throws APIException {
		// A null from the delegate is reported as RESOURCE_NOT_FOUND.
		AdSizePlatform adSizePlatform = adSizeService.getAdSizePlatformById(adSizeId);
		if (adSizePlatform == null) {
			Map<String, String> errorMap = new HashMap<String, String>();
			errorMap.put(ErrorCode.RESOURCE_NOT_FOUND.getCode(), messageSource
					.getMessage(ErrorCode.RESOURCE_NOT_FOUND.getCode(), null,
							null));
			throw new ResourceNotFoundException(errorMap);
		}
		return adSizePlatform;
	}

	@Override
	public List<AdNetwork> getAdNetworks(long userId, AdNetworkType adNetworkType,
			Set<Long> adNetworkIds) throws APIException {
		// The null check runs first, so a missing type is reported by validateEnumNotNull before
		// the type comparison below is reached.
		CoreValidationUtility.validateEnumNotNull(adNetworkType, "adNetworkType");
		// Only NON_INTEGRATED is accepted; any other type throws INVALID_PARAMETER naming
		// adNetworkType.
		if (adNetworkType != AdNetworkType.NON_INTEGRATED) {
			throw ExceptionUtil.getAPIException(ErrorCode.INVALID_PARAMETER,
					new Object[] { "adNetworkType"});
		}
		// A null id set is passed on as is, with no id filter; a non-null set must first pass
		// validateInputCollectionNotEmpty.
		if (adNetworkIds != null) {
			CoreValidationUtility.validateInputCollectionNotEmpty(adNetworkIds,
					"adNetworkIds");
		}
		List<AdNetwork> adNetworks = adNetworkService.getAdNetworks(adNetworkType, adNetworkIds);
		// The delegate's result goes through validateOutPutCollectionNotEmpty before it is
		// returned.
		CoreValidationUtility.validateOutPutCollectionNotEmpty(adNetworks);
		return adNetworks;
	}
	
	@Override
	@Authorize
	public PageSupporter<AdNetwork> getAdNetworks(long userId,
			RequestDetails requestDetails) throws APIException {
		PageSupporter<AdNetwork> pageSupporter = new PageSupporter<AdNetwork>();
		// The type is fixed to NON_INTEGRATED with null ids, so the whole list is fetched and then
		// paged in memory.
		List<AdNetwork> adNetworks = adNetworkService.getAdNetworks(AdNetworkType.NON_INTEGRATED, null);
		if (adNetworks == null || adNetworks.size() < 1
				|| adNetworks.size() < requestDetails.getStartIndex()) {
			Map<String, String> errorMap = new HashMap<String, String>();
			errorMap.put(ErrorCode.NO_RECORDS_FOUND.getCode(), messageSource
					.getMessage(ErrorCode.NO_RECORDS_FOUND.getCode(), null,
							null));
			throw new NoDataFoundException(errorMap);
		} else {
			Integer totalSize = adNetworks.size();
			Integer fromIndex = requestDetails.getStartIndex();
			// Example: 8 networks, start 0 and page size 20 give toIndex 20, which is clamped to
			// 8, returning all 8.
			Integer toIndex = fromIndex + requestDetails.getPageSize();
			if (toIndex > totalSize) {
				toIndex = totalSize;
			}
			pageSupporter.setItems(adNetworks.subList(fromIndex, toIndex));
			pageSupporter.getMetaData().putAll(
					CollectionUtils.getMetaDataMap(requestDetails, totalSize));
			return pageSupporter;
		}
	}

	@Override
	@Authorize
	public AdNetwork getAdNetworkById(long userId, Long adNetworkId) throws APIException {
		// A null from the delegate becomes ResourceNotFoundException with the RESOURCE_NOT_FOUND
		// message.
		AdNetwork adNetwork = adNetworkService.getAdNetworkById(adNetworkId);
		if (adNetwork == null) {
			Map<String, String> errorMap = new HashMap<String, String>();
			errorMap.put(ErrorCode.RESOURCE_NOT_FOUND.getCode(), messageSource
					.getMessage(ErrorCode.RESOURCE_NOT_FOUND.getCode(), null,
							null));
			throw new ResourceNotFoundException(errorMap);
		}
		return adNetwork;
	}
}
