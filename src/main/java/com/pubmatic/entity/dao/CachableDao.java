/*
 * Adds to the Dao contract a getAll read, which CachableAbstractService uses to fill its per-class
 * cache.
 */
package com.pubmatic.entity.dao;

import com.pubmatic.common.bean.PubmaticEntity;

import java.io.Serializable;
import java.util.List;

public interface CachableDao<ID extends Serializable, ENTITY extends PubmaticEntity<ID>> extends Dao<ID, ENTITY> {

	public List<ENTITY> getAll();
	
}
