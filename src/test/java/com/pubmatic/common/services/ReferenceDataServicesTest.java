/*
 * Integration tests for the read-only reference-data services: native image sizes and templates,
 * custom parameters, id generation, current and monthly USD exchange rates, and the current time
 * in each zone. The @Before method rewrites the tables these services read, so each expected value
 * below can be traced to the inserted rows. The id and time-zone services are checked only through
 * relations between their results.
 */
package com.pubmatic.common.services;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pubmatic.DbTestSupport;
import com.pubmatic.common.bean.CurrencyMonthlyAvgExchangeRate;
import com.pubmatic.common.bean.NativeAttribute;
import com.pubmatic.common.bean.NativeImageSize;
import com.pubmatic.common.bean.NativeImageSizeRatioMap;
import com.pubmatic.common.bean.NativeTemplate;
import com.pubmatic.common.enums.Currency;
import com.pubmatic.entity.Timezone;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.TimeZone;
import java.util.TreeMap;

import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;

public class ReferenceDataServicesTest extends DbTestSupport {

	@Autowired
	private NativeSizeService nativeSizeService;

	@Autowired
	private NativeTemplateService nativeTemplateService;

	@Autowired
	private CustomParametersService customParametersService;

	@Autowired
	private NewIdService newIdService;

	@Autowired
	private CurrentXrateTargetUSDService currentXrateTargetUSDService;

	@Autowired
	private MonthlyAvgXrateTargetUSDService monthlyAvgXrateTargetUSDService;

	@Autowired
	private AllTimeZonesTimeService allTimeZonesTimeService;

	@Before
	public void rows() {
		// Size rows give id, name, type, ratio, width and height. Template 1 links to attributes 1
		// and 2, and template 2 links to attribute 3. Each rate row starts with the value that the
		// tests match to a currency, and monthly rows add a year and a month.
		sql("DELETE FROM native_img_std_size",
				"INSERT INTO native_img_std_size VALUES (1, 'Icon 50', 'ICON', '1:1', 50, 50), (2, 'Icon 100', 'ICON', '1:1', 100, 100),"
						+ " (3, 'Cover wide', 'COVR', '16:9', 1280, 720), (4, 'Cover square', 'COVR', '1:1', 300, 300)",
				"DELETE FROM native_templates", "DELETE FROM native_attributes", "DELETE FROM native_template_attributes",
				"INSERT INTO native_templates VALUES (1, 'Content wall'), (2, 'Feed')",
				"INSERT INTO native_attributes VALUES (1, 'title'), (2, 'image'), (3, 'rating')",
				"INSERT INTO native_template_attributes VALUES (1, 1), (1, 2), (2, 3)",
				"DELETE FROM custom_parameters", "INSERT INTO custom_parameters VALUES (1, 'age'), (2, 'gender')",
				"DELETE FROM current_xrate_target_usd", "INSERT INTO current_xrate_target_usd VALUES (2, 0.5), (3, 1.1)",
				"DELETE FROM monthly_avg_xrate_target_usd",
				"INSERT INTO monthly_avg_xrate_target_usd VALUES (2, 2023, 5, 1.08), (2, 2023, 6, 1.09), (3, 2023, 5, 1.25)");
	}

	@Test
	public void nativeSizesByIdAndGroupedByRatio() throws Exception {
		assertEquals("Cover wide", nativeSizeService.getNativeImageStdSizeById(3).getNativeImageSizeName());
		assertEquals(Integer.valueOf(720), nativeSizeService.getNativeImageStdSizeById(3).getNativeImageHeight());
		// Id 0 matches no row and gives null rather than an exception.
		assertNull(nativeSizeService.getNativeImageStdSizeById(0));
		// "icon" and "img" are the types' short names, stored by their constant names; blanks do not filter
		assertEquals("{1:1=[1, 2]}", ratios(nativeSizeService.getNativeImageStdSizes("icon", "")));
		assertEquals("{16:9=[3]}", ratios(nativeSizeService.getNativeImageStdSizes("img", "16:9")));
		// A blank type and a null ratio apply no filter, so all four sizes come back in two ratio
		// groups.
		assertEquals("{16:9=[3], 1:1=[1, 2, 4]}", ratios(nativeSizeService.getNativeImageStdSizes(" ", null)));
	}

	private String ratios(List<NativeImageSizeRatioMap> groups) {
		// A TreeMap orders the groups by their ratio text, so the string does not depend on the
		// order of the service's groups. '16:9' sorts before '1:1' because '6' precedes ':'.
		Map<String, List<Integer>> ids = new TreeMap<String, List<Integer>>();
		for (NativeImageSizeRatioMap group : groups) {
			List<Integer> sizeIds = new ArrayList<Integer>();
			for (NativeImageSize size : group.getAdSizes()) {
				// Each size must carry its group's ratio, which checks the grouping itself and not
				// just the ids.
				assertEquals(group.getAspectRatio(), size.getNativeImageAspectRatio());
				sizeIds.add(size.getNativeImageSizeId());
			}
			ids.put(group.getAspectRatio(), sizeIds);
		}
		return ids.toString();
	}

