package com.pubmatic.entity.service;

/**
 * Interface to update resource stored in IResource
 *
 */
public interface IUpdatableResource {
	/**
	 * Set the resource type id 
	 * @param resourceTypeId
	 */
	void setResourceTypeId(Integer resourceTypeId);
	
	/**
	 * Set the resource id
	 * @param resourceId
	 */
	void setResourceId(Long resourceId);
}
