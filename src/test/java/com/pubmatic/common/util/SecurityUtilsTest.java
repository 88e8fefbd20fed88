/*
 * Runs SecurityUtils against the database fixture from DbTestSupport: token sign-in, access checks
 * per publisher and resource type, creating a user, granting access, and group membership. The
 * second test checks the code and message each refusal carries. UserResourceHelper is injected
 * only to read back the groups a user ends up in. Both beans come from the test context by
 * autowiring.
 */
package com.pubmatic.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.pubmatic.DbTestSupport;
import com.pubmatic.castrum.acl.bean.ResourceType;
import com.pubmatic.castrum.acl.bean.User;
import com.pubmatic.castrum.acl.bean.UserGroup;
import com.pubmatic.common.api.exceptions.APIException;
import com.pubmatic.common.reporting.exceptions.ReportingException;

import java.util.concurrent.Callable;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class SecurityUtilsTest extends DbTestSupport {

	@Autowired
	private SecurityUtils securityUtils;

	@Autowired
	private UserResourceHelper userResourceHelper;

	@Test
	public void signsInChecksAccessAndRecordsChanges() throws Exception {
		// Fixture tokens: "pubs-token" signs in user 3, who may reach publisher 200 and resource
		// 100. "pub-token" reaches publisher 100, and "admin-token" reaches publisher 300.
		User user = securityUtils.authenticateUserByAccessToken("pubs-token");
		assertEquals(Long.valueOf(3), user.getId());
		assertTrue(securityUtils.hasAccessToPublisherAccount(user, 200L));
		assertTrue(securityUtils.hasAccessToResource(user, 100L, ResourceType.PUBLISER));
		assertTrue(securityUtils.hasAccess("pub-token", 100L));
		assertTrue(securityUtils.hasAccess("admin-token", 300L, ResourceType.PUBLISER));

		User admin = securityUtils.getUserByToken("admin-token");
		// The admin is passed as the acting user. The new user can reach publisher 300 only after
		// the grant on the next line.
		User created = securityUtils.createNewuser("New", "User", "new@localhost", "secret", admin);
		assertTrue(securityUtils.grantAccessToResource(created, 300L, ResourceType.PUBLISER));
		assertTrue(securityUtils.hasAccessToPublisherAccount(created, 300L));
		assertTrue(securityUtils.addUserToUserGroup(created, new UserGroup("Publisher"), admin));
		// The group added through the admin must show up as the user's first group.
		assertEquals("Publisher", userResourceHelper.getUserGroups(created.getId()).get(0).getGroupName());
	}

	@Test
	public void refusalsAndACLErrorsKeepTheirCodes() throws Exception {
		// User 99 is not in the ACL. Every operation given that user, as subject or as acting
		// user, must fail with CC03_0004.
		User user = securityUtils.getUserByToken("pub-token");
		User unknown = new User(99L, "No", "Body", "nobody@localhost");
		refused("CC02_0005", "Invalid access token", () -> securityUtils.authenticateUserByAccessToken("bad-token"));
		refused("CC02_0005", "Invalid access token", () -> securityUtils.getUserByToken("bad-token"));
		// Forbidden-access messages name the resource type and id, for example SITE and 7 give
		// "Access to SITE 7 is forbidden".
		refused("CC02_0002", "Access to PUBLISER 200 is forbidden", () -> securityUtils.hasAccess("pub-token", 200L));
		refused("CC02_0002", "Access to SITE 7 is forbidden", () -> securityUtils.hasAccessToResource(user, 7L, ResourceType.SITE));
		refused("CC03_0004", "Requested resource not found", () -> securityUtils.hasAccessToPublisherAccount(unknown, 100L));
		refused("CC03_0004", "Requested resource not found", () -> securityUtils.grantAccessToResource(unknown, 100L, ResourceType.PUBLISER));
		refused("CC03_0004", "Requested resource not found", () -> securityUtils.createNewuser("A", "B", "c@localhost", "d", unknown));
		refused("CC03_0004", "Requested resource not found", () -> securityUtils.addUserToUserGroup(unknown, new UserGroup("Publisher"), user));
	}

	/** Each refusal is a ReportingException or an APIException with the ACL's code and message. */
	private static void refused(String code, String message, Callable<?> call) throws Exception {
		// fail() throws an AssertionError, which neither catch clause takes, so a call that
		// returns normally fails the test. Code and message are compared as one string so a
		// mismatch shows both.
		try {
			call.call();
			fail();
		} catch (ReportingException e) {
			assertEquals(code + " " + message, e.getErrorCode() + " " + e.getErrorMessage());
		} catch (APIException e) {
			assertEquals(code + " " + message, e.getErrorCode() + " " + e.getErrorMessage());
		}
	}
}
