/*
 * Three mapping kinds, each tied to a fixed int code from 1 to 3; findByValue turns a stored code
 * back into its constant.
 */
package com.pubmatic.common.enums;

public enum AdCategoryMapping {

	EXCLUSION(1), INCLUSION(2), MAYBE(3);

	private final int value;

	AdCategoryMapping(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public static AdCategoryMapping findByValue(int value) {
		switch (value) {
		case 1:
			return EXCLUSION;
		case 2:
			return INCLUSION;
		case 3:
			return MAYBE;
		// Codes outside 1–3 give null rather than an exception, so callers must null-check.
		default:
			return null;
		}
	}
}
