/*
 * Page positions coded 1 to 6, with 6 meaning not sure; findByValue maps a stored code back to its
 * constant.
 */
package com.pubmatic.common.enums;

public enum PagePlacement {

	TOP_OF_PAGE(1), BOTTOM_OF_PAGE(2), MIDDLE_OF_PAGE(3), LEFT_OF_PAGE(4), RIGHT_OF_PAGE(5), NOT_SURE(6);

	private final int value;

	PagePlacement(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}

	public static PagePlacement findByValue(int value) {
		switch (value) {
		case 1:
			return TOP_OF_PAGE;
		case 2:
			return BOTTOM_OF_PAGE;
		case 3:
			return MIDDLE_OF_PAGE;
		case 4:
			return LEFT_OF_PAGE;
		case 5:
			return RIGHT_OF_PAGE;
		case 6:
			return NOT_SURE;
		default:
			// There is no entry for 0, so 0 and any code above 6 both return null.
			return null;
		}
	}

}
