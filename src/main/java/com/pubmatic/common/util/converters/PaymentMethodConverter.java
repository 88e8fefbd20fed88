/*
 * Converts publisher payment settings between the PublisherPaymentMethods bean and a list of
 * PublisherPaymentMethod rows, one row per payment method. Check and PayPal rows keep a single
 * string as their payment info. ACH and wire transfer rows pack several labelled fields into one
 * string: each field is label, then '|--|', then value, and fields are joined by '*--*'.
 * convertForDBInsert and the two convert...Object methods build these strings, and convertDBresult
 * reads them back through the private parse methods. The label constants act as keys on both
 * sides, so changing one stops stored rows with the old label from being read.
 */
package com.pubmatic.common.util.converters;

import com.pubmatic.common.bean.ACH;
import com.pubmatic.common.bean.Check;
import com.pubmatic.common.bean.PayPal;
import com.pubmatic.common.bean.PublisherPaymentMethod;
import com.pubmatic.common.bean.PublisherPaymentMethods;
import com.pubmatic.common.bean.WireTransfer;
import com.pubmatic.common.enums.PaymentMethod;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("unchecked")
public class PaymentMethodConverter {
	
	/**
	 * ROW_GLUE separates one field from the next, and COLUMN_GLUE separates a label from its
	 * value, inside packed ACH and wire transfer info.
	 */
	static final String ROW_GLUE = "*--*";
	static final String COLUMN_GLUE = "|--|";
	
	/**
	 * Labels written into packed info and matched when reading it back. A stored label that
	 * differs by any character is ignored on parsing.
	 */
	static final String BENEFICIARY_NAME = "Beneficiary Name";
	static final String BANK_NAME = "Bank Name";
	static final String BANK_ADDRESS = "Bank Address";
	static final String SWIFT_CODE_FOR_INTLWIRES = "SWIFT Code(for intlwires)";
	static final String ROUTING_NUMBER = "Routing Number";
	static final String BENEFICIARY_BANK_ACCOUNT_NUMBER = "Beneficiary Bank Account Number";
	static final String WIRE_TRANSFER_INSTRUCTIONS = "Wire Transfer Instructions";
	static final String ACH_INSTRUCTIONS = "ACH Instructions";
	
	/**
	 * These are regex-escaped forms of the two glues for String.split, because '*' and '|' are
	 * regex metacharacters.
	 */
	static final String ROW_GLUE_REGEX = "\\*--\\*";
	static final String COLUMN_GLUE_REGEX = "\\|--\\|";
	
	@SuppressWarnings("all")
	private static ACH parseToACHObject(String paymentInfo) {
		if ((null == paymentInfo) || (1 > paymentInfo.length())) {
			return null;
		}
		ACH ach = new ACH();
		boolean validObject = false;
		for (String row : paymentInfo.split(ROW_GLUE_REGEX)) {
			// String.split drops trailing empty parts, so a row with no value yields one part and
			// is skipped. A value that contains '|--|' splits further, and only the part right
			// after the label is kept.
			String[] keyValue = row.split(COLUMN_GLUE_REGEX);
			if (2 <= keyValue.length) {
				// Labels are compared exactly, and the checks are independent ifs, so a later row
				// with the same label overwrites the earlier value.
				if (keyValue[0].equals(BENEFICIARY_NAME)) {
					validObject = true;
					ach.setBeneficiaryName(keyValue[1]);
				}
				if (keyValue[0].equals(BANK_NAME)) {
					validObject = true;
					ach.setBankName(keyValue[1]);
				}
				if (keyValue[0].equals(BANK_ADDRESS)) {
					validObject = true;
					ach.setBankAddress(keyValue[1]);
				}
				if (keyValue[0].equals(ROUTING_NUMBER)) {
					validObject = true;
					ach.setRoutingNumber(keyValue[1]);
				}
				if (keyValue[0].equals(BENEFICIARY_BANK_ACCOUNT_NUMBER)) {
					validObject = true;
					ach.setBeneficiaryBankAccountNumber(keyValue[1]);
				}
				if (keyValue[0].equals(ACH_INSTRUCTIONS)) {
					validObject = true;
					ach.setACHInstructions(keyValue[1]);
				}
			}
		}
		// Returning null rather than an empty ACH leaves the bean's ach field null when no row was
		// recognised.
		return (validObject ? ach : null);
	}
	
