/* Stand-in for the outside helper library util: only the members this project calls. */
package com.pubmatic.util;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public class DateUtil {

	public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

	/**
	 * The given instant as a local date and time of the given zone.
	 */
	public static String convertGivenDateIntoGivenTimeZone(String timeZone, Date date) {
		SimpleDateFormat format = new SimpleDateFormat(DATE_TIME_FORMAT);
		format.setTimeZone(TimeZone.getTimeZone(timeZone));
		return format.format(date);
	}
}
