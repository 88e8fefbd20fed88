package com.pubmatic.common.enums;

/**
 * Enum for platform in which deal can run.
 *
 */
public enum Platform {
	
	/**
	 * getName gives the display text, e.g. 4 gives "Mobile App IOS".
	 */
	WEB(1,"Web"), MOBILE_WEB(2,"Mobile Web"), NOTDEFINED(3,"Not Defined"), MOBILE_APP_IOS(4,"Mobile App IOS"), MOBILE_APP_ANDROID(5,"Mobile App Android");
	
	private final int value; 
	private final String name;

	Platform(int value, String name) {
		this.value = value;
		this.name = name;
	}
	
	public int getValue() {
		return value;
	}
	
	public String getName(){
		return name;
	}
	
	/**
	 * This method is used to find the enum identified by value.
	 * @param value
	 * @return the matching platform, or null if none matches
	 */
	public static Platform findByValue(int value){
		// Codes outside 1 to 5 return null.
		switch(value){
		case 1:return WEB;
		case 2:return MOBILE_WEB;
		case 3:return NOTDEFINED;
		case 4:return MOBILE_APP_IOS;
		case 5:return MOBILE_APP_ANDROID;
		default:return null;
		}
	}
	
	/**
	 * This method is used to find the enum identified by platformName.
	 * @param platformName
	 * @return the matching platform, or null if none matches
	 */
	public static Platform findByName(String platformName) {
		// Matches fixed strings ignoring case. A null name throws NullPointerException, and an
		// unmatched one returns null.
		if(platformName.equalsIgnoreCase("Web")) {
			return  WEB;
		}else if(platformName.equalsIgnoreCase("Mobile Web")) {
			return  MOBILE_WEB;
		}else if(platformName.equalsIgnoreCase("Not Defined")) {
			return  NOTDEFINED;
		}else if(platformName.equalsIgnoreCase("Mobile App IOS")) {
			return  MOBILE_APP_IOS;
		}else if(platformName.equalsIgnoreCase("Mobile App Android")) {
			return  MOBILE_APP_ANDROID;
		}
		return null;
	}

}
