/*
 * Rich-media support levels coded 0 to 5, each with a display label. findByValue converts a code
 * and findByName converts a label, ignoring case; both return null when nothing matches.
 */
package com.pubmatic.common.enums;

public enum RichMediaCompliance {
	NO_VPAID(0,"No VPAID support"), VPAID_1_0(1,"VPAID 1.0"), VPAID_2_0(2,"VPAID 2.0"),MRAID_1_0(3,"MRAID 1.0"),ORMMA(4,"ORMMA"),MRAID_2_0(5,"MRAID 2.0");
	
	
	private final int value;
	private final String name;

	RichMediaCompliance(int value,String name) {
		this.value = value;
		this.name=name;
	}
	
	/**
	 * Codes outside 0–5 return null.
	 */
	public static RichMediaCompliance findByValue(int value){
		switch (value) {
		case 0:
			return NO_VPAID;
		case 1:
			return VPAID_1_0;
		case 2:
			return VPAID_2_0;
		case 3:
			return MRAID_1_0;
		case 4:
			return ORMMA;
		case 5:
			return MRAID_2_0;	
		default:
			return null;
		}
	}
	/**
	 * Each label is compared with equalsIgnoreCase, so "vpaid 2.0" returns VPAID_2_0 and unmatched
	 * text returns null; a null argument throws NullPointerException at the first comparison.
	 */
	public static RichMediaCompliance findByName(String richMediaComplianceName) {
		if(richMediaComplianceName.equalsIgnoreCase("No VPAID support")) {
			return NO_VPAID;
		}else if(richMediaComplianceName.equalsIgnoreCase("VPAID 1.0")) {
			return VPAID_1_0;
		}else if(richMediaComplianceName.equalsIgnoreCase("VPAID 2.0")) {
			return VPAID_2_0;
		}if(richMediaComplianceName.equalsIgnoreCase("MRAID 1.0")) {
			return MRAID_1_0;
		}else if(richMediaComplianceName.equalsIgnoreCase("ORMMA")) {
			return ORMMA;
		}else if(richMediaComplianceName.equalsIgnoreCase("MRAID 2.0")) {
			return MRAID_2_0;
		}
		return null;
	}

	public int getValue() {
		return value;
	}
	/**
	 * Returns the label that findByName matches against, e.g. "MRAID 2.0".
	 */
	public String getName(){
		return name;
	}
	
	

}
