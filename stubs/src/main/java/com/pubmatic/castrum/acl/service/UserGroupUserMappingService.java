/* Stand-in for the outside sign-in and ACL library castrum: only the members this project calls. */
package com.pubmatic.castrum.acl.service;

import com.pubmatic.castrum.acl.bean.User;
import com.pubmatic.castrum.acl.bean.UserGroup;
import com.pubmatic.castrum.acl.exception.ACLException;

import java.util.List;

public interface UserGroupUserMappingService {

	List<UserGroup> getAllUserGroupsListForUser(User user) throws ACLException;

	boolean addUserToUserGroup(User user, UserGroup group, User addedBy) throws ACLException;
}
