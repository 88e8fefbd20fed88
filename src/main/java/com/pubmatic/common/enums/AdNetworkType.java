package com.pubmatic.common.enums;

/**
 * 
 * Enum for Ad Network type 
 */
public enum AdNetworkType {
	
	INTEGRATED(1), 
	NON_INTEGRATED(2), 
	GROUP(3);

	private final int value;

	AdNetworkType(int value) {
		this.value = value;
	}

	public int getValue() {
		return this.value;
	}
	
    /**
     * Find the enum type by value
     * 
     * @param value integer value
     * @return enum entity by value
     */
	public static AdNetworkType findByValue(int value) {
		// Maps 1 to 3 back to a constant; any other code, including 0, returns null.
		switch (value) {
		case 1:
			return INTEGRATED;
		case 2:
			return NON_INTEGRATED;
		case 3:
			return GROUP;
		default:
			return null;
		}
	}

}
