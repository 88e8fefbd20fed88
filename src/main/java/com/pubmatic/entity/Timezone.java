package com.pubmatic.entity;

/**
 * Time zones offered by the services. The Java code is the zone's three-letter id in Java, and the
 * time zone value is the region id handed to java.util.TimeZone. EST, MST and HST map to regions,
 * so unlike Java's fixed-offset ids of those names they follow daylight saving where it applies.
 */
public enum Timezone {

	GMT("GMT", "GMT"),
	ECT("ECT", "Europe/Paris"),
	ART("ART", "Africa/Cairo"),
	EAT("EAT", "Africa/Addis_Ababa"),
	NET("NET", "Asia/Yerevan"),
	PLT("PLT", "Asia/Karachi"),
	IST("IST", "Asia/Kolkata"),
	BST("BST", "Asia/Dhaka"),
	VST("VST", "Asia/Ho_Chi_Minh"),
	CTT("CTT", "Asia/Shanghai"),
	JST("JST", "Asia/Tokyo"),
	ACT("ACT", "Australia/Darwin"),
	AET("AET", "Australia/Sydney"),
	SST("SST", "Pacific/Guadalcanal"),
	NST("NST", "Pacific/Auckland"),
	MIT("MIT", "Pacific/Apia"),
	HST("HST", "Pacific/Honolulu"),
	AST("AST", "America/Anchorage"),
	PST("PST", "America/Los_Angeles"),
	PNT("PNT", "America/Phoenix"),
	MST("MST", "America/Denver"),
	CST("CST", "America/Chicago"),
	EST("EST", "America/New_York"),
	IET("IET", "America/Indiana/Indianapolis"),
	PRT("PRT", "America/Puerto_Rico"),
	CNT("CNT", "America/St_Johns"),
	AGT("AGT", "America/Argentina/Buenos_Aires"),
	BET("BET", "America/Sao_Paulo"),
	CAT("CAT", "Africa/Harare");

	private final String javaCode;

	private final String javaTimeZoneValue;

	private Timezone(String javaCode, String javaTimeZoneValue) {
		this.javaCode = javaCode;
		this.javaTimeZoneValue = javaTimeZoneValue;
	}

	public String getJavaCode() {
		return javaCode;
	}

	public String getJavaTimeZoneValue() {
		return javaTimeZoneValue;
	}
}
