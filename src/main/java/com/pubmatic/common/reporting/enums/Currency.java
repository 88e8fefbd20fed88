package com.pubmatic.common.reporting.enums;

/**
 * The ids are the stored values and findByValue maps them back, so a new constant needs a matching
 * case there.
 */
public enum Currency {

	/**
	 * US Dollar
	 */
	USD(1),
	/**
	 * Euro
	 */
	EUR(2),
	/**
	 * British Pound
	 */
	GBP(3),
	/**
	 * Canadian Dollar
	 */
	CAD(4),
	/**
	 * Australian Dollar
	 */
	AUD(5),
	/**
	 * Swedish Krona
	 */
	SEK(6),
	/**
	 * Swiss Franc
	 */
	CHF(7),
	/**
	 * Czech Koruna
	 */
	CZK(8),
	/**
	 * Danish Krone
	 */
	DKK(9),
	/**
	 * Brazilian Real
	 */
	BRL(10),
	/**
	 * New Zealand Dollar
	 */
	NZD(11),
	/**
	 * Japanese Yen
	 */
	JPY(12),
	/**
	 * Malaysian Ringgit
	 */
	MYR(13),
	/**
	 * Thai Baht
	 */
	THB(14),
	/**
	 * Singapore Dollar
	 */
	SGD(15),
	/**
	 * Indonesian Rupiah
	 */
	IDR(16),
	/**
	 * Philippine Peso
	 */
	PHP(17),
	/**
	 * South Korean Won
	 */
	KRW(18),
	/**
	 * New Taiwan Dollar
	 */
	TWD(19),
	/**
	 * Hong Kong Dollar
	 */
	HKD(20),
	/**
	 * Chinese Yuan Renminbi
	 */
	CNY(21),
	/**
	 * United Arab Emirates Dirham
	 */
	AED(22),
	/**
	 * Saudi Rial
	 */
	SAR(23);
	/**
	 * Currency Id.
	 */
	private final int value;

	/**
	 * Constructor for Currency
	 * 
	 * @param value
	 */
	private Currency(int value) {
		this.value = value;
	}

	/**
	 * @return the currency Id.
	 */
	public int getValue() {
		return value;
	}

	/**
	 * Find by ID.
	 * 
	 * @param value
	 * @return the matching currency, or null if none matches
	 */
	public static Currency findByValue(int value) {
		// Values outside 1..23, including 0 and negatives, return null, so callers must check the
		// result before use.
		switch (value) {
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
		default:
			return null;

		}
	}

}
