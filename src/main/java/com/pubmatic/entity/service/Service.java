package com.pubmatic.entity.service;

import com.pubmatic.common.bean.PubmaticEntity;

import java.io.Serializable;

/**
 * This is base class for entity specific Service Class. Each and every service
 * class for all its Entities inherit this class. This class makes calls to
 * corresponding DAO classes of the associated Entity.
 * 
 * @param <ID>
 *            Identifier Type for the Entity
 * @param <ENTITY>
 *            Entity Type
 * 
 * <pre>
 * There are two versions for each of create, update get, delete and search methods
 * Each of the method of one type throw Exception(s), that can be presented in user visible format.
 * These should be used all cases when we want to catch and handle the exception as well.
 * 
 * 
 * </pre>
 * 
 *
 */
public interface Service<ID extends Serializable, ENTITY extends PubmaticEntity<ID>> extends ReadService<ID, ENTITY>,WriteService<ID, ENTITY>{
	
}
