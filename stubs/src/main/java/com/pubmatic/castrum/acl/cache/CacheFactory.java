/* Stand-in for the outside sign-in and ACL library castrum: only the members this project calls. */
package com.pubmatic.castrum.acl.cache;

import java.util.concurrent.ConcurrentHashMap;

public class CacheFactory {

	private static final ConcurrentHashMap<String, Cache> CACHES = new ConcurrentHashMap<String, Cache>();

	public static Cache getCacheInstance(String name) {
		return CACHES.computeIfAbsent(name, n -> new Cache());
	}
}
