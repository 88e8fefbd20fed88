/* Stand-in for the outside sign-in and ACL library castrum: only the members this project calls. */
package com.pubmatic.castrum.acl.cache;

import java.util.concurrent.ConcurrentHashMap;

/**
 * A named in-memory cache.
 */
public class Cache {

	private final ConcurrentHashMap<String, Object> entries = new ConcurrentHashMap<String, Object>();

	public Object get(String key) {
		return entries.get(key);
	}

	public void put(String key, Object value) {
		entries.put(key, value);
	}
}
