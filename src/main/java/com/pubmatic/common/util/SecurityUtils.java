/*
 * Wraps the ACL authentication, authorization, user and user-group services, rethrowing their
 * ACLException as ReportingException or APIException with the same code and message. A caller's
 * access token is authenticated into a User, and access is then checked on a Resource built from
 * an id and a resource type. Denied access raises RESOURCE_ACCESS_FORBIDDEN instead of returning
 * false, so the access checks return true or throw. Each service is supplied through its setter
 * and must be set before the methods that use it are called.
 */
package com.pubmatic.common.util;

import com.pubmatic.castrum.acl.bean.OAuthToken;
import com.pubmatic.castrum.acl.bean.Resource;
import com.pubmatic.castrum.acl.bean.ResourceType;
import com.pubmatic.castrum.acl.bean.User;
import com.pubmatic.castrum.acl.bean.UserGroup;
import com.pubmatic.castrum.acl.exception.ACLException;
import com.pubmatic.castrum.acl.service.AuthenticationService;
import com.pubmatic.castrum.acl.service.AuthorizationService;
import com.pubmatic.castrum.acl.service.UserGroupUserMappingService;
import com.pubmatic.castrum.acl.service.UserService;
import com.pubmatic.castrum.acl.util.MessageSourceUtility;
import com.pubmatic.common.api.exceptions.APIException;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.reporting.exceptions.ReportingException;

public class SecurityUtils {

	private AuthenticationService authenticationService;

	private AuthorizationService authorizationService;

	private UserService userService;

	private UserGroupUserMappingService userGroupUserMappingService;

	public void setAuthenticationService(
			AuthenticationService authenticationService) {
		this.authenticationService = authenticationService;
	}

	public void setAuthorizationService(
			AuthorizationService authorizationService) {
		this.authorizationService = authorizationService;
	}

	public void setUserService(UserService userService) {
		this.userService = userService;
	}

	/**
	 * @return the userGroupUserMappingService
	 */
	public UserGroupUserMappingService getUserGroupUserMappingService() {
		return userGroupUserMappingService;
	}

	/**
	 * @param userGroupUserMappingService
	 *            the userGroupUserMappingService to set
	 */
	public void setUserGroupUserMappingService(
			UserGroupUserMappingService userGroupUserMappingService) {
		this.userGroupUserMappingService = userGroupUserMappingService;
	}

	public User authenticateUserByAccessToken(String accessToken)
			throws ReportingException {
		// The one token string is set as both access token and token secret before authentication.
		OAuthToken oAuthToken = new OAuthToken();
		oAuthToken.setAccessToken(accessToken);
		oAuthToken.setTokenSecret(accessToken);

		try {
			return authenticationService.authenticate(oAuthToken);
		} catch (ACLException aclException) {
			throw new ReportingException(aclException.getErrorcode(),
					aclException.getMessage());
		}
	}

	/**
	 * Checks a Resource of type PUBLISER with the given id; the denial message is formatted with
	 * the resource type and the id as text.
	 */
	public boolean hasAccessToPublisherAccount(User user, Long pubId)
			throws ReportingException {
		Resource resource = new Resource();
		resource.setResourceId(pubId);
		resource.setResourceTypeId(ResourceType.PUBLISER.getValue());

		try {
			// The ReportingException thrown inside this try is not an ACLException, so it passes
			// through the catch unchanged.
			if (!authorizationService.hasResourceAccess(user, resource)) {
				String eCode = ErrorCode.RESOURCE_ACCESS_FORBIDDEN.getCode();
				String errorMessage = MessageSourceUtility.getInstance()
						.getMessage(eCode,
								new Object[] { ResourceType.PUBLISER,
										String.valueOf(pubId) });
				throw new ReportingException(eCode, errorMessage);
			}
			return true;
		} catch (ACLException aclException) {
			throw new ReportingException(aclException.getErrorcode(),
					aclException.getMessage());
		}
	}

	/**
	 * Authenticates and then checks publisher access; the catch rethrows as-is, so failures from
	 * either step reach the caller unchanged.
	 */
	public boolean hasAccess(String accessToken, long pubId)
			throws ReportingException {
		try {
			User user = authenticateUserByAccessToken(accessToken);
			return hasAccessToPublisherAccount(user, pubId);
		} catch (ReportingException reportingException) {
			throw reportingException;
		}
	}

	public boolean hasAccess(String accessToken, Long resourceId,
			ResourceType resourceType) throws ReportingException {
		try {
			User user = authenticateUserByAccessToken(accessToken);
			return hasAccessToResource(user, resourceId, resourceType);
		} catch (ReportingException reportingException) {
			throw reportingException;
		}
	}

	/**
	 * resourceType must be non-null, because its value is read to build the Resource.
	 */
	public boolean hasAccessToResource(User user, Long resourceId,
			ResourceType resourceType) throws ReportingException {
		Resource resource = new Resource();
		resource.setResourceId(resourceId);
		resource.setResourceTypeId(resourceType.getValue());

		try {
			if (!authorizationService.hasResourceAccess(user, resource)) {
				String eCode = ErrorCode.RESOURCE_ACCESS_FORBIDDEN.getCode();
				String errorMessage = MessageSourceUtility
						.getInstance()
						.getMessage(
								eCode,
								new Object[] {
										resourceType,
										String.valueOf(resourceId) });
				throw new ReportingException(eCode, errorMessage);
			}
			return true;
		} catch (ACLException aclException) {
			throw new ReportingException(aclException.getErrorcode(),
					aclException.getMessage());
		}
	}

	/**
	 * Returns the authorization service's result, with ACL failures rethrown as APIException.
	 */
	public boolean grantAccessToResource(User user, long resourceId,
			ResourceType resType) throws APIException {
		try {
			Resource resource = new Resource();
			resource.setResourceId(resourceId);
			resource.setResourceTypeId(resType.getValue());
			return authorizationService.grantAccessToResource(user, resource);
		} catch (ACLException aclException) {
			throw new APIException(aclException.getErrorcode(),
					aclException.getMessage());
		}
	}

	/**
	 * Converts a ReportingException into an APIException with the same code and message.
	 */
	public User getUserByToken(String accessToken) throws APIException {
		try {
			return authenticateUserByAccessToken(accessToken);
		} catch (ReportingException repException) {
			throw new APIException(repException.getErrorCode(),
					repException.getErrorMessage());
		}

	}

	/**
	 * createdBy must be non-null; only its id is passed to the user service.
	 */
	public User createNewuser(String firstName, String lastname, String email,
			String passWord, User createdBy) throws APIException {

		try {
			return userService.createNewUser(firstName, lastname, email,
					passWord, createdBy.getId());
		} catch (ACLException aclException) {
			throw new APIException(aclException.getErrorcode(),
					aclException.getMessage());
		}
	}

	/**
	 * Passes all three users and the group to the mapping service and returns its result; ACL
	 * failures become APIException.
	 */
	public boolean addUserToUserGroup(User newUser, UserGroup group, User user)
			throws APIException {
		try {
			return userGroupUserMappingService.addUserToUserGroup(newUser,
					group, user);
		} catch (ACLException aclException) {
			throw new APIException(aclException.getErrorcode(),
					aclException.getMessage());
		}
	}
}