	@SuppressWarnings("all")
	private static WireTransfer parseToWireTransferObject(String paymentInfo) {
		if ((null == paymentInfo) || (1 > paymentInfo.length())) {
			return null;
		}
		
		WireTransfer wireTransfer = new WireTransfer();
		boolean validObject = false;
		for (String row : paymentInfo.split(ROW_GLUE_REGEX)) {
			String[] keyValue = row.split(COLUMN_GLUE_REGEX);
			if (2 <= keyValue.length) {
				if (keyValue[0].equals(BENEFICIARY_NAME)) {
					validObject = true;
					wireTransfer.setBeneficiaryName(keyValue[1]);
				}
				if (keyValue[0].equals(BANK_NAME)) {
					validObject = true;
					wireTransfer.setBankName(keyValue[1]);
				}
				if (keyValue[0].equals(BANK_ADDRESS)) {
					validObject = true;
					wireTransfer.setBankAddress(keyValue[1]);
				}
				if (keyValue[0].equals(SWIFT_CODE_FOR_INTLWIRES)) {
					validObject = true;
					wireTransfer.setSWIFTCode(keyValue[1]);
				}
				if (keyValue[0].equals(ROUTING_NUMBER)) {
					validObject = true;
					wireTransfer.setRoutingNumber(keyValue[1]);
				}
				if (keyValue[0].equals(BENEFICIARY_BANK_ACCOUNT_NUMBER)) {
					validObject = true;
					wireTransfer.setBeneficiaryBankAccountNumber(keyValue[1]);
				}
				if (keyValue[0].equals(WIRE_TRANSFER_INSTRUCTIONS)) {
					validObject = true;
					wireTransfer.setWireTransferInstructions(keyValue[1]);
				}
			}
		}
		return (validObject ? wireTransfer : null);
	}

	/**
	 * Reads rows in list order, and each row sets the field for its own method, so among rows with
	 * the same method the last one wins. Every row overwrites the preferred currency, so the last
	 * row's currency is the one kept. The preferred method changes only on rows flagged preferred,
	 * and a later flagged row replaces an earlier one. A null list gives null, and an empty list
	 * gives an empty bean.
	 */
	public static  PublisherPaymentMethods convertDBresult(List<PublisherPaymentMethod> paymentMethods) {
		if (null == paymentMethods) {
			return null;
		}
		PublisherPaymentMethods publisherPaymentMethods = new PublisherPaymentMethods();
			for (PublisherPaymentMethod method : paymentMethods){
				// A payment method outside these four cases is skipped, and a null
				// getPaymentMethod() throws NullPointerException at the switch.
				switch (method.getPaymentMethod()) {
					case ACH: {
						if(method.isPreferred()){
							publisherPaymentMethods.setPreferredPaymentMethod(PaymentMethod.ACH);
						}
						publisherPaymentMethods.setPreferredCurrency(method.getPreferredCurrency());
						publisherPaymentMethods.setAch(parseToACHObject(method.getPaymentInfo()));
					}
					break;
					case CHECK: {
						if(method.isPreferred()){
							publisherPaymentMethods.setPreferredPaymentMethod(PaymentMethod.CHECK);
						}
						publisherPaymentMethods.setPreferredCurrency(method.getPreferredCurrency());
						// Check and PayPal info is wrapped as a single value, not parsed. Null
						// info leaves the field null, while an empty string still builds an
						// object.
						publisherPaymentMethods.setCheck((null != method.getPaymentInfo()) ? new Check(method.getPaymentInfo()) : null);
					}
					break;
					case PAYPAL: {
						if(method.isPreferred()){
							publisherPaymentMethods.setPreferredPaymentMethod(PaymentMethod.PAYPAL);
						}
						publisherPaymentMethods.setPreferredCurrency(method.getPreferredCurrency());
						publisherPaymentMethods.setPaypal((null != method.getPaymentInfo()) ? new PayPal(method.getPaymentInfo()) : null);
					}
					break;
					case WIRE_TRANSFER: {
						if(method.isPreferred()){
							publisherPaymentMethods.setPreferredPaymentMethod(PaymentMethod.WIRE_TRANSFER);
						}
						publisherPaymentMethods.setPreferredCurrency(method.getPreferredCurrency());
						publisherPaymentMethods.setWireTransfer(parseToWireTransferObject(method.getPaymentInfo()));
					}
					break;
				} 
			}
		return publisherPaymentMethods;
	}
	
