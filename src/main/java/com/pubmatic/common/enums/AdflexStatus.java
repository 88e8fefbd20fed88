/*
 * Account state codes where -1 means no account, 0 disabled and 1 enabled; findByValue converts a
 * stored status back to its constant.
 */
package com.pubmatic.common.enums;

public enum AdflexStatus {
	ADFLEX_ACCOUNT_DOES_NOT_EXIST(-1), ADFLEX_ACCOUNT_DISABLED(0), ADFLEX_ACCOUNT_ENABLED(1);

	private final int value;
	AdflexStatus(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return value;
	}
	
	public static AdflexStatus findByValue(int status) {
		switch (status) {
		case -1:
			return ADFLEX_ACCOUNT_DOES_NOT_EXIST;
		case 0:
			return ADFLEX_ACCOUNT_DISABLED;
		case 1:
			return ADFLEX_ACCOUNT_ENABLED;
		default:
			// Any other value gives null, which is distinct from ADFLEX_ACCOUNT_DOES_NOT_EXIST
			// (code -1).
			return null;
		}
	}

}
