/*
 * Formats one current instant in every zone of the Timezone enum and returns a map from each
 * zone's Java code to that formatted time, with formatting left to DateUtil.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.common.services.AllTimeZonesTimeService;
import com.pubmatic.entity.Timezone;
import com.pubmatic.util.DateUtil;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;

import org.apache.log4j.Logger;
import org.springframework.stereotype.Service;

@Service
public class AllTimeZonesTimeServiceImpl implements AllTimeZonesTimeService {

	private static final Logger LOGGER = Logger
			.getLogger(AllTimeZonesTimeServiceImpl.class);

	public HashMap<String, String> getAllTimeZonesTime() {

		HashMap<String, String> allTimeZonesTimeMap = new HashMap<String, String>();

		// get system date
		Date date = Calendar.getInstance().getTime();

		// iterate over all timezones and convert system date into it's time
		// zone.
		for (Timezone timezone : Timezone.values()) {

			// The same Date serves every zone, so all entries describe one moment and differ only
			// by zone.
			String timeString = DateUtil.convertGivenDateIntoGivenTimeZone(
					timezone.getJavaTimeZoneValue(), date);

			// Keyed by getJavaCode; two enum values with the same code would leave only the later
			// one's string in the map.
			allTimeZonesTimeMap.put(timezone.getJavaCode(), timeString);
		}
		return allTimeZonesTimeMap;
	}

}