	/**
	 * Always returns four rows in the order CHECK, PAYPAL, ACH, WIRE_TRANSFER, each carrying the
	 * bean's preferred currency. Each row's preferred flag is true only for the method equal to
	 * getPreferredPaymentMethod(), and its info stays empty when the bean has no data for that
	 * method. paymentMethods must not be null, because its getters are called on it directly.
	 */
	public static List<PublisherPaymentMethod> convertForDBInsert(PublisherPaymentMethods paymentMethods) {
		List<PublisherPaymentMethod> convertedList = new ArrayList<>();
		PublisherPaymentMethod paymentMethod = new PublisherPaymentMethod();
		
		paymentMethod.setPaymentMethod(PaymentMethod.CHECK);
		paymentMethod.setPreferred(paymentMethods.getPreferredPaymentMethod() == PaymentMethod.CHECK);
		paymentMethod.setPreferredCurrency(paymentMethods.getPreferredCurrency());
		paymentMethod.setPaymentInfo("");
		// The row is added before its info is filled in. This works because the list holds the
		// same object that the lines below update.
		convertedList.add(paymentMethod);
		// A check with a null payee keeps the empty info set above.
		if ((null != paymentMethods.getCheck()) && (null != paymentMethods.getCheck().getPayableTo())) {
			paymentMethod.setPaymentInfo(paymentMethods.getCheck().getPayableTo());
		}
		
		paymentMethod = new PublisherPaymentMethod();
		paymentMethod.setPaymentMethod(PaymentMethod.PAYPAL);
		paymentMethod.setPreferred(paymentMethods.getPreferredPaymentMethod() == PaymentMethod.PAYPAL);
		paymentMethod.setPreferredCurrency(paymentMethods.getPreferredCurrency());
		paymentMethod.setPaymentInfo("");
		convertedList.add(paymentMethod);
		if ((null != paymentMethods.getPaypal()) && (null != paymentMethods.getPaypal().getPaypalId())) {
			paymentMethod.setPaymentInfo(paymentMethods.getPaypal().getPaypalId());
		}
		
		paymentMethod = new PublisherPaymentMethod();
		paymentMethod.setPaymentMethod(PaymentMethod.ACH);
		paymentMethod.setPreferred(paymentMethods.getPreferredPaymentMethod() == PaymentMethod.ACH);
		paymentMethod.setPreferredCurrency(paymentMethods.getPreferredCurrency());
		paymentMethod.setPaymentInfo("");
		convertedList.add(paymentMethod);
		// convertACHObject returns an empty string when every ACH field is null or empty, so such
		// a row looks the same as one with no ACH set.
		if (null != paymentMethods.getAch())  {
			paymentMethod.setPaymentInfo(convertACHObject(paymentMethods.getAch()));
		}
		
		paymentMethod = new PublisherPaymentMethod();
		paymentMethod.setPaymentMethod(PaymentMethod.WIRE_TRANSFER);
		paymentMethod.setPreferred(paymentMethods.getPreferredPaymentMethod() == PaymentMethod.WIRE_TRANSFER);
		paymentMethod.setPreferredCurrency(paymentMethods.getPreferredCurrency());
		paymentMethod.setPaymentInfo("");
		convertedList.add(paymentMethod);
		if (null != paymentMethods.getWireTransfer()) {
			paymentMethod.setPaymentInfo(convertWireTransferObject(paymentMethods.getWireTransfer()));
		}
		
		return convertedList;
	}
	
