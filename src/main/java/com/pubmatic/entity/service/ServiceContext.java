package com.pubmatic.entity.service;

import com.pubmatic.castrum.acl.bean.IResource;
import com.pubmatic.castrum.acl.bean.Resource;
import com.pubmatic.castrum.acl.bean.ResourceType;
import com.pubmatic.castrum.acl.bean.UserGroup;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ServiceContext implements IResource {

	/**
	 * Group names are compared exactly and case-sensitively with UserGroup.getGroupName().
	 */
	private static final String PUBLISHER_ADMIN = "Publisher Admin";
	private static final String DEMAND_ADMIN = "DEMAND ADMIN";
	private static final String ADMIN = "Administrator";
	
	/**
	 * Compared with the selected resource's type id in isOfResourceType.
	 */
	private static final Integer DEMAND_PARTNER_TYPE_ID = 5;
	private static final Integer ATD_TYPE_ID = 7;
	private static final Integer PUBLISHER_TYPE_ID = 1;
	
	private Long userId;

	private Resource selectedResource;

	/**
	 * Null until set. getAllowedResourcesAsList then throws NullPointerException, while
	 * getEntityResources returns an empty map.
	 */
	private Map<ResourceType, List<Resource>> allowedResources;

	/**
	 * Must be set before any admin check, because isAdmin(String) iterates it without a null
	 * check.
	 */
	private List<UserGroup> userAssociatedGroups;

	/**
	 * Keeps insertion order. It is returned directly, so callers change it in place.
	 */
	final private Map<String, Object> attributes = new LinkedHashMap<String, Object>();

	/**
	 * Holds three names. A match on any one of them makes asAdmin true.
	 */
	static final private Set<String> ADMIN_SET = new HashSet<String>(2);
	static {
		ADMIN_SET.add(DEMAND_ADMIN);
		ADMIN_SET.add(PUBLISHER_ADMIN);
		ADMIN_SET.add(ADMIN);
	}

	/**
	 * Returns the id of selected resource.
	 * 
	 * @return
	 */
	public Long getResourceId() {
		if (selectedResource == null) {
			return null;
		}
		return selectedResource.getResourceId();
	}

	/**
	 * Returns ResourceType of selected resource.
	 * 
	 * @return
	 */
	public ResourceType getResourceType() {
		if (selectedResource == null) {
			return null;
		}
		return ResourceType.valueOf(selectedResource.getResourceTypeId());
	}
	
	/**
	 * The value passes through ResourceType, so the result is the enum's value, not the raw stored
	 * id.
	 */
	public Integer getResourceTypeId() {
		if( getResourceType()==null ){
			return null;
		}
		return getResourceType().getValue();
	}

	/**
	 * Returns selected Resource
	 * 
	 * @return
	 */
	public Resource getSelectedResource() {
		return this.selectedResource;
	}

	/**
	 * Sets selected Resource
	 * 
	 * @param resource
	 */
	public void setSelectedResource(Resource resource) {
		this.selectedResource = resource;
	}

	/**
	 * Returns userId of logged in user.
	 * 
	 * @return
	 */
	public Long getUserId() {
		return userId;
	}

	/**
	 * sets currently logged in user.
	 * 
	 * @param userId
	 */
	public void setUserId(Long userId) {
		this.userId = userId;
	}

	/**
	 * Returns list of resources allowed to logged-in user based on the role
	 * @return
	 */
	public Map<ResourceType, List<Resource>> getAllowedResources() {
		return allowedResources;
	}

	public void setAllowedResources(Map<ResourceType, List<Resource>> allowedResources) {
		this.allowedResources = allowedResources;
	}

	/**
	 * Returns groups to which user is associated.
	 * @return
	 */
	public List<UserGroup> getUserAssociatedGroups() {
		return userAssociatedGroups;
	}

	/**
	 * Sets groups to which user is associated. 
	 * @param userAssociatedGroups
	 */
	public void setUserAssociatedGroups(List<UserGroup> userAssociatedGroups) {
		this.userAssociatedGroups = userAssociatedGroups;
	}

	/**
	 * Returns list of resources allowed to logged-in user based on the role
	 * @return
	 */
	public List<Resource> getAllowedResourcesAsList() {
		List<Resource> all = new ArrayList<Resource>();
		// Throws NullPointerException when allowedResources was never set.
		Collection<List<Resource>> values = allowedResources.values();
		for (List<Resource> list : values) {
			all.addAll(list);
		}
		return all;
	}

	/**
	 * Returns true if user is of admin type. It means user is either of Demand Admin, Publisher Admin or Administrator.
	 * @return
	 */
	public boolean asAdmin() {
		// Iteration order does not matter, because the first match returns true.
		for (String groupName : ADMIN_SET) {
			if (isAdmin(groupName)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Returns true if user is of admin type. It means user is either of Demand Admin, Publisher Admin or Administrator.
	 * @return
	 */
	public boolean isAdmin() {
		return asAdmin();
	}

	
	/**
	 * Returns true if user is Publisher Admin or Administrator.
	 * @return
	 */
	public boolean isPublisherAdmin() {
		// Administrator counts as a publisher admin but not as a demand admin.
		if (isAdmin(PUBLISHER_ADMIN)||isAdmin(ADMIN)) {
			return true;
		}
		return false;
	}

	/**
	 * Returns true if user is Demand Admin.
	 * @return
	 */
	public boolean isDemandAdmin() {
		return isAdmin(DEMAND_ADMIN);
	}

	private boolean isAdmin(String groupName) {
		if (groupName == null) {
			return false;
		}
		// A group with a null name throws when compared.
		for (UserGroup ug : userAssociatedGroups) {
			if (ug.getGroupName().equals(groupName)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * Get all the entities user can access.
	 * such as publisher, demand partner, adnetwork, reseller, ATD
	 * @return
	 */
	public List<Resource> getEntityResourceList() {
		List<Resource> all = new ArrayList<Resource>();
		Collection<List<Resource>> values = getEntityResources().values();
		for (List<Resource> list : values) {
			all.addAll(list);
		}
		return all;
	}
	
	public Map<ResourceType, List<Resource>> getEntityResources() {
		HashMap<ResourceType, List<Resource>> entityResources = new HashMap<ResourceType, List<Resource>>();
		Map<ResourceType, List<Resource>> allowedResources = getAllowedResources();
		if (allowedResources != null && !allowedResources.isEmpty()) {
			// Only these five types count as entity resources, and other allowed types are left
			// out. A type absent from allowedResources gets no key.
			for (ResourceType resourceType : new ResourceType[] { 
				ResourceType.PUBLISER,
				ResourceType.DEMANDPARTNER,
				ResourceType.RESELLER,
				ResourceType.ADNETWORK,
				ResourceType.ATD 
			}) {
				if (allowedResources.containsKey(resourceType)) {
					entityResources.put(resourceType, allowedResources.get(resourceType));
				}
			}
			return entityResources;
		}
		return entityResources;
	}

	/**
	 * Returns the resource from available allowed list if the resource specified as parameter is allowed for the user
	 * Returns null if the resource specified as parameter is not allowed for the user
	 * @param resourceTypeId
	 * @param resourceId
	 * @return
	 */
	public IResource findMatchingResource(Integer resourceTypeId, Long resourceId) {
		// Wraps the ids in a Resource so that both overloads share one matching rule.
		Resource resourceToFind = new Resource();
		resourceToFind.setResourceId(resourceId);
		resourceToFind.setResourceTypeId(resourceTypeId);
		return findMatchingResource(resourceToFind);
	}

	/**
	 * Returns the given resource if it is allowed for the user, either explicitly or
	 * through an allowed resource with id 0 of the same type.
	 * Returns null if the resource specified as parameter is not allowed for the user
	 * 
	 * @param resourceToFind
	 * @return
	 */
	public IResource findMatchingResource(IResource resourceToFind) {
		List<Resource> allowedResourcesAsList = getAllowedResourcesAsList();
		// The list is never null here, because getAllowedResourcesAsList builds a new one. Empty
		// means nothing is allowed.
		if (allowedResourcesAsList == null || allowedResourcesAsList.isEmpty()) {
			return null;
		}

		for (Resource resource : allowedResourcesAsList) {
			// An explicit match needs an equal id and an equal type id. For example, allowed (type
			// 1, id 42) matches a request for (type 1, id 42) only.
			boolean explicitMatch = resource.getResourceId().equals(resourceToFind.getResourceId()) && resource.getResourceTypeId().equals(resourceToFind.getResourceTypeId());
			// An allowed entry with id 0 grants every id of its type. For example, allowed (type
			// 1, id 0) matches (type 1, id 42).
			boolean AdminMatch = resource.getResourceId().equals(0L) && resource.getResourceTypeId().equals(resourceToFind.getResourceTypeId());
			if (explicitMatch || AdminMatch) {
				// Returns the requested resource, not the allowed entry that matched.
				return resourceToFind;
			}
		}
		return null;
	}

	public boolean isDemandPartner() {
		// A demand admin counts as both demand partner and ATD, whatever resource is selected.
		if( isDemandAdmin() )return true;
		return isOfResourceType(DEMAND_PARTNER_TYPE_ID);
	}

	public boolean isATD() {
		if( isDemandAdmin() )return true;
		return isOfResourceType(ATD_TYPE_ID);
	}

	public boolean isPublisher() {
		// Publisher admins and administrators count as publishers regardless of the selection.
		if( isPublisherAdmin() )return true;
		return isOfResourceType(PUBLISHER_TYPE_ID);
	}

	private boolean isOfResourceType(Integer resourceTypeId){
		if( selectedResource==null )return false;
		
		// Integer.equals compares values. A null type id on the selected resource throws.
		return selectedResource.getResourceTypeId().equals(resourceTypeId);
	}

	public Map<String, Object> getAttributes() {
		return attributes;
	}

}
