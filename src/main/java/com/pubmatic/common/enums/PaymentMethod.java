package com.pubmatic.common.enums;

/**
 * Enum for the ways a publisher can be paid. The values are the stored payment method ids.
 */
public enum PaymentMethod {

	ACH(1), CHECK(2), PAYPAL(3), WIRE_TRANSFER(4);

	private final int value;

	PaymentMethod(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public static PaymentMethod findByValue(int value) {
		// Codes 1 to 4 resolve; others return null.
		switch (value) {
		case 1:
			return ACH;
		case 2:
			return CHECK;
		case 3:
			return PAYPAL;
		case 4:
			return WIRE_TRANSFER;
		default:
			return null;
		}
	}
}
