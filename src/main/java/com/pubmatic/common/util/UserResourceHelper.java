/*
 * Looks up a user's ACL-linked data by user id through injected Spring services, and turns each
 * lookup failure into a ServiceException carrying one error code. getUserAssocitedResourcesMap
 * fetches the user and then that user's resources grouped by resource type.
 * getUserAssociatedResource passes that map to getAppropriateUserResources, which narrows it down
 * to exactly one resource. getUserGroups resolves the user through getUser, which treats a missing
 * user as an error, and then asks for the groups mapped to that user. The helper keeps no state of
 * its own beyond the injected services.
 */
package com.pubmatic.common.util;

import com.pubmatic.castrum.acl.bean.Resource;
import com.pubmatic.castrum.acl.bean.ResourceType;
import com.pubmatic.castrum.acl.bean.User;
import com.pubmatic.castrum.acl.bean.UserGroup;
import com.pubmatic.castrum.acl.exception.ACLException;
import com.pubmatic.castrum.acl.service.UserGroupUserMappingService;
import com.pubmatic.castrum.acl.service.UserResourceService;
import com.pubmatic.castrum.acl.service.UserService;
import com.pubmatic.entity.exception.ServiceException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Component
public class UserResourceHelper {

	private static final Logger LOGGER = Logger.getLogger(UserResourceHelper.class);

	/**
	 * The user resource service.
	 */
	@Autowired
	private UserResourceService userResourceService;

	/**
	 * The user service.
	 */
	@Autowired
	private UserService userService;

	/**
	 * The user group user mapping service.
	 */
	@Autowired
	private UserGroupUserMappingService userGroupUserMappingService;
	
	/**
	 * Returns the single resource left once SITE, ADTAG and CAMPAIGN entries are dropped. Any
	 * failure in the lookup or the narrowing reaches the caller as a ServiceException.
	 */
	@Deprecated
	public Resource getUserAssociatedResource(Long userId) throws ServiceException {
		Map<ResourceType, List<Resource>> userAssociatedResources= getUserAssocitedResourcesMap(userId);
		return getAppropriateUserResources(userAssociatedResources);
	}

	/**
	 * Unlike getUser, this method does not check for a null user before calling getUserResources.
	 * An ACLException and any other exception both become CC04_01, so callers cannot tell the two
	 * apart by code.
	 */
	public Map<ResourceType, List<Resource>> getUserAssocitedResourcesMap(Long userId) throws ServiceException {
		List<String> errorCodes = new ArrayList<String>(3);
		User userObject = null;
		
		try {
			userObject = userService.getUserById(userId);
			return userResourceService.getUserResources(userObject);
		} catch (ACLException e) {
			LOGGER.error("Error while getting user details", e);
			errorCodes.add("CC04_01");
			throw new ServiceException(errorCodes);
		} catch (Exception e) {
			LOGGER.error("Error while getting user details", e);
			errorCodes.add("CC04_01");
			throw new ServiceException(errorCodes);
		}
		
	}
	/**
	 * At most one entry may remain after the SITE, ADTAG and CAMPAIGN keys are removed, and these
	 * removals change the map passed in. An empty map, before or after the removals, gives
	 * CC03_0001; more than one type or resource gives CC04_01.
	 */
	private Resource getAppropriateUserResources(Map<ResourceType, List<Resource>> userAssociatedResources) throws ServiceException {
		List<String> errorCodes = new ArrayList<String>(3);
		if (CollectionUtils.isNullOrEmptyMap(userAssociatedResources) == true) {
			LOGGER.error("No associated resource map found.");
			errorCodes.add("CC03_0001");
			throw new ServiceException(errorCodes);
		}
		// The removals run before the emptiness check. A map holding only these three types
		// therefore fails with CC03_0001, while a map with SITE and one other type shrinks to that
		// one type and passes on.
		userAssociatedResources.remove(ResourceType.SITE);
		userAssociatedResources.remove(ResourceType.ADTAG);
		userAssociatedResources.remove(ResourceType.CAMPAIGN);
		if (userAssociatedResources.isEmpty()) {
			LOGGER.error("No associated resource found after removing site, ad tag and campaign resources.");
			errorCodes.add("CC03_0001");
			throw new ServiceException(errorCodes);
		}
		if(userAssociatedResources.size() >1){
			LOGGER.error("At the max only one user is allowed per resource type. Found more than one. Ideally only one entry must be available in the response for userResourceService.getUserResources(User user)");
			errorCodes.add("CC04_01");
			throw new ServiceException(errorCodes);
		}
		// The size is already known to be 1, so copying the key set into a list is how the one
		// remaining key is picked out.
		List<ResourceType> resourceTypeList = new ArrayList<ResourceType>(userAssociatedResources.keySet());
		ResourceType resourceType = resourceTypeList.get(0);
		List<Resource> listOfResources = userAssociatedResources.get(resourceType);
		// An empty list passes both checks, and get(0) then throws IndexOutOfBoundsException
		// rather than a ServiceException.
		if (listOfResources == null) {// list for resources must not be null

			LOGGER.error("No user associated resources found");
			errorCodes.add("CC03_0001");
			throw new ServiceException(errorCodes);
		} else if (listOfResources.size() > 1) {// only one resource must be there in the list
			LOGGER.error("More than one entry must not be found for user associated resources");
			errorCodes.add("CC04_01");
			throw new ServiceException(errorCodes);
		}
		return listOfResources.get(0);
	}

	/**
	 * A single catch handles every failure and rethrows it as CC03_01. That covers a
	 * ServiceException from getUser, a null or empty group list, and service errors. The caught
	 * exception itself is not passed to the logger here.
	 */
	public List<UserGroup> getUserGroups(Long userId) throws ServiceException {
		List<UserGroup> allUserGroupsListForUser = null;
		try { 
			User user = getUser(userId);
			allUserGroupsListForUser = userGroupUserMappingService.getAllUserGroupsListForUser(user);
			if (CollectionUtils.isNullOrEmptyCollection(allUserGroupsListForUser)) {
				String noGroupAssociationForUser = new StringBuilder().append("User with id ").append(userId).append(" is not mapped to any acl group").toString();
				// Throwing a plain Exception routes the no-group case into the catch below, so it
				// gets the same CC03_01 reply.
				throw new Exception(noGroupAssociationForUser);
			}
			return allUserGroupsListForUser;
		} catch (Exception e) {
			LOGGER.error(new StringBuilder().append("Problem while fetching associated groups for userId ").append(userId).toString());
			List<String> errorCodes = new ArrayList<String>(1);
			errorCodes.add("CC03_01");
			throw new ServiceException(errorCodes);
		}
	}

	/**
	 * Returns a non-null user or throws. A null result is raised as an Exception inside the try,
	 * so the catch logs it and maps it to CC03_01 just like a service error.
	 */
	private User getUser(Long userId) throws ServiceException {
		List<String> errorCodes = new ArrayList<String>(3);
		User userObject = null;
		try {
			userObject = userService.getUserById(userId);
			if(userObject==null){
				String noUserForIdAvailable = new StringBuilder().append("No user found for id = ").append(userId).toString();
				LOGGER.error(noUserForIdAvailable);
				throw new Exception(noUserForIdAvailable);
			}
		} catch (Exception e) {
			LOGGER.error("Error while getting user details", e);
			errorCodes.add("CC03_01");
			throw new ServiceException(errorCodes);
		} 
		return userObject;
	}
}
