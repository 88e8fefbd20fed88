/*
 * Checks the two id validators in CommonValidator: each returns whether the value passes and
 * appends its error code to the given list on failure.
 */
package com.pubmatic.common.validator;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class CommonValidatorTest {

	@Test
	public void zeroAndPositiveIdsPass() {
		List<String> codes = new ArrayList<>();
		// Zero counts as non-negative. Null passes only the "if not null" variant. Passing calls
		// add no code.
		assertTrue(CommonValidator.validateIdIsNotNullAndNonNegative(0, "E1", codes));
		assertTrue(CommonValidator.validateIfNotNullThenMustBeNonNegative(null, "E2", codes));
		assertTrue(CommonValidator.validateIfNotNullThenMustBeNonNegative(5L, "E2", codes));
		assertTrue(codes.isEmpty());
	}

	@Test
	public void nullOrNegativeIdsFailWithTheirCode() {
		List<String> codes = new ArrayList<>();
		assertFalse(CommonValidator.validateIdIsNotNullAndNonNegative(null, "E1", codes));
		assertFalse(CommonValidator.validateIdIsNotNullAndNonNegative(-1L, "E2", codes));
		// A fractional value such as -0.5 fails like a negative id.
		assertFalse(CommonValidator.validateIfNotNullThenMustBeNonNegative(-0.5, "E3", codes));
		// An empty code or a null list still gives false but adds nothing, so only E1, E2 and E3,
		// in call order, end up in the list.
		assertFalse(CommonValidator.validateIdIsNotNullAndNonNegative(-1, "", codes));
		assertFalse(CommonValidator.validateIfNotNullThenMustBeNonNegative(-1, "E4", null));
		assertEquals(Arrays.asList("E1", "E2", "E3"), codes);
	}
}
