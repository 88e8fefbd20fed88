/* Stand-in for the outside sign-in and ACL library castrum: only the members this project calls. */
package com.pubmatic.castrum.acl.bean;

public enum ResourceType {
	NOT_PROVIDED(0), PUBLISER(1), SITE(2), ADTAG(3), CAMPAIGN(4), DEMANDPARTNER(5), ADNETWORK(6), ATD(7), RESELLER(8);

	private final Integer value;

	private ResourceType(Integer value) {
		this.value = value;
	}

	public Integer getValue() {
		return value;
	}

	public static ResourceType valueOf(Integer value) {
		for (ResourceType type : values()) {
			if (type.value.equals(value)) {
				return type;
			}
		}
		return null;
	}
}
