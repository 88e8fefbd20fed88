package com.pubmatic.entity;

/**
 * This is a bean which supports optimistic locks.
 * 
 * Operations like update for such entity should make sure that version
 * numbers on the database as well as on the object markup are same.
 * And version is automatically incremented for subsequent update attempts.
 *
 */
public interface OptimisticEntity {

	/**
	 * The version is an Integer, so it may be null until one is assigned; compare with care.
	 */
	public void setVersion(Integer version);
	public Integer getVersion();
	
}
