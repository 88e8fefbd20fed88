/*
 * Geographic granularity levels coded 1 to 4, each carrying an upper-case label; findByValue maps
 * a stored code back.
 */
package com.pubmatic.common.enums;

public enum GeoLevel {
	
	COUNTRY(1,"COUNTRY"), REGION(2,"REGION"), CITY(3,"CITY"), DMA(4,"DMA");
	
	private final int value;
	/**
	 * For every entry this label equals the constant's own name(), e.g. CITY holds "CITY".
	 */
	private final String name;

	GeoLevel(int value,String name) {
		this.value = value;
		this.name  = name;
	}
	
	public int getValue() {
		return value;
	}
	
	public String getName(){
		return name;
	}
	
	public static GeoLevel findByValue(int value){
		switch(value){
		case 1:return COUNTRY;
		case 2:return REGION;
		case 3:return CITY;
		case 4:return DMA;
		// Codes other than 1–4 return null.
		default:return null;
		}
	}

}
