/* Stand-in for the outside sign-in and ACL library castrum: a plain in-memory ACL service. */
package com.pubmatic.castrum.acl.service;

import com.pubmatic.castrum.acl.bean.AuthorizationBean;
import com.pubmatic.castrum.acl.bean.ErrorCode;
import com.pubmatic.castrum.acl.bean.OAuthToken;
import com.pubmatic.castrum.acl.bean.Resource;
import com.pubmatic.castrum.acl.bean.ResourceType;
import com.pubmatic.castrum.acl.bean.User;
import com.pubmatic.castrum.acl.bean.UserGroup;
import com.pubmatic.castrum.acl.exception.ACLException;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;



/**
 * Users, their groups, resource grants and access tokens, loaded from a properties file:
 * <pre>
 * user.&lt;id&gt;=firstName,lastName,email
 * user.&lt;id&gt;.groups=Administrator,...
 * user.&lt;id&gt;.tokens=token1,...
 * user.&lt;id&gt;.resources=&lt;resourceTypeId&gt;:&lt;resourceId&gt;,...   (resource id 0: every resource of the type)
 * </pre>
 */
public class InMemoryAclService implements AuthenticationService, AuthorizationService, UserService,
		UserResourceService, UserGroupUserMappingService {

	private static final List<String> ADMIN_GROUPS = Arrays.asList("Administrator", "Publisher Admin", "DEMAND ADMIN");

	private final Map<Long, User> users = new ConcurrentHashMap<Long, User>();
	private final Map<Long, List<UserGroup>> groups = new ConcurrentHashMap<Long, List<UserGroup>>();
	private final Map<Long, List<Resource>> grants = new ConcurrentHashMap<Long, List<Resource>>();
	private final Map<String, Long> tokens = new ConcurrentHashMap<String, Long>();
	private final AtomicLong lastUserId = new AtomicLong();

	public void setUsersFile(org.springframework.core.io.Resource usersFile) throws IOException {
		Properties properties = new Properties();
		try (InputStream in = usersFile.getInputStream()) {
			properties.load(in);
		}
		for (String key : properties.stringPropertyNames()) {
			String[] parts = key.split("\\.");
			if (parts.length == 2 && "user".equals(parts[0])) {
				Long id = Long.valueOf(parts[1]);
				String[] fields = (properties.getProperty(key) + ",,").split(",", -1);
				addUser(new User(id, fields[0].trim(), fields[1].trim(), fields[2].trim()));
				for (String group : list(properties.getProperty(key + ".groups"))) {
					groups.get(id).add(new UserGroup(group));
				}
				for (String token : list(properties.getProperty(key + ".tokens"))) {
					tokens.put(token, id);
				}
				for (String grant : list(properties.getProperty(key + ".resources"))) {
					String[] typeAndId = grant.split(":");
					grants.get(id).add(resource(Integer.valueOf(typeAndId[0].trim()), Long.valueOf(typeAndId[1].trim())));
				}
			}
		}
	}

	private static List<String> list(String value) {
		List<String> items = new ArrayList<String>();
		if (value != null) {
			for (String item : value.split(",")) {
				if (!item.trim().isEmpty()) {
					items.add(item.trim());
				}
			}
		}
		return items;
	}

	private static Resource resource(Integer typeId, Long id) {
		Resource resource = new Resource();
		resource.setResourceTypeId(typeId);
		resource.setResourceId(id);
		return resource;
	}

	private void addUser(User user) {
		users.put(user.getId(), user);
		groups.putIfAbsent(user.getId(), new CopyOnWriteArrayList<UserGroup>());
		grants.putIfAbsent(user.getId(), new CopyOnWriteArrayList<Resource>());
		lastUserId.accumulateAndGet(user.getId(), Math::max);
	}

	private User knownUser(Long userId) throws ACLException {
		User user = userId == null ? null : users.get(userId);
		if (user == null) {
			throw new ACLException(ErrorCode.USER_NOT_FOUND, new Object[] { userId });
		}
		return user;
	}

	private boolean isAdmin(Long userId) {
		for (UserGroup group : groups.get(userId)) {
			if (ADMIN_GROUPS.contains(group.getGroupName())) {
				return true;
			}
		}
		return false;
	}

	private boolean holds(Long userId, Integer typeId, Long resourceId) {
		for (Resource grant : grants.get(userId)) {
			if (grant.getResourceTypeId().equals(typeId)
					&& (grant.getResourceId() == 0L || grant.getResourceId().equals(resourceId))) {
				return true;
			}
		}
		return false;
	}

	@Override
	public User authenticate(OAuthToken token) throws ACLException {
		Long userId = token == null || token.getAccessToken() == null ? null : tokens.get(token.getAccessToken());
		if (userId == null) {
			throw new ACLException(ErrorCode.INVALID_ACCESS_TOKEN, null);
		}
		return users.get(userId);
	}

	@Override
	public User authorize(AuthorizationBean bean) throws ACLException {
		User user = knownUser(bean.getUserId());
		ResourceType type = bean.getResourceType();
		if (type == null || type == ResourceType.NOT_PROVIDED || isAdmin(user.getId())
				|| holds(user.getId(), type.getValue(), bean.getResourceId())) {
			return user;
		}
		throw new ACLException(ErrorCode.RESOURCE_ACCESS_FORBIDDEN, new Object[] { type, bean.getResourceId() });
	}

	@Override
	public boolean hasResourceAccess(User user, Resource resource) throws ACLException {
		Long userId = knownUser(user == null ? null : user.getId()).getId();
		return isAdmin(userId) || holds(userId, resource.getResourceTypeId(), resource.getResourceId());
	}

	@Override
	public boolean grantAccessToResource(User user, Resource resource) throws ACLException {
		Long userId = knownUser(user == null ? null : user.getId()).getId();
		if (holds(userId, resource.getResourceTypeId(), resource.getResourceId())) {
			return false;
		}
		return grants.get(userId).add(resource(resource.getResourceTypeId(), resource.getResourceId()));
	}

	@Override
	public User getUserById(Long userId) throws ACLException {
		return knownUser(userId);
	}

	@Override
	public User createNewUser(String firstName, String lastName, String email, String password, Long createdBy)
			throws ACLException {
		knownUser(createdBy);
		User user = new User(lastUserId.incrementAndGet(), firstName, lastName, email);
		addUser(user);
		return user;
	}

	@Override
	public Map<ResourceType, List<Resource>> getUserResources(User user) throws ACLException {
		Long userId = knownUser(user == null ? null : user.getId()).getId();
		Map<ResourceType, List<Resource>> resources = new LinkedHashMap<ResourceType, List<Resource>>();
		for (Resource grant : grants.get(userId)) {
			resources.computeIfAbsent(ResourceType.valueOf(grant.getResourceTypeId()), t -> new ArrayList<Resource>())
					.add(resource(grant.getResourceTypeId(), grant.getResourceId()));
		}
		return resources;
	}

	@Override
	public List<Resource> getUserResourcesByType(User user, ResourceType resourceType) throws ACLException {
		List<Resource> resources = getUserResources(user).get(resourceType);
		return resources == null ? new ArrayList<Resource>() : resources;
	}

	@Override
	public List<UserGroup> getAllUserGroupsListForUser(User user) throws ACLException {
		return new ArrayList<UserGroup>(groups.get(knownUser(user == null ? null : user.getId()).getId()));
	}

	@Override
	public boolean addUserToUserGroup(User user, UserGroup group, User addedBy) throws ACLException {
		knownUser(addedBy == null ? null : addedBy.getId());
		List<UserGroup> userGroups = groups.get(knownUser(user == null ? null : user.getId()).getId());
		for (UserGroup existing : userGroups) {
			if (existing.getGroupName().equals(group.getGroupName())) {
				return false;
			}
		}
		return userGroups.add(new UserGroup(group.getGroupName()));
	}
}
