/*
 * Holds the logged-in owner id and owner type id and exposes them through IResource, so the same
 * pair serves as the resource id and resource type id. Both fields carry TransientColumn
 * annotations naming their columns.
 */
package com.pubmatic.entity.service;

import com.pubmatic.apiutils.annotations.TransientColumn;
import com.pubmatic.castrum.acl.bean.IResource;

/**
 * This class is used for providing admin specific context while interacting with entity
 * during service calls.
 *
 */
public class AdminContext implements IResource {

	@TransientColumn(columName="loggedInOwnerId")
	private Long loggedInOwnerId;

	@TransientColumn(columName="loggedInOwnerTypeId")
	private Integer loggedInOwnerTypeId;
	
	public Long getLoggedInOwnerId() {
		return loggedInOwnerId;
	}
	
	public void setLoggedInOwnerId(Long loggedInOwnerId) {
		this.loggedInOwnerId = loggedInOwnerId;
	}

	
	public Integer getLoggedInOwnerTypeId() {
		return loggedInOwnerTypeId;
	}
	
	public void setLoggedInOwnerTypeId(Integer loggedInOwnerTypeId) {
		this.loggedInOwnerTypeId = loggedInOwnerTypeId;
	}

	/**
	 * Both IResource getters just delegate to the owner getters, so they return null until the
	 * matching setter is called.
	 */
	@Override
	public Long getResourceId() {
		return getLoggedInOwnerId();
	}

	@Override
	public Integer getResourceTypeId() {
		return getLoggedInOwnerTypeId();
	}	
	
}
