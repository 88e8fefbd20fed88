package com.pubmatic.common.bean;

import com.pubmatic.common.enums.PaymentMethod;
import com.pubmatic.common.reporting.enums.Currency;

/**
 * This class encapsulate all data related to payment for each payment method
 * 
 *
 */
public class PublisherPaymentMethod {

	/**
	 * Name of Payment method
	 */
	PaymentMethod paymentMethod;

	/**
	 * Information of selected payment method
	 */
	String paymentInfo;

	/**
	 * This is preferred payment method by selected user or not
	 */
	boolean isPreferred;

	/**
	 * Prefrered currency is of perticular payment method
	 */
	Currency preferredCurrency;

	/**
	 * @return the paymentMethod
	 */
	public PaymentMethod getPaymentMethod() {
		return paymentMethod;
	}

	/**
	 * @param paymentMethod the paymentMethod to set
	 */
	public void setPaymentMethod(PaymentMethod paymentMethod) {
		this.paymentMethod = paymentMethod;
	}

	/**
	 * @return the paymentInfo
	 */
	public String getPaymentInfo() {
		return paymentInfo;
	}

	/**
	 * @param paymentInfo the paymentInfo to set
	 */
	public void setPaymentInfo(String paymentInfo) {
		this.paymentInfo = paymentInfo;
	}

	/**
	 * @return the isPreferred
	 */
	public boolean isPreferred() {
		// With setPreferred, the bean property name is "preferred", not "isPreferred".
		return isPreferred;
	}

	/**
	 * @param isPreferred the isPreferred to set
	 */
	public void setPreferred(boolean isPreferred) {
		this.isPreferred = isPreferred;
	}

	/**
	 * @return the preferredCurrency
	 */
	public Currency getPreferredCurrency() {
		return preferredCurrency;
	}

	/**
	 * @param preferredCurrency the preferredCurrency to set
	 */
	public void setPreferredCurrency(Currency preferredCurrency) {
		this.preferredCurrency = preferredCurrency;
	}

	/**
	 * @param paymentMethodId the paymentMethodId to set
	 */
	public void setPaymentMethodId(Integer paymentMethodId) {
		// Fills paymentMethod from a numeric id and keeps no id. This overwrites any value from
		// setPaymentMethod, so the last call wins.
		this.paymentMethod = PaymentMethod.findByValue(paymentMethodId);
	}

	/**
	 * @param preferredCurrencyId the preferredCurrencyId to set
	 */
	public void setPreferredCurrencyId(Integer preferredCurrencyId) {
		// Same as setPaymentMethodId: the looked-up Currency replaces any value from
		// setPreferredCurrency, and the id itself is not stored.
		this.preferredCurrency = Currency.findByValue(preferredCurrencyId);
	}

}
