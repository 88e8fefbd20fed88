package com.pubmatic.common.enums;

public enum SiteApprovalEntityType {
	PRIVACY_POLICY_URL(1);

	private final int value;

	SiteApprovalEntityType(int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}

	/**
	 * Find the enum type by value
	 *
	 * @param value
	 *            integer value
	 * @return enum entity by value
	 */
	public static SiteApprovalEntityType findByValue(int value) {
		// Only code 1 resolves; every other code, including 0, returns null.
		switch (value) {
		case 1:
			return PRIVACY_POLICY_URL;

		default:
			return null;
		}
	}
}
