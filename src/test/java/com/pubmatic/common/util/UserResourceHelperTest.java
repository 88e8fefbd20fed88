/*
 * Reads a user's resources and groups through UserResourceHelper on the DbTestSupport database. It
 * checks which ServiceException codes each method raises when the user or the data is missing.
 */
package com.pubmatic.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;

import com.pubmatic.DbTestSupport;
import com.pubmatic.castrum.acl.bean.Resource;
import com.pubmatic.castrum.acl.bean.ResourceType;
import com.pubmatic.entity.exception.ServiceException;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class UserResourceHelperTest extends DbTestSupport {

	@Autowired
	private UserResourceHelper userResourceHelper;

	@Test
	public void resourcesByTypeAndGroups() throws Exception {
		// User 3 has only PUBLISER resources, so the map has that single key. The list keeps the
		// stored order, with publisher 200 second.
		Map<ResourceType, List<Resource>> resources = userResourceHelper.getUserAssocitedResourcesMap(3L);
		assertEquals(Arrays.asList(ResourceType.PUBLISER), Arrays.asList(resources.keySet().toArray()));
		assertEquals(Long.valueOf(200), resources.get(ResourceType.PUBLISER).get(1).getResourceId());
		assertEquals("Publisher", userResourceHelper.getUserGroups(2L).get(0).getGroupName());
	}

	@Test
	public void unknownUserOrNoGroupIsAServiceException() {
		// Both the unknown user 99 and user 20 make getUserGroups fail with CC03_01.
		for (Long userId : Arrays.asList(99L, 20L)) {
			try {
				userResourceHelper.getUserGroups(userId);
				fail();
			} catch (ServiceException e) {
				assertEquals(Arrays.asList("CC03_01"), e.getErrorCodes());
			}
		}
		try {
			// An unknown user makes the resource map fail with CC04_01, not with the CC03_01 that
			// getUserGroups uses.
			userResourceHelper.getUserAssocitedResourcesMap(99L);
			fail();
		} catch (ServiceException e) {
			assertEquals(Arrays.asList("CC04_01"), e.getErrorCodes());
		}
		try {
			// Looking up associated resource 5 fails with CC03_0001.
			userResourceHelper.getUserAssociatedResource(5L);
			fail();
		} catch (ServiceException e) {
			assertEquals(Arrays.asList("CC03_0001"), e.getErrorCodes());
		}
	}
}
