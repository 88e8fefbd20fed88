/* Stand-in for the outside sign-in and ACL library castrum: only the members this project calls. */
package com.pubmatic.castrum.acl.bean;

public class AuthorizationBean {

	private Long userId;
	private ResourceType resourceType;
	private Long resourceId;
	private Permission permission;
	private long[] featureIds;

	public Long getUserId() {
		return userId;
	}

	public void setUserId(Long userId) {
		this.userId = userId;
	}

	public ResourceType getResourceType() {
		return resourceType;
	}

	public void setResourceType(ResourceType resourceType) {
		this.resourceType = resourceType;
	}

	public Long getResourceId() {
		return resourceId;
	}

	public void setResourceId(Long resourceId) {
		this.resourceId = resourceId;
	}

	public Permission getPermission() {
		return permission;
	}

	public void setPermission(Permission permission) {
		this.permission = permission;
	}

	public long[] getFeatureIds() {
		return featureIds;
	}

	public void setFeatureIds(long[] featureIds) {
		this.featureIds = featureIds;
	}
}
