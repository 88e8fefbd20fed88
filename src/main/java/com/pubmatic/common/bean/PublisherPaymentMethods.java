package com.pubmatic.common.bean;

import com.pubmatic.common.enums.PaymentMethod;
import com.pubmatic.common.reporting.enums.Currency;

import java.io.Serializable;

/**
 * This is a bean that contains the details of all possible publisher payment methods.
 *
 */
public class PublisherPaymentMethods implements Serializable{
	
	/**
	 * Keep fixed for compatibility. Check, PayPal and ACH must also be Serializable, like
	 * WireTransfer, for this bean to serialize.
	 */
	private static final long serialVersionUID = 3162115501517502108L;

	/**
	 * Payment method CHECK and CHECK ADDRESS details.
	 */
	private Check check;
	
	/**
	 * Payment method PAYPAL details
	 */
	private PayPal paypal;
	
	/**
	 * Payment method ACH details
	 */
	private ACH ach;
	
	/**
	 * Payment method WIRE TRANSFER details
	 */
	private WireTransfer wireTransfer;
	
	/**
	 * Preferred payment method.
	 */
	private PaymentMethod preferredPaymentMethod;
	
	/**
	 * Publisher's preferred currency
	 */
	private Currency preferredCurrency;

	/**
	 * @return the check
	 */
	public Check getCheck() {
		// Each method's details stay null until set, so callers must handle null for methods the
		// publisher has not filled in.
		return check;
	}

	/**
	 * @param check the check to set
	 * 
	 */
	public void setCheck(Check check) {
		this.check = check;
	}

	/**
	 * @return the paypal
	 */
	public PayPal getPaypal() {
		return paypal;
	}

	/**
	 * @param paypal the paypal to set
	 * 
	 */
	public void setPaypal(PayPal paypal) {
		this.paypal = paypal;
	}

	/**
	 * @return the ach
	 */
	public ACH getAch() {
		return ach;
	}

	/**
	 * @param ach the ach to set
	 * 
	 */
	public void setAch(ACH ach) {
		this.ach = ach;
	}

	/**
	 * @return the wireTransfer
	 */
	public WireTransfer getWireTransfer() {
		return wireTransfer;
	}

	/**
	 * @param wireTransfer the wireTransfer to set
	 * 
	 */
	public void setWireTransfer(WireTransfer wireTransfer) {
		this.wireTransfer = wireTransfer;
	}

	/**
	 * @return the preferredPaymentMethod
	 */
	public PaymentMethod getPreferredPaymentMethod() {
		// Set independently of the detail fields; nothing here checks that the preferred method
		// has non-null details.
		return preferredPaymentMethod;
	}

	/**
	 * @param preferredPaymentMethod the preferredPaymentMethod to set
	 */
	public void setPreferredPaymentMethod(PaymentMethod preferredPaymentMethod){
		this.preferredPaymentMethod = preferredPaymentMethod;
	}

	/**
	 * @return the preferredCurrency
	 */
	public Currency getPreferredCurrency() {
		// Publisher-wide currency, separate from the per-method preferredCurrency in
		// PublisherPaymentMethod.
		return preferredCurrency;
	}

	/**
	 * @param preferredCurrency the preferredCurrency to set
	 */
	public void setPreferredCurrency(Currency preferredCurrency){
		this.preferredCurrency = preferredCurrency;
	}
	
}
