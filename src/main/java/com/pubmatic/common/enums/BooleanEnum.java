package com.pubmatic.common.enums;

/**
 * Enum to replace boolean in DB 
 */
public enum BooleanEnum {
	/**
	 * TRUE is declared first, so its ordinal is 0 while its value is 1; store getValue, never
	 * ordinal.
	 */
	TRUE(1), FALSE(0);

	private final int value;

	BooleanEnum(int value) {
		this.value = value;
	}
	
	public int getValue() {
		return value;
	}
	
	/**
	 * TRUE for value =1
	 * FALSE for 0.
	 * 
	 * @param value DB value
	 * @return enum entity by value
	 */
	public static BooleanEnum findByValue(int value) {
		// Any value other than 0 or 1 returns null, not FALSE.
		switch (value) {
		case 0:
			return FALSE;
		case 1:
			return TRUE;
		default:
			return null;
		}
	}

}