	@Test
	public void templatesWithTheirAttributes() throws Exception {
		Map<String, String> templates = new HashMap<String, String>();
		for (NativeTemplate template : nativeTemplateService.getDetailedTemplates()) {
			templates.put(template.getNativeTemplateName(), attributes(template));
		}
		// Copying into a TreeMap fixes the order of the templates. Within a template the
		// attributes keep the service's order, so 'title' must come before 'image'.
		assertEquals("{Content wall=[title, image], Feed=[rating]}", new TreeMap<String, String>(templates).toString());
		NativeTemplate feed = nativeTemplateService.getTemplatesDetailsById(2);
		assertEquals(Integer.valueOf(2), feed.getNativeTemplateId());
		assertEquals("[rating]", attributes(feed));
		// An unknown positive id yields a template object whose id is null, whereas id 0 yields
		// null itself.
		assertNull(nativeTemplateService.getTemplatesDetailsById(9).getNativeTemplateId());
		assertNull(nativeTemplateService.getTemplatesDetailsById(0));
	}

	private String attributes(NativeTemplate template) {
		List<String> names = new ArrayList<String>();
		for (NativeAttribute attribute : template.getAttributes()) {
			names.add(attribute.getNativeAttributeName());
		}
		return names.toString();
	}

	@Test
	public void customParametersAndNewIds() {
		// Index 1 is the second inserted parameter, so the list keeps the row order of ids 1 and
		// 2.
		assertEquals("gender", customParametersService.getCustomParametersList().get(1).getName());
		long first = newIdService.getNextId();
		long second = newIdService.getNextId();
		// Only positivity and strict growth between two calls are checked, not the actual values.
		assertTrue(first > 0 && second > first);
	}

	@Test
	public void currentRatesConvertBothWays() {
		com.pubmatic.common.reporting.enums.Currency eur = com.pubmatic.common.reporting.enums.Currency.EUR;
		assertEquals(0.5, currentXrateTargetUSDService.getCurrentXrateToUSD(eur), 0);
		// EUR has rate 0.5, so 100 USD converts to 100 / 0.5 = 200.
		assertEquals(200, currentXrateTargetUSDService.converUSDToCurrency(100D, eur), 0);
		// GBP has rate 1.1, and 1234.567 × 1.1 = 1358.0237. The delta of 0 requires it to come
		// back rounded to exactly 1358.02.
		assertEquals(1358.02, currentXrateTargetUSDService.converCurrencyToUSD(1234.567,
				com.pubmatic.common.reporting.enums.Currency.GBP), 0);
		Locale locale = Locale.getDefault();
		// The German default locale uses a comma as decimal separator. Getting the same result
		// there shows the rounding does not depend on the default locale.
		Locale.setDefault(Locale.GERMANY);
		try {
			assertEquals(1358.02, currentXrateTargetUSDService.converCurrencyToUSD(1234.567,
					com.pubmatic.common.reporting.enums.Currency.GBP), 0);
		} finally {
			// Restoring the locale in finally keeps the change from leaking into later tests in
			// the same JVM.
			Locale.setDefault(locale);
		}
	}

	@Test
	public void monthlyAverageOfTheCurrencyYearAndMonth() {
		Map<String, CurrencyMonthlyAvgExchangeRate> rates = monthlyAvgXrateTargetUSDService
				.getMonthlyAvgExchangeRateForCurrency(Currency.EUR, 2023, 5);
		// Only EUR's May row is returned, even though EUR also has a June row and another currency
		// has a May row. The key joins currency, month and year.
		assertEquals(Arrays.asList("EUR_5_2023"), new ArrayList<String>(rates.keySet()));
		assertEquals(1.08, rates.get("EUR_5_2023").getAvgExchangeRate(), 0);
	}

	@Test
	public void currentTimeInEveryZone() throws Exception {
		HashMap<String, String> times = allTimeZonesTimeService.getAllTimeZonesTime();
		// One entry is expected per Timezone constant.
		assertEquals(Timezone.values().length, times.size());
		SimpleDateFormat utc = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
		// Both strings are parsed in one fixed zone, so their difference is the gap between the
		// two wall-clock readings: 330 minutes, or 19,800,000 ms.
		utc.setTimeZone(TimeZone.getTimeZone("GMT"));
		long offset = utc.parse(times.get("IST")).getTime() - utc.parse(times.get("GMT")).getTime();
		assertEquals(330 * 60 * 1000L, offset);
	}
}
