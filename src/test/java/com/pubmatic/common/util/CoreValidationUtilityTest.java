/*
 * Tests CoreValidationUtility's checks. Each check passes silently on present values; otherwise it
 * raises an APIException, whose code and message raised() joins into one string. Input checks
 * report CC01_0002 and output checks report CC03_0001, while validateStringLength records a field
 * error on a Spring Errors object instead of throwing.
 */
package com.pubmatic.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;

import com.pubmatic.common.api.exceptions.APIException;
import com.pubmatic.common.bean.Check;
import com.pubmatic.common.enums.PaymentMethod;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;
import org.springframework.validation.BeanPropertyBindingResult;
import org.springframework.validation.Errors;

public class CoreValidationUtilityTest {

	/**
	 * Unlike Runnable, run may throw the checked APIException, so the lambdas below can call the
	 * checks directly.
	 */
	private interface Call {
		void run() throws APIException;
	}

	private static String raised(Call call) {
		try {
			call.run();
			fail();
			// Never reached, since fail() throws; the return only satisfies the compiler.
			return null;
		} catch (APIException e) {
			return e.getErrorCode() + " " + e.getErrorMessage();
		}
	}

	@Test
	public void presentValuesPass() throws APIException {
		CoreValidationUtility.validateEnumNotNull(PaymentMethod.ACH, "paymentMethod");
		CoreValidationUtility.validateObjectNotNull("x", "name");
		// Passed as a mutable ArrayList rather than the fixed-size Arrays.asList view. One
		// non-null element is enough to pass.
		CoreValidationUtility.validateInputCollectionNotEmpty(new ArrayList<>(Arrays.asList(1, null)), "ids");
		CoreValidationUtility.validateOutPutCollectionNotEmpty(Arrays.asList(1));
		CoreValidationUtility.validateOutPutNotNull(1);
		Errors errors = new BeanPropertyBindingResult(new Check("abcdef"), "check");
		// The value has exactly 6 characters, equal to the limit, so no error is recorded.
		CoreValidationUtility.validateStringLength(errors, "payableTo", "CC01_0005", null, 6);
		assertNull(errors.getFieldError("payableTo"));
	}

	@Test
	public void missingValuesRaiseTheirCodes() {
		assertEquals("CC01_0002 Invalid parameter", raised(() -> CoreValidationUtility.validateEnumNotNull(null, "paymentMethod")));
		assertEquals("CC01_0002 Invalid parameter", raised(() -> CoreValidationUtility.validateObjectNotNull(null, "name")));
		// A list whose only element is null is rejected, just like a null list.
		assertEquals("CC01_0002 Invalid parameter", raised(() -> CoreValidationUtility.validateInputCollectionNotEmpty(
				new ArrayList<>(Collections.singletonList(null)), "ids")));
		assertEquals("CC01_0002 Invalid parameter", raised(() -> CoreValidationUtility.validateInputCollectionNotEmpty(null, "ids")));
		assertEquals("CC03_0001 No records found", raised(() -> CoreValidationUtility.validateOutPutCollectionNotEmpty(Collections.emptyList())));
		assertEquals("CC03_0001 No records found", raised(() -> CoreValidationUtility.validateOutPutNotNull(null)));
		Errors errors = new BeanPropertyBindingResult(new Check("abcdefg"), "check");
		// Seven characters exceed the limit of 6, so a field error with the given code is
		// recorded.
		CoreValidationUtility.validateStringLength(errors, "payableTo", "CC01_0005", null, 6);
		assertEquals("CC01_0005", errors.getFieldError("payableTo").getCode());
	}
}
