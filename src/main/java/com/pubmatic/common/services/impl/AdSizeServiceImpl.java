package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.castrum.acl.cache.Cache;
import com.pubmatic.castrum.acl.cache.CacheFactory;
import com.pubmatic.castrum.acl.util.MessageSourceUtility;
import com.pubmatic.common.api.exceptions.APIException;
import com.pubmatic.common.bean.AdSize;
import com.pubmatic.common.bean.AdSizeImpl;
import com.pubmatic.common.bean.AdSizePlatform;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.AdSizeDAO;
import com.pubmatic.common.enums.Platform;
import com.pubmatic.common.services.AdSizeService;
import com.pubmatic.common.util.ExceptionUtil;
import com.pubmatic.common.util.Filters;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.springframework.transaction.annotation.Transactional;

/**
 * The Class AdSizeServiceImpl.
 */
public class AdSizeServiceImpl implements AdSizeService {
    /** The ad size dao. */
    private AdSizeDAO adSizeDAO;

    /** Constant defines cache object for AdSize. */
    private static final Cache cache;
    /** Constant defines cache key for AdSize. */
    private static final String CACHE_KEY_ADSIZES = "ADSIZES";
    /** Constant defines cache key for AdSize list. */
    private static final String CACHE_KEY_ADSIZE_LIST = "ADSIZE_LIST";

    static {
        // One cache shared by every instance, obtained once when the class loads.
        cache = CacheFactory.getCacheInstance("castrumcachewrapper");
    }

    /*
     * (non-Javadoc)
     * @see com.pubmatic.common.services.AdSizeService#getAdSizes(com.pubmatic.common.enums.Platform, java.util.Set)
     */
    /**
     * {@inheritDoc}
     */
    @Override
    public List<AdSize> getAdSizes(final Platform platform, final Set<Long> adSizeIds) throws APIException {
        // A null platform fails with INVALID_ENUM before the cache is read.
        if (platform == null) {
            throw ExceptionUtil.getAPIException(ErrorCode.INVALID_ENUM, new String[] { "Platform" });
        }

        List<AdSize> adSizeList = null;
        // if platform enum is not null then only set values
        if (platform != null) {
            // A platform with no ad sizes gives null here, which ends in NO_RECORDS_FOUND below.
            adSizeList = getAdSizesFromCache().get(platform);
        }

        // if adSizeIds not null then filter inner list set in above based on adSizeId
        if (adSizeIds != null) {
            // Keeps only non-null entries whose id is in adSizeIds; an empty id set keeps nothing,
            // so the call then fails with NO_RECORDS_FOUND.
            adSizeList = (List<AdSize>) new Filters<AdSize>().addPredicate(new Filters.Predicate<AdSize>() {

                @Override
                public boolean check(final AdSize adSize) {
                    if (adSize == null) {
                        return false;
                    }

                    return adSizeIds.contains(adSize.getAdSizeId());
                }
            }).apply(adSizeList);
        }
        // if data found return to caller else throw exception
        if (adSizeList == null || adSizeList.isEmpty()) {
            final String errorCode = ErrorCode.NO_RECORDS_FOUND.getCode();
            final String errorMessage = MessageSourceUtility.getInstance().getMessage(errorCode);
            throw new APIException(errorCode, errorMessage);
        } else {
            return adSizeList;
        }

    }

    /**
     * Gets the adSizeDAO.
     * 
     * @return the adSizeDAO
     */
    public AdSizeDAO getAdSizeDAO() {
        return adSizeDAO;
    }

    /**
     * Sets the adSizeDAO.
     * 
     * @param adSizeDAO
     *        the adSizeDAO to set
     */
    public void setAdSizeDAO(final AdSizeDAO adSizeDAO) {
        this.adSizeDAO = adSizeDAO;
    }

    /**
     * Gets the ad sizes from cache.
     * 
     * @return the ad sizes from cache
     */
    private Map<Platform, List<AdSize>> getAdSizesFromCache() {
        // While the cache holds the ADSIZES entry, the DAO is not read again and every platform is
        // served from that one map.
        Map<Platform, List<AdSize>> adSizeMap = (Map<Platform, List<AdSize>>)cache.get(CACHE_KEY_ADSIZES);
        if (adSizeMap != null) {
            return adSizeMap;
        }

        // Groups all ad sizes by platform, keeping DAO order within each list; sizes with no
        // platform are left out and so can never be returned by getAdSizes.
        adSizeMap = new HashMap<Platform, List<AdSize>>();
        for (AdSizeImpl adSize : adSizeDAO.getAdSizes(null)) {
            Platform platform = adSize.getPlatform();
            if (platform == null) {
                continue;
            }
            if (adSizeMap.get(platform) == null) {
                adSizeMap.put(platform, new ArrayList<AdSize>());
            }
            adSizeMap.get(platform).add((AdSize)adSize.clone());
        }

        // Stored whole, so a platform missing here stays missing until the cache entry is gone.
        cache.put(CACHE_KEY_ADSIZES, adSizeMap);
        return adSizeMap;
    }

    /**
     * Gets the ad size platforms for the given name from the DAO.
     * 
     * @return the ad size platforms
     */
    private List<AdSizePlatform> getAdSizePlatformFromDAO(final String name) {
        return adSizeDAO.getAdSizePlatform(name);
    }

    @Override
    public List<AdSizePlatform> getAdSizePlatform(String name) {
        return this.getAdSizePlatformFromDAO(name);
    }

    @Override
    public List<AdSizePlatform> getAdSizePlatform(RequestDetails rd, String name) {
        // Passes the request details straight to the DAO, bypassing the helper used by the
        // overload above.
        return this.adSizeDAO.getAdSizePlatform(rd, name);
    }

    /**
     * This method returns AdSize for given adSizeId
     * 
     * @param adSizeId
     *        long
     * @return {@link AdSizeImpl}
     */
    @Override
    @Transactional(readOnly = true)
    public AdSizeImpl getAdSizeById(final long adSizeId) {
        return adSizeDAO.getAdSizeById(adSizeId);
    }

    /**
     * This method returns AdSizePlatform for given adSizeId
     * 
     * @param adSizeId
     *        long
     * @return {@link AdSizePlatform}
     */
    @Override
    @Transactional(readOnly = true)
    public AdSizePlatform getAdSizePlatformById(final long adSizeId) {
        return adSizeDAO.getAdSizePlatformById(adSizeId);
    }

    @Override
    public List<AdSize> getAdSizeByType(Long typeForVideo) {
        return adSizeDAO.getAdSizesByType(typeForVideo);
    }

}
