/*
 * Declares lookups of shared reference data used by other components: ad categories, verticals and
 * micro verticals, geos, ad sizes and ad networks. Most kinds come as a plain list, as a page
 * wrapped in PageSupporter and driven by RequestDetails, and as a single item looked up by id. All
 * of them are scoped by an account id except the ad category search. Most methods declare the
 * checked APIException, but several ad category methods and the paged micro vertical lookup do
 * not, so callers need not catch it there.
 */
package com.pubmatic.common.iface;

import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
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
import com.pubmatic.common.enums.AdNetworkType;
import com.pubmatic.common.enums.GeoLevel;
import com.pubmatic.common.enums.Platform;

import java.util.List;
import java.util.Set;

/**
 * Interface to expose those services which are frequently used across all the
 * components.
 */
public interface CommonService {

	public List<AdCategory> getAdCategories(long accountId) throws APIException;

	public PageSupporter<AdCategory> getAdCategories(long accountId, RequestDetails requestDetails);

	public AdCategory getAdCategoryById(long accountId,long categoryId);

	public VerticalDetails getVerticalDetails(long accountId) throws APIException;

	public PageSupporter<MicroVertical> getMicroVerticalDetails(long accountId, RequestDetails requestDetails);

	public MicroVertical getMicroVerticalById(long accountId, long microVerticalId) throws APIException;

	/**
	 * Shares its name with the account-only overload, but returns pages of Vertical rather than a
	 * single VerticalDetails.
	 */
	public PageSupporter<Vertical> getVerticalDetails(long accountId,RequestDetails requestDetails) throws APIException;

	public PageSupporter<Vertical> getValidVerticalDetails(long accountId, RequestDetails requestDetails) throws APIException;

	public Vertical getVerticalById(long accountId, long verticalId) throws APIException;

	public List<Geo> getGeos(long accountId,GeoLevel geoLevel,long parentGeoId) throws APIException;

	public PageSupporter<GeoImpl> getGeos(long accountId, RequestDetails requestDetails) throws APIException;

	/**
	 * Takes a boxed Long id, unlike the category and micro vertical by-id lookups, which take a
	 * primitive long, so the declaration lets callers pass null.
	 */
	public Geo getGeoById(long accountId,Long geoId) throws APIException;

	public List<AdSize> getAdSizes(long accountId,Platform platform,Set<Long> sizeIds) throws APIException;

	public AdSizePlatform getAdSizeById(long accountId, Long adSizeId) throws APIException;

	public PageSupporter<AdSizePlatform> getAdSizes(long accountId,RequestDetails requestDetails) throws APIException ;

	public List<AdNetwork> getAdNetworks(long accountId,AdNetworkType adNetworkType,Set<Long> networkIds) throws APIException;
	
	public PageSupporter<AdNetwork> getAdNetworks(long accountId,RequestDetails requestDetails) throws APIException;

	public AdNetwork getAdNetworkById(long accountId,Long networkId) throws APIException;
	
	public PageSupporter<AdCategory> searchAdcategory(RequestDetails requestDetails);
}
