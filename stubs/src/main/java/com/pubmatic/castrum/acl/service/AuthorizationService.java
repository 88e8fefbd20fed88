/* Stand-in for the outside sign-in and ACL library castrum: only the members this project calls. */
package com.pubmatic.castrum.acl.service;

import com.pubmatic.castrum.acl.bean.AuthorizationBean;
import com.pubmatic.castrum.acl.bean.Resource;
import com.pubmatic.castrum.acl.bean.User;
import com.pubmatic.castrum.acl.exception.ACLException;

public interface AuthorizationService {

	User authorize(AuthorizationBean authorizationBean) throws ACLException;

	boolean hasResourceAccess(User user, Resource resource) throws ACLException;

	boolean grantAccessToResource(User user, Resource resource) throws ACLException;
}
