/*
 * Ad formats numbered 1 to 10, from text-only through text-and-HTML combinations; findByValue maps
 * a stored number back to its constant.
 */
package com.pubmatic.common.enums;

public enum AdType {
	
	TEXT_ONLY(1), IMAGE_ONLY(2), TEXT_AND_IMAGE(3), LINK_UNIT(4), HTML(5), FLASH(6),
	TEXT_AND_FLASH(7), TEXT_IMAGE_FLASH(8), TEXT_IMAGE_FLASH_HTML(9), TEXT_HTML(10);

	/**
	 * The code is held in a field named type but is exposed through getValue, like the other
	 * enums.
	 */
	private final int type;

	AdType(int type) {
		this.type = type;
	}
	
	public int getValue() {
		return type;
	}
	
	public static AdType findByValue(int value){
		switch (value) {
		case 1:
			return TEXT_ONLY;
		case 2:
			return IMAGE_ONLY;
		case 3:
			return TEXT_AND_IMAGE;
		case 4:
			return LINK_UNIT;
		case 5:
			return HTML;
		case 6:
			return FLASH;
		case 7:
			return TEXT_AND_FLASH;
		case 8:
			return TEXT_IMAGE_FLASH;
		case 9:
			return TEXT_IMAGE_FLASH_HTML;
		case 10:
			return TEXT_HTML;
		default:
			// Anything outside 1–10 returns null, e.g. findByValue(11) or findByValue(0).
			return null;
		}
	}
}
