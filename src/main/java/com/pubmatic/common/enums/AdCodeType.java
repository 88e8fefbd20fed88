package com.pubmatic.common.enums;

public enum AdCodeType {

	/**
	 * Codes start at 0 and match declaration order, but read them through getValue, since
	 * ordinal() would shift if constants were reordered.
	 */
	IFRAME(0), JAVASCRIPT(1), MOBILE(2), VIDEO(3);

	private final int value;

	AdCodeType(int value) {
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
	public static AdCodeType findByValue(int value) {
		// Any other code returns null.
		switch (value) {
		case 0:
			return IFRAME;
		case 1:
			return JAVASCRIPT;
		case 2:
			return MOBILE;
		case 3:
			return VIDEO;
		default:
			return null;
		}
	}
	
}
