/* Stand-in for the outside sign-in and ACL library castrum: only the members this project calls. */
package com.pubmatic.castrum.acl.bean;

import java.io.Serializable;

/**
 * A resource of a type that a user may be granted; resource id 0 stands for every resource of the type.
 */
public class Resource implements IResource, Serializable {

	private static final long serialVersionUID = 1L;

	private Long resourceId;
	private Integer resourceTypeId;

	public Long getResourceId() {
		return resourceId;
	}

	public void setResourceId(Long resourceId) {
		this.resourceId = resourceId;
	}

	public Integer getResourceTypeId() {
		return resourceTypeId;
	}

	public void setResourceTypeId(Integer resourceTypeId) {
		this.resourceTypeId = resourceTypeId;
	}
}
