package com.pubmatic.entity.service.validator;

import static org.junit.Assert.assertEquals;

import com.pubmatic.common.bean.AdCategory;
import com.pubmatic.entity.Validate;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class DataValidatorTest {

	static class Entity {
		@Validate(notNull = true, defaultErrorCode = "DEFAULT", nullCheckErrorCode = "NULL", strMinLength = 2,
				strMaxLength = 5, lengthCheckErrorCode = "LENGTH", regEx = "[a-z ]+", regExCheckErrorCode = "FORMAT")
		String name = "ab";

		/** No specific codes: each check falls back to the default code. */
		@Validate(notNull = true, defaultErrorCode = "CODE", strMaxLength = 3, regEx = "[a-z]+")
		String code = "abc";

		/** Not a String: the null check only. */
		@Validate(notNull = true, defaultErrorCode = "ID", strMaxLength = 1)
		Long id = 12345L;

		/** Without a default code the null check adds its own code. */
		@Validate(notNull = true, nullCheckErrorCode = "NOTE")
		String note = "n";

		/** Not required: null passes, a blank value skips the format check. */
		@Validate(defaultErrorCode = "OPTIONAL", regEx = "[0-9]+")
		String optional = " ";
	}

	static class SubEntity extends Entity {
		@Validate(notNull = true, defaultErrorCode = "OWN")
		Integer own = 1;
	}

	private List<String> codes(Object entity) {
		List<String> errorCodes = new ArrayList<String>();
		DataValidator.validate(entity, errorCodes);
		Collections.sort(errorCodes);
		return errorCodes;
	}

	@Test
	public void validEntitiesAddNoCodes() {
		assertEquals(Collections.emptyList(), codes(new Entity()));
		Entity bounds = new Entity();
		bounds.name = "abcde";
		bounds.optional = null;
		assertEquals(Collections.emptyList(), codes(bounds));
		// only the entity's own fields are checked, not the inherited ones
		SubEntity sub = new SubEntity();
		sub.name = null;
		assertEquals(Collections.emptyList(), codes(sub));
		sub.own = null;
		assertEquals(Arrays.asList("OWN"), codes(sub));
	}

	@Test
	public void missingValuesAddTheNullCheckCode() {
		Entity entity = new Entity();
		entity.name = null;
		entity.code = null;
		entity.id = null;
		entity.note = null;
		assertEquals(Arrays.asList("CODE", "ID", "NOTE", "NULL"), codes(entity));
		entity = new Entity();
		entity.name = "   ";
		entity.code = "";
		assertEquals(Arrays.asList("CODE", "NULL"), codes(entity));
	}

	@Test
	public void lengthAndFormatAddOneCodeAField() {
		Entity entity = new Entity();
		entity.name = "a";
		entity.code = "abcd";
		assertEquals(Arrays.asList("CODE", "LENGTH"), codes(entity));
		entity.name = "abcde1";
		assertEquals(Arrays.asList("CODE", "LENGTH"), codes(entity));
		entity.name = "ab1";
		entity.code = "a1";
		entity.optional = "1a";
		assertEquals(Arrays.asList("CODE", "FORMAT", "OPTIONAL"), codes(entity));
	}

	@Test
	public void adCategoryNameMustMatchItsPattern() {
		AdCategory adCategory = new AdCategory();
		adCategory.setName("Arts & Entertainment");
		// the annotation gives no error code, so the failure adds an empty one
		assertEquals(Arrays.asList(""), codes(adCategory));
		adCategory.setName("Arts and Entertainment");
		assertEquals(Collections.emptyList(), codes(adCategory));
		adCategory.setName("Top 10: News.");
		assertEquals(Collections.emptyList(), codes(adCategory));
	}
}
