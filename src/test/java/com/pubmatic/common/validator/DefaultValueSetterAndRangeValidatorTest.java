/*
 * Checks DefaultValueSetterAndRangeValidator on the monthId property of a
 * CurrencyMonthlyAvgExchangeRate. When the property is null it writes the default into it, then it
 * tests the value against the configured bounds.
 */
package com.pubmatic.common.validator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pubmatic.common.bean.CurrencyMonthlyAvgExchangeRate;

import org.junit.Test;

public class DefaultValueSetterAndRangeValidatorTest {

	private static DefaultValueSetterAndRangeValidator<Integer, CurrencyMonthlyAvgExchangeRate> month(
			CurrencyMonthlyAvgExchangeRate rate, Integer defaultValue) {
		// Builds a validator for "monthId" with bounds 1 to 12, set through the fluent range
		// setters.
		return new DefaultValueSetterAndRangeValidator<Integer, CurrencyMonthlyAvgExchangeRate>(rate, defaultValue, "monthId")
				.rangeStartSetter(1).rangeEndSetter(12);
	}

	@Test
	public void nullGetsTheDefaultAndValuesInRangePass() throws Exception {
		CurrencyMonthlyAvgExchangeRate rate = new CurrencyMonthlyAvgExchangeRate();
		// A null monthId takes the default 1, which is then in range.
		assertTrue(month(rate, 1).validate());
		assertEquals(Integer.valueOf(1), rate.getMonthId());
		rate.setMonthId(12);
		// 12 passes and stays 12, so the upper bound is inclusive.
		assertTrue(month(rate, 1).validate());
		assertEquals(Integer.valueOf(12), rate.getMonthId());
	}

	@Test
	public void outOfRangeOrNoDefaultFails() throws Exception {
		CurrencyMonthlyAvgExchangeRate rate = new CurrencyMonthlyAvgExchangeRate();
		// With no default, a null value stays null and validation fails.
		assertFalse(month(rate, null).validate());
		assertNull(rate.getMonthId());
		rate.setMonthId(13);
		// 13 and 0 both fail, so the range is 1 to 12 inclusive at both ends.
		assertFalse(month(rate, 1).validate());
		rate.setMonthId(0);
		assertFalse(month(rate, 1).validate());
		// monthId is still 0 here. With only an end bound set, 0 passes, because no lower bound is
		// applied.
		assertTrue(new DefaultValueSetterAndRangeValidator<Integer, CurrencyMonthlyAvgExchangeRate>(rate, 1, "monthId")
				.rangeEndSetter(12).validate());
	}
}
