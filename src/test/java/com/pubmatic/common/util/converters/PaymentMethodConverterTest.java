/*
 * Round-trips a publisher's payment methods between one bean, which has a field per method plus a
 * preferred method and currency, and a list of database rows, one per method. Check and PayPal
 * details are stored as a plain string. ACH and wire details are flattened to "label|--|value"
 * pairs joined by "*--*". The read side rebuilds beans only from rows whose details it can parse.
 */
package com.pubmatic.common.util.converters;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pubmatic.common.bean.ACH;
import com.pubmatic.common.bean.Check;
import com.pubmatic.common.bean.PayPal;
import com.pubmatic.common.bean.PublisherPaymentMethod;
import com.pubmatic.common.bean.PublisherPaymentMethods;
import com.pubmatic.common.bean.WireTransfer;
import com.pubmatic.common.enums.PaymentMethod;
import com.pubmatic.common.reporting.enums.Currency;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class PaymentMethodConverterTest {

	/** A row as the database gives it back: ids, not enums. */
	private static PublisherPaymentMethod row(int methodId, String info, boolean preferred) {
		PublisherPaymentMethod row = new PublisherPaymentMethod();
		row.setPaymentMethodId(methodId);
		row.setPreferredCurrencyId(Currency.EUR.getValue());
		row.setPreferred(preferred);
		row.setPaymentInfo(info);
		return row;
	}

	@Test
	public void methodsToRowsAndBack() {
		PublisherPaymentMethods methods = new PublisherPaymentMethods();
		methods.setCheck(new Check("Acme Ltd"));
		methods.setPaypal(new PayPal("pay@acme.test"));
		ACH ach = new ACH();
		ach.setBankName("First");
		ach.setRoutingNumber("123");
		ach.setACHInstructions("Ref 9");
		methods.setAch(ach);
		WireTransfer wire = new WireTransfer();
		wire.setBeneficiaryName("Ann");
		wire.setBeneficiaryBankAccountNumber("789");
		wire.setSWIFTCode("SWF1");
		wire.setWireTransferInstructions("Urgent");
		methods.setWireTransfer(wire);
		methods.setPreferredPaymentMethod(PaymentMethod.ACH);
		methods.setPreferredCurrency(Currency.EUR);

		// Rows come out in a fixed order: check, PayPal, ACH, then wire transfer.
		List<PublisherPaymentMethod> rows = PaymentMethodConverter.convertForDBInsert(methods);
		List<PaymentMethod> order = new ArrayList<>();
		List<PublisherPaymentMethod> stored = new ArrayList<>();
		// Each converted row is copied into a fresh row holding only method id, details and
		// preferred flag. This way the read test does not depend on enum fields the insert side
		// set.
		for (PublisherPaymentMethod converted : rows) {
			order.add(converted.getPaymentMethod());
			stored.add(row(converted.getPaymentMethod().getValue(), converted.getPaymentInfo(), converted.isPreferred()));
		}
		assertEquals(Arrays.asList(PaymentMethod.CHECK, PaymentMethod.PAYPAL, PaymentMethod.ACH, PaymentMethod.WIRE_TRANSFER), order);
		assertEquals("Acme Ltd", rows.get(0).getPaymentInfo());
		// ACH example: bank "First", routing "123" and instructions "Ref 9" give three label/value
		// pairs in that order.
		assertEquals("Bank Name|--|First*--*Routing Number|--|123*--*ACH Instructions|--|Ref 9", rows.get(2).getPaymentInfo());
		assertEquals("Beneficiary Name|--|Ann*--*Beneficiary Bank Account Number|--|789*--*SWIFT Code(for intlwires)|--|SWF1"
				+ "*--*Wire Transfer Instructions|--|Urgent", rows.get(3).getPaymentInfo());
		// Only the row of the preferred method, ACH, is flagged.
		assertTrue(rows.get(2).isPreferred());
		assertFalse(rows.get(0).isPreferred());

		PublisherPaymentMethods back = PaymentMethodConverter.convertDBresult(stored);
		assertEquals("Acme Ltd", back.getCheck().getPayableTo());
		assertEquals("pay@acme.test", back.getPaypal().getPaypalId());
		assertEquals("First", back.getAch().getBankName());
		assertEquals("123", back.getAch().getRoutingNumber());
		assertEquals("Ref 9", back.getAch().getACHInstructions());
		// The ACH details hold no beneficiary label, so that field stays null.
		assertNull(back.getAch().getBeneficiaryName());
		assertEquals("Ann", back.getWireTransfer().getBeneficiaryName());
		assertEquals("789", back.getWireTransfer().getBeneficiaryBankAccountNumber());
		assertEquals("SWF1", back.getWireTransfer().getSWIFTCode());
		assertEquals("Urgent", back.getWireTransfer().getWireTransferInstructions());
		// The preferred method is recovered from the flagged row, and the currency from the rows'
		// currency id.
		assertEquals(PaymentMethod.ACH, back.getPreferredPaymentMethod());
		assertEquals(Currency.EUR, back.getPreferredCurrency());
	}

	@Test
	public void emptyOrUnknownDetailsGiveNoBean() {
		// A null row list gives no bean at all. An ACH with no fields set and a null wire transfer
		// both flatten to an empty string.
		assertNull(PaymentMethodConverter.convertDBresult(null));
		assertEquals("", PaymentMethodConverter.convertACHObject(new ACH()));
		assertEquals("", PaymentMethodConverter.convertWireTransferObject(null));
		// Four rows with empty, null or unusable details: one detail string has an empty value for
		// its only known label plus an unknown label. None of them may produce a method bean, and
		// with no preferred row the preferred method stays null.
		List<PublisherPaymentMethod> stored = Arrays.asList(row(1, "", false), row(4, "Bank Name|--|*--*Other|--|x", false),
				row(2, null, false), row(3, null, false));
		PublisherPaymentMethods back = PaymentMethodConverter.convertDBresult(stored);
		assertNull(back.getAch());
		assertNull(back.getWireTransfer());
		assertNull(back.getCheck());
		assertNull(back.getPaypal());
		assertNull(back.getPreferredPaymentMethod());
	}
}
