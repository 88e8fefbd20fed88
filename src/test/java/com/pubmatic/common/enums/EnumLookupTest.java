/*
 * Uses reflection to check each lookup enum's finder against its key getter. Every constant must
 * come back as the same instance for its own key. A String key must also resolve when upper-cased.
 * A key that no constant uses must give null.
 */
package com.pubmatic.common.enums;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.lang.reflect.Method;

import org.junit.Test;

/**
 * Every constant of the look-up enums is found again by its own value (and name); unknown ones give null.
 */
public class EnumLookupTest {

	@Test
	public void everyConstantIsFoundByItsValueAndName() throws Exception {
		// These enums share findByValue(int) paired with getValue(); 99 serves as a code that no
		// constant has.
		Class<?>[] findByValue = { AdCategoryMapping.class, AdCodeType.class, AdNetworkType.class, AdSizeCategory.class,
				AdType.class, AdflexStatus.class, BooleanEnum.class, FoldPlacement.class, GeoLevel.class,
				PagePlacement.class, PaymentMethod.class, Platform.class, RichMediaCompliance.class,
				SiteApprovalEntityType.class, TaxType.class };
		for (Class<?> type : findByValue) {
			lookUp(type, "findByValue", int.class, "getValue", 99);
		}
		lookUp(Currency.class, "findById", int.class, "getId", 99);
		lookUp(SiteGroup.class, "getByValue", int.class, "getValue", 99);
		// HttpStatusEnum looks up by a boxed Integer, so its key type is Integer.class rather than
		// int.class.
		lookUp(HttpStatusEnum.class, "valueOf", Integer.class, "getStatusCode", 99);
		for (Class<?> type : new Class<?>[] { Platform.class, RichMediaCompliance.class, SiteGroup.class }) {
			lookUp(type, "findByName", String.class, "getName", "Unknown");
		}
	}

	private void lookUp(Class<?> type, String finder, Class<?> keyType, String key, Object unknown) throws Exception {
		Method find = type.getMethod(finder, keyType);
		Method getKey = type.getMethod(key);
		for (Object constant : type.getEnumConstants()) {
			Object value = getKey.invoke(constant);
			assertSame(type.getSimpleName() + "." + finder + "(" + value + ")", constant, find.invoke(null, value));
			if (value instanceof String) {
				assertSame(type.getSimpleName() + " ignores case", constant, find.invoke(null, ((String) value).toUpperCase()));
			}
		}
		// Passing null as the target works only because each finder is static.
		assertNull(type.getSimpleName() + "." + finder + "(" + unknown + ")", find.invoke(null, unknown));
	}
}
