/* Stand-in for the outside sign-in and ACL library castrum: only the members this project calls. */
package com.pubmatic.castrum.acl.bean;

public enum Permission {
	READ, WRITE
}
