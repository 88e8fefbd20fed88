/*
 * Supported currencies, each with a numeric id from 1 to 23, a three-letter code string and a
 * display sign. findById maps a stored id back to its constant.
 */
package com.pubmatic.common.enums;

/**
 * This Enum classes have all the valid currencies that can be used
 */
public enum Currency {

	USD(1, "USD", "$"),
	/**
	 * Only USD, BRL and MYR carry a non-empty sign; every other entry, including this one, returns
	 * an empty string from getSign.
	 */
	EUR(2, "EUR", ""),
	GBP(3, "GBP", ""),
	CAD(4, "CAD", ""),
	AUD(5, "AUD", ""),
	SEK(6, "SEK", ""),
	CHF(7, "CHF", ""),
	CZK(8, "CZK", ""),
	DKK(9, "DKK", ""),
	BRL(10, "BRL", "R$"),
	NZD(11, "NZD", ""),
	JPY(12, "JPY", ""),
	MYR(13, "MYR", "RM"),
	THB(14, "THB", ""),
	SGD(15, "SGD", ""),
	IDR(16, "IDR", ""),
	PHP(17, "PHP", ""),
	KRW(18, "KRW", ""),
	TWD(19, "TWD", ""),
	HKD(20, "HKD", ""),
	CNY(21, "CNY", ""),
	AED(22, "AED", ""),
	SAR(23, "SAR", "");

	private final int id;
	private final String xrateCode;
	private final String sign;

	Currency(int id, String xrateCode, String sign) {
		this.id = id;
		this.xrateCode = xrateCode;
		this.sign = sign;
	}

	public int getId() {
		return id;
	}

	public String getXrateCode() {
		return xrateCode;
	}

	public String getSign() {
		return sign;
	}

	/**
	 * Lookup uses these explicit cases, not the ordinal, so reordering the constants does not
	 * change which id maps to which currency.
	 */
	public static Currency findById(int currencyId) {
		switch (currencyId) {
		case 1:
			return USD;
		case 2:
			return EUR;
		case 3:
			return GBP;
		case 4:
			return CAD;
		case 5:
			return AUD;
		case 6:
			return SEK;
		case 7:
			return CHF;
		case 8:
			return CZK;
		case 9:
			return DKK;
		case 10:
			return BRL;
		case 11:
			return NZD;
		case 12:
			return JPY;
		case 13:
			return MYR;
		case 14:
			return THB;
		case 15:
			return SGD;
		case 16:
			return IDR;
		case 17:
			return PHP;
		case 18:
			return KRW;
		case 19:
			return TWD;
		case 20:
			return HKD;
		case 21:
			return CNY;
		case 22:
			return AED;
		case 23:
			return SAR;
		}
		// Reached when no case matched, e.g. findById(0) or findById(24), which both return null.
		return null;
	}
}
