package com.pubmatic.entity.service;

import com.pubmatic.common.bean.PubmaticEntity;
import com.pubmatic.entity.dao.CachableDao;
import com.pubmatic.entity.exception.ServiceException;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;

public abstract class CachableAbstractService<ID extends Serializable, ENTITY extends PubmaticEntity<ID>, DAO extends CachableDao<ID, ENTITY>>
		extends AbstractService<ID, ENTITY, DAO> {
	/**
	 * One cache per service class, shared by all instances and keyed by entity id.
	 */
	private static final HashMap<Class<?>, HashMap<Object, Object>> CACHEMAP = new HashMap<Class<?>, HashMap<Object, Object>>();

	/**
	 * The first call for a class registers an empty cache; the map is read and written under the
	 * class-wide lock.
	 */
	protected HashMap<Object, Object> getCache(Class<?> clazz) {
		synchronized (CachableAbstractService.class) {
			if (CACHEMAP.containsKey(clazz)) {
				return CACHEMAP.get(clazz);
			}
			HashMap<Object, Object> value = new HashMap<Object, Object>();
			CACHEMAP.put(clazz, value);
			return value;
		}
	}

	/**
	 * Works all or nothing: a lookup on an empty cache loads every entity through getAll. The
	 * errorCodes list is not read here.
	 */
	@Override
	public ENTITY get(Long userId, ID id, List<String> errorCodes) throws ServiceException {
		HashMap<Object, Object> cache = getCache(getServiceClass());
		// Look-ups and the load are locked on the cache itself, which services sharing it share too.
		synchronized (cache) {
			if (cache.containsKey(id)) {
				return (ENTITY) cache.get(id);
			}
			// a filled cache holds every entity, so a miss means the id does not exist
			if (!cache.isEmpty()) {
				return null;
			}
			List<ENTITY> all = getAll(userId);
			for (ENTITY entity : all) {
				cache.put(getEntityId(entity), entity);
			}
			// Still null when the id is absent from the full list.
			return (ENTITY) cache.get(id);
		}
	}

	protected List<ENTITY> getAll(Long userId) throws ServiceException {
		return getCachableDao().getAll();
	}
	
	/**
	 * This is the key into the shared cache map. Services that return the same class share one
	 * cache.
	 */
	protected abstract Class<?> getServiceClass();

	/**
	 * Returns null when no DAO is set.
	 */
	protected CachableDao<ID, ENTITY> getCachableDao() {
		DAO dao = getDao();
		if (dao != null && dao instanceof CachableDao) {
			return dao;
		}
		return null;
	}
}
