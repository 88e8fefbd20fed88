/*
 * Pairs a Currency with an exchange rate, settable from the enum or from an Integer id resolved
 * through Currency.findByValue. Equality and hashing use only the currency, so two instances for
 * one currency at different rates collapse to one entry in a set or as a map key.
 */
package com.pubmatic.common.bean;

import com.pubmatic.common.reporting.enums.Currency;

import java.io.Serializable;

public class CurrentXrateTargetUSD implements Serializable, Cloneable {

	private static final long serialVersionUID = 8140376119644215435L;

	/**
	 * Package-private, so classes in this package can read or write it without the setters.
	 */
	Currency currency;

	private Double currExchangeRate;

	/**
	 * @return the currency
	 */
	public Currency getCurrency() {
		return currency;
	}

	/**
	 * @param currency
	 *            the currency to set
	 */
	public void setCurrency(Currency currency) {
		this.currency = currency;
	}

	public void setCurrencyId(Integer currencyId) {

		this.currency = Currency.findByValue(currencyId);

	}

	/**
	 * @return the currExchangeRate
	 */
	public Double getCurrExchangeRate() {
		return currExchangeRate;
	}

	/**
	 * @param currExchangeRate
	 *            the currExchangeRate to set
	 */
	public void setCurrExchangeRate(Double currExchangeRate) {
		this.currExchangeRate = currExchangeRate;
	}

	@Override
	public String toString() {
		return new StringBuilder("CurrentXrateTargetUSD [currency=").append(currency).append(", currExchangeRate=").append(currExchangeRate).append("]").toString();
	}

	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + ((currency == null) ? 0 : currency.hashCode());
		return result;
	}

	/**
	 * Currencies are compared by reference and currExchangeRate is ignored, so the same currency
	 * at rates 0.9 and 1.1 gives true.
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		if (obj == null)
			return false;
		if (getClass() != obj.getClass())
			return false;
		CurrentXrateTargetUSD other = (CurrentXrateTargetUSD) obj;
		if (currency != other.currency)
			return false;
		return true;
	}

}