	/**
	 * Joins the non-empty fields in a fixed order and writes ROW_GLUE before every field except
	 * the first one written, so no separator leads or trails. For example, beneficiary name A and
	 * routing number 1 with all else empty give 'Beneficiary Name|--|A*--*Routing Number|--|1'. A
	 * value that itself contains a glue string is written unchanged and splits differently when
	 * parsed back.
	 */
	public static String convertACHObject(ACH ach) {
		if (null == ach) {
			return "";
		}
		StringBuilder buffer = new StringBuilder();
		// glue starts empty and becomes ROW_GLUE once a field is written, so skipped fields never
		// leave doubled separators.
		String glue = "";
		if ((ach.getBeneficiaryName() != null) && (ach.getBeneficiaryName().length() > 0)) {
			buffer.append(BENEFICIARY_NAME).append(COLUMN_GLUE).append(ach.getBeneficiaryName());
			glue = ROW_GLUE;
		}
		if ((ach.getBankName() != null) && (ach.getBankName().length() > 0)) {
			buffer.append(glue).append(BANK_NAME).append(COLUMN_GLUE).append(ach.getBankName());
			glue = ROW_GLUE;
		}
		if ((ach.getBankAddress() != null) && (ach.getBankAddress().length() > 0)) {
			buffer.append(glue).append(BANK_ADDRESS).append(COLUMN_GLUE).append(ach.getBankAddress());
			glue = ROW_GLUE;
		}
		if ((ach.getRoutingNumber() != null) && (ach.getRoutingNumber().length() > 0)) {
			buffer.append(glue).append(ROUTING_NUMBER).append(COLUMN_GLUE).append(ach.getRoutingNumber());
			glue = ROW_GLUE;
		}
		if ((ach.getBeneficiaryBankAccountNumber() != null) && (ach.getBeneficiaryBankAccountNumber().length() > 0)) {
			buffer.append(glue).append(BENEFICIARY_BANK_ACCOUNT_NUMBER).append(COLUMN_GLUE).append(ach.getBeneficiaryBankAccountNumber());
			glue = ROW_GLUE;
		}
		if ((ach.getACHInstructions() != null) && (ach.getACHInstructions().length() > 0)) {
			// The last field does not set glue because nothing comes after it.
			buffer.append(glue).append(ACH_INSTRUCTIONS).append(COLUMN_GLUE).append(ach.getACHInstructions());
		}
		String info = buffer.toString();
		return ((1 > info.length()) ? "" : info);
	}

	/**
	 * Built the same way as convertACHObject, with the SWIFT code placed after the account number
	 * and before the instructions. parseToWireTransferObject accepts the fields in any order.
	 */
	public static String convertWireTransferObject(WireTransfer wireTransfer) {
		if (null == wireTransfer) {
			return "";
		}
		StringBuilder buffer = new StringBuilder();
		String glue = "";
		if ((wireTransfer.getBeneficiaryName() != null) && (wireTransfer.getBeneficiaryName().length() > 0)) {
			buffer.append(BENEFICIARY_NAME).append(COLUMN_GLUE).append(wireTransfer.getBeneficiaryName());
			glue = ROW_GLUE;
		}
		if ((wireTransfer.getBankName() != null) && (wireTransfer.getBankName().length() > 0)) {
			buffer.append(glue).append(BANK_NAME).append(COLUMN_GLUE).append(wireTransfer.getBankName());
			glue = ROW_GLUE;
		}
		if ((wireTransfer.getBankAddress() != null) && (wireTransfer.getBankAddress().length() > 0)) {
			buffer.append(glue).append(BANK_ADDRESS).append(COLUMN_GLUE).append(wireTransfer.getBankAddress());
			glue = ROW_GLUE;
		}
		if ((wireTransfer.getRoutingNumber() != null) && (wireTransfer.getRoutingNumber().length() > 0)) {
			buffer.append(glue).append(ROUTING_NUMBER).append(COLUMN_GLUE).append(wireTransfer.getRoutingNumber());
			glue = ROW_GLUE;
		}
		if ((wireTransfer.getBeneficiaryBankAccountNumber() != null) && (wireTransfer.getBeneficiaryBankAccountNumber().length() > 0)) {
			buffer.append(glue).append(BENEFICIARY_BANK_ACCOUNT_NUMBER).append(COLUMN_GLUE).append(wireTransfer.getBeneficiaryBankAccountNumber());
			glue = ROW_GLUE;
		}
		if ((wireTransfer.getSWIFTCode() != null) && (wireTransfer.getSWIFTCode().length() > 0)) {
			buffer.append(glue).append(SWIFT_CODE_FOR_INTLWIRES).append(COLUMN_GLUE).append(wireTransfer.getSWIFTCode());
			glue = ROW_GLUE;
		}
		if ((wireTransfer.getWireTransferInstructions() != null) && (wireTransfer.getWireTransferInstructions().length() > 0)) {
			buffer.append(glue).append(WIRE_TRANSFER_INSTRUCTIONS).append(COLUMN_GLUE).append(wireTransfer.getWireTransferInstructions());
		}
		String info = buffer.toString();
		return ((1 > info.length()) ? "" : info);
	}
}
