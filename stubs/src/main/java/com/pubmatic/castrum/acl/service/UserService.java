/* Stand-in for the outside sign-in and ACL library castrum: only the members this project calls. */
package com.pubmatic.castrum.acl.service;

import com.pubmatic.castrum.acl.bean.User;
import com.pubmatic.castrum.acl.exception.ACLException;

public interface UserService {

	User getUserById(Long userId) throws ACLException;

	User createNewUser(String firstName, String lastName, String email, String password, Long createdBy) throws ACLException;
}
