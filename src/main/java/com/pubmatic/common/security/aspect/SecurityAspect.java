/*
 * Enforces access checks around public methods annotated with @Authorize. When @SetUserResources
 * is also present, it narrows a Set argument to the resource ids the user may reach before the
 * method runs. Both advices first call authorize, which reads the user id and an optional resource
 * id from argument positions named in the annotation and asks the authorization service for the
 * User. The three services are injected through setters and must be set before any advised call.
 * ACL failures and errors from the target surface as APIException, except
 * AbstractRunTimeException, which passes unchanged.
 */
package com.pubmatic.common.security.aspect;

import com.pubmatic.apiutils.exception.AbstractRunTimeException;
import com.pubmatic.castrum.acl.bean.AuthorizationBean;
import com.pubmatic.castrum.acl.bean.ErrorCode;
import com.pubmatic.castrum.acl.bean.Permission;
import com.pubmatic.castrum.acl.bean.Resource;
import com.pubmatic.castrum.acl.bean.ResourceType;
import com.pubmatic.castrum.acl.bean.User;
import com.pubmatic.castrum.acl.exception.ACLException;
import com.pubmatic.castrum.acl.service.AuthenticationService;
import com.pubmatic.castrum.acl.service.AuthorizationService;
import com.pubmatic.castrum.acl.service.UserResourceService;
import com.pubmatic.common.api.exceptions.APIException;
import com.pubmatic.common.security.annotation.Authorize;
import com.pubmatic.common.security.annotation.SetUserResources;
import com.pubmatic.common.util.ExceptionUtil;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Security aspect
 */
@Aspect
public class SecurityAspect {

	/**
	 * Injected by setter; used by authorize for every advised call.
	 */
	private AuthorizationService authorizationService;
	private AuthenticationService authenticationService;
	/**
	 * Used only by the two-annotation advice to list the user's resources of one type.
	 */
	private UserResourceService userResourceService;


	/**
	 * @param authorizationService :
	 *            The authorizationService to set.
	 */
	public void setAuthorizationService(
			AuthorizationService authorizationService) {
		this.authorizationService = authorizationService;
	}

	/**
	 * @param authenticationService :
	 *            The authenticationService to set.
	 */
	public void setAuthenticationService(
			AuthenticationService authenticationService) {
		this.authenticationService = authenticationService;
	}

	/**
	 * @param userResourceService The userResourceService to set.
	 */
	public void setUserResourceService(UserResourceService userResourceService) {
		this.userResourceService = userResourceService;
	}

	/**
	 * Pointcut to select all public methods
	 */
	@Pointcut("execution(public * *(..))")
	public void anyPublicMethod() {
	}


	/**
	 * AroundInvoke method for @SetUserResources and @Authorize annotation
	 */
	@Around("anyPublicMethod() && @annotation(authorize) && @annotation(setUserResources)")
	public Object doAuthorization(ProceedingJoinPoint pjp, Authorize authorize, SetUserResources setUserResources) throws APIException {
		
		// Must index a Set argument, or the cast below fails with ClassCastException.
		int setResourcesParamPos = setUserResources.resourcesParamPos() ;
		ResourceType resourceType = setUserResources.resourceType() ;

		
				
		// Runs before the resource lookup, so an unauthorized user is rejected without touching
		// userResourceService.
		User user = this.authorize(pjp, authorize) ;
		
		Object[] params = pjp.getArgs();
		// This is the caller's own Set, and remove() below shrinks it. In the error case no match
		// was removed, so it still lists every requested id.
		Set inputResourceIds = (Set)params[setResourcesParamPos];		
		Set userResourceIds = new HashSet();		
		// Null and empty are treated alike: no filter, so every resource the user holds is
		// collected.
		boolean isResourceIdsEmpty = (inputResourceIds==null ? true : inputResourceIds.isEmpty());
		
						
		List resourceList = null;
		
		try{
			resourceList = userResourceService.getUserResourcesByType(user, setUserResources.resourceType()) ; 
		}catch(ACLException e){

			throw new APIException(e.getErrorcode(), e.getMessage());
		}
		// Example: requested {5, 7}, user holds 5 and 9 of the type; 5 is removed and kept, 9 is
		// skipped, the result is {5} and the input is left as {7}.
		for (Iterator iterator = resourceList.iterator(); iterator.hasNext();) {
			Resource resource = (Resource) iterator.next();
			// A matching resource with id 0 grants the whole requested set and ends the scan; with
			// no requested set, the id-0 grant itself (all resources) is passed on.
			if (populateForZeroResource(resourceType, resource)) {
				userResourceIds.addAll(isResourceIdsEmpty ? Collections.singleton(resource.getResourceId()) : inputResourceIds);
				break;
			}else if (isResourceIdsEmpty || inputResourceIds.remove(resource.getResourceId())){
				userResourceIds.add(resource.getResourceId());
			}
		}
		
		//Raise exception if common user resources empty
		if(userResourceIds.isEmpty()) {
			// The message names only the type when no ids were requested, and adds the requested
			// ids otherwise.
			if(isResourceIdsEmpty) {
				ACLException aclException = new ACLException(ErrorCode.RESOURCE_ACCESS_FORBIDDEN , new Object[]{" any " + setUserResources.resourceType()});
				throw new APIException(aclException.getErrorcode(), aclException.getMessage());
			}else {
				ACLException aclException = new ACLException(ErrorCode.RESOURCE_ACCESS_FORBIDDEN , new Object[]{setUserResources.resourceType(), inputResourceIds.toString()});
				throw new APIException(aclException.getErrorcode(), aclException.getMessage());
			}
		}
		//If user resources not empty replace resources param with user resources in arg
		
		params[setResourcesParamPos] = userResourceIds ;
			
			Object proceedResult = null;

			try {
				// Passing the modified array makes the target see the filtered set in place of the
				// caller's.
				proceedResult = pjp.proceed(params);
			} catch (AbstractRunTimeException apiE) {
				// Checked and runtime API exceptions pass through; other exceptions are wrapped by
				// ExceptionUtil, and non-Exception throwables become FATAL_ERROR.
				throw apiE;
			} catch (APIException apiE) {
				throw apiE;
			} catch (Exception ex) {
				throw ExceptionUtil.getAPIException(ex);
			} catch (Throwable e) {
				throw ExceptionUtil.getAPIException(com.pubmatic.common.constant.ErrorCode.FATAL_ERROR);
			}
		
		return proceedResult ;
	}
	
