/* Stand-in for the outside sign-in and ACL library castrum: only the members this project calls. */
package com.pubmatic.castrum.acl.service;

import com.pubmatic.castrum.acl.bean.Resource;
import com.pubmatic.castrum.acl.bean.ResourceType;
import com.pubmatic.castrum.acl.bean.User;
import com.pubmatic.castrum.acl.exception.ACLException;

import java.util.List;
import java.util.Map;

public interface UserResourceService {

	Map<ResourceType, List<Resource>> getUserResources(User user) throws ACLException;

	List<Resource> getUserResourcesByType(User user, ResourceType resourceType) throws ACLException;
}
