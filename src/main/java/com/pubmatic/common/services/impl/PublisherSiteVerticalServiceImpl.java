/*
 * Serves verticals and micro verticals keyed by id from two maps held in a shared cache, and runs
 * request-driven vertical searches straight against the vertical DAO. getVerticalsFromCache and
 * getMicroVerticalsFromCache load every row on a cache miss, build an insertion-ordered map and
 * store it under a fixed key, so later calls reuse it. The public cache-backed reads return clones
 * of the entries rather than the cached instances. The search methods skip the cache and return
 * DAO objects as they come. Both DAOs must be set through the setters before the first call.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.castrum.acl.cache.Cache;
import com.pubmatic.castrum.acl.cache.CacheFactory;
import com.pubmatic.common.bean.MicroVertical;
import com.pubmatic.common.bean.Vertical;
import com.pubmatic.common.dao.MicroVerticalDAO;
import com.pubmatic.common.dao.VerticalDAO;
import com.pubmatic.common.services.PublisherSiteVerticalService;

import java.util.LinkedHashMap;
import java.util.Map;

public class PublisherSiteVerticalServiceImpl implements PublisherSiteVerticalService {
	private VerticalDAO verticalDAO;
	private MicroVerticalDAO microVerticalDAO;

	/**
	 * Static, so every instance of this service reads and fills the same two entries under the
	 * keys below.
	 */
	private static final Cache cache = CacheFactory.getCacheInstance("castrumcachewrapper");
	private static final String CACHE_KEY_VERTICALS = "VERTICALS";
	private static final String CACHE_KEY_MICRO_VERTICALS = "MICROVERTICALS";

	@Override
	public Map<Long, Vertical> getVerticals() {
		Map<Long, Vertical> verticalsMap = new LinkedHashMap<Long,Vertical>();
		// Copies into a fresh map so callers can add or remove entries without changing the cached
		// map, and clones each value.
		for (Vertical vertical : getVerticalsFromCache().values()) {
			verticalsMap.put(vertical.getVerticalId(), (Vertical) vertical.clone());
		}
		return verticalsMap;
	}

	@Override
	public Map<Long, Vertical> getVerticals(RequestDetails requestDetails) {
		Map<Long, Vertical> verticalsMap = new LinkedHashMap<Long,Vertical>();
		// Bypasses the cache; if the DAO returns two rows with the same id, the later one replaces
		// the earlier value but keeps the first one's position in the map.
		for (Vertical vertical : verticalDAO.searchVerticals(requestDetails)) {
			verticalsMap.put(vertical.getVerticalId(), vertical);
		}
		return verticalsMap;
	}

	@Override
	public Map<Long, Vertical> getValidVerticals(RequestDetails requestDetails) {
		Map<Long, Vertical> verticalsMap = new LinkedHashMap<Long,Vertical>();
		// The extra true argument goes to the DAO, which does any filtering; the map is built the
		// same way as in the unfiltered search.
		for (Vertical vertical : verticalDAO.searchVerticals(requestDetails,true)) {
			verticalsMap.put(vertical.getVerticalId(), vertical);
		}
		return verticalsMap;
	}

	@Override
	public Map<Long, MicroVertical> getMicroVerticals() {
		Map<Long, MicroVertical> microVerticalsMap = new LinkedHashMap<Long,MicroVertical>();
		for (MicroVertical microVertical : getMicroVerticalsFromCache().values()) {
			microVerticalsMap.put(microVertical.getMicroVerticalId(), (MicroVertical) microVertical.clone());
		}
		return microVerticalsMap;
	}	

	@SuppressWarnings("unchecked")
	private Map<Long, Vertical> getVerticalsFromCache() {
		// A null result means nothing is cached yet under this key, so the map is built from the
		// DAO below.
		Map<Long, Vertical> verticalsMap = (Map<Long, Vertical>) cache.get(CACHE_KEY_VERTICALS);
		if (verticalsMap != null) {
			return verticalsMap;
		}

		// An empty DAO result still caches an empty, non-null map, so later calls return it and
		// don't query again.
		verticalsMap = new LinkedHashMap<Long, Vertical>();
		for (Vertical vertical : verticalDAO.getAllVerticals()) {			
			verticalsMap.put(vertical.getVerticalId(),vertical);
		}
		cache.put(CACHE_KEY_VERTICALS, verticalsMap);
		return verticalsMap;
	}

	@SuppressWarnings("unchecked")
	private Map<Long, MicroVertical> getMicroVerticalsFromCache() {
		Map<Long, MicroVertical> microVerticalsMap = (Map<Long, MicroVertical>) cache.get(CACHE_KEY_MICRO_VERTICALS);
		if (microVerticalsMap != null) {
			return microVerticalsMap;
		}

		microVerticalsMap = new LinkedHashMap<Long, MicroVertical>();
		for (MicroVertical microVertical : microVerticalDAO.getAllMicroVerticals()) {			
			microVerticalsMap.put(microVertical.getMicroVerticalId(), microVertical);
		}
		cache.put(CACHE_KEY_MICRO_VERTICALS, microVerticalsMap);
		return microVerticalsMap;
	}

	@Override
	public Vertical getVerticalById(long verticalId) {
		// A missing id returns null rather than throwing, and a hit is cloned so the cached object
		// isn't handed out.
		Vertical vertical = getVerticalsFromCache().get(verticalId);
		return (Vertical)(vertical != null ? vertical.clone() : null);
	}

	@Override
	public MicroVertical getMicroVerticalById(long microVerticalId) {
		MicroVertical microVertical = getMicroVerticalsFromCache().get(microVerticalId);
		return (MicroVertical)(microVertical != null ? microVertical.clone() : null);
	}

	public VerticalDAO getVerticalDAO() {
		return verticalDAO;
	}

	public void setVerticalDAO(VerticalDAO verticalDAO) {
		this.verticalDAO = verticalDAO;
	}

	public MicroVerticalDAO getMicroVerticalDAO() {
		return microVerticalDAO;
	}

	public void setMicroVerticalDAO(MicroVerticalDAO microVerticalDAO) {
		this.microVerticalDAO = microVerticalDAO;
	}
}
