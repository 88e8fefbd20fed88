/*
 * Site groups coded 1 to 3, each with a label. getByValue maps a code back to its constant, and
 * findByName maps a label, ignoring case.
 */
package com.pubmatic.common.enums;

public enum SiteGroup {

	STANDARD(1, "Standard"), PREMIUM(2, "Premium"), RTB(3, "RTB");

	private final int value;
	private final String name;

	SiteGroup(int value, String name) {
		this.value = value;
		this.name = name;
	}

	public int getValue() {
		return value;
	}

	public String getName() {
		return name;
	}
	
	/**
	 * Named getByValue rather than findByValue as in the other enums; codes outside 1–3 return
	 * null.
	 */
	public static SiteGroup getByValue(int value){
		switch(value) {
			case 1: return STANDARD;
			case 2: return PREMIUM;
			case 3: return RTB;
			default: return null;
		}
	}

	/**
	 * Matching ignores case, so "rtb" returns RTB and unknown labels give null; a null argument
	 * throws NullPointerException.
	 */
	public static SiteGroup findByName(String siteGroupName) {
		if(siteGroupName.equalsIgnoreCase("Standard")) {
			return STANDARD;
		}else if(siteGroupName.equalsIgnoreCase("Premium")) {
			return PREMIUM;
		}else if(siteGroupName.equalsIgnoreCase("RTB")) {
			return RTB;
		}
		return null;
	}

}
