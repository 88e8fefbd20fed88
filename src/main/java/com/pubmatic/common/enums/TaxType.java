/*
 * Tax identifier kinds coded 0 to 2; findByValue maps a stored code back to its constant and
 * returns null for any other value.
 */
package com.pubmatic.common.enums;

public enum TaxType {
	TIN(0), SSN(1), EIN(2);

	private final int value;

	TaxType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public static TaxType findByValue(int value) {
		switch (value) {
		case 0:
			return TIN;
		case 1:
			return SSN;
		case 2:
			return EIN;
		default:
			return null;
		}
	}
}
