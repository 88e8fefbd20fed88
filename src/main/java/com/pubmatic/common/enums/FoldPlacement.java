/*
 * Fold positions coded 0 to 3, with 0 meaning unknown; findByValue maps a stored code back to its
 * constant.
 */
package com.pubmatic.common.enums;

public enum FoldPlacement {
	
	UNKNOWN(0), ABOVE_THE_FOLD(1), BELOW_THE_FOLD(2),
	PARTIALLY_ABOVE_THE_FOLD(3);
	
	private final int value;

	FoldPlacement(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return value;
	}
	
	public static FoldPlacement findByValue(int value){
		switch(value){
		case 0:return UNKNOWN;
		case 1:return ABOVE_THE_FOLD;
		case 2:return BELOW_THE_FOLD;
		case 3:return PARTIALLY_ABOVE_THE_FOLD;
		// Out-of-range codes return null, which differs from UNKNOWN: code 0 returns UNKNOWN.
		default:return null;
		}
	}

}