	/**
	 * True only when the resource's type equals the requested type and its id is 0; for example, a
	 * matching type with id 12 gives false.
	 */
	private boolean populateForZeroResource(ResourceType resourceType,	Resource resource) {
		ResourceType presentResourceType = ResourceType.valueOf(resource.getResourceTypeId());
		
		if (!presentResourceType.equals(resourceType)) {
			return false;
		}
		
		// Unboxed by longValue(), so a null id would throw NullPointerException.
		Long resourceId = resource.getResourceId();
		
		// resource id 0 grants access to all resources of the type
		if ((resourceId.longValue() == 0L)) {
			return true;
		}
		return false;
	}
	
	
	
	/**
	 * AroundInvoke method for the @Authorize annotation
	 */
	@Around("anyPublicMethod() && @annotation(authorize)")
	public Object doAuthorization(ProceedingJoinPoint pjp, Authorize authorize) throws APIException {
		
		// The returned User is ignored here; only a thrown APIException stops the call.
		this.authorize(pjp, authorize) ;

		Object proceedResult = null;

		try {
			// proceed() without arguments keeps the original, unfiltered arguments.
			proceedResult = pjp.proceed();
		} catch (AbstractRunTimeException apiE) {
			throw apiE;
		} catch (APIException apiE) {
			throw apiE;
		} catch (Exception ex) {
			throw ExceptionUtil.getAPIException(ex);
		} catch (Throwable e) {
			throw ExceptionUtil.getAPIException(com.pubmatic.common.constant.ErrorCode.FATAL_ERROR);
		}

		return proceedResult ;
	}

	
	
	/**
	 * Helper method to perform authorization for the @Authorize annotation
	 */
	private User authorize(ProceedingJoinPoint pjp, Authorize authorize) throws APIException {
		Object[] params = pjp.getArgs();

		// get the user id
		Long userId = (Long) params[authorize.userParamPosition()];
		// get the resource id
		Long resourceId = null;
		ResourceType resourceType = authorize.resourceType();
		// The resource id is read only for a provided type, and only if that argument is a Long;
		// otherwise it stays null. With the defaults, the method shape is (Long userId, Long
		// resourceId, ...).
		if (resourceType != ResourceType.NOT_PROVIDED) {
			Object resourceIdObj = params[authorize.resourceIdParamPostion()];
			if (resourceIdObj instanceof Long) {
				resourceId = (Long) resourceIdObj;
			}
		}
		
		// get the feature Id
		long[] featureIds = authorize.featureIds();
		Permission permission = authorize.permission();
		
		AuthorizationBean authorizeBean = new AuthorizationBean();
		authorizeBean.setUserId(userId);
		authorizeBean.setResourceType(resourceType);
		authorizeBean.setResourceId(resourceId);
		authorizeBean.setPermission(permission);
		authorizeBean.setFeatureIds(featureIds);
		
		User user = null ;
		try{
			// The returned User feeds the resource lookup in the two-annotation advice; an
			// ACLException keeps its error code as an APIException.
			user = authorizationService.authorize(authorizeBean);
		}catch(ACLException e){
			throw new APIException(e.getErrorcode(), e.getMessage());
		}
		return user ;
	}
	
}
