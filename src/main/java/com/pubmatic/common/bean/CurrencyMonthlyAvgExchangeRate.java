/*
 * Holds one currency's average rate for a given month and year; the currency can be set as a
 * constant or from a numeric id resolved through Currency.findById.
 */
package com.pubmatic.common.bean;

import com.pubmatic.common.enums.Currency;

import java.io.Serializable;

/**
 * The average exchange rate of a currency to USD over one month of one year.
 */
public class CurrencyMonthlyAvgExchangeRate implements Serializable {

	private static final long serialVersionUID = 1L;

	private Currency currency;
	private Integer monthId;
	private Integer year;
	private Double avgExchangeRate;

	public Currency getCurrency() {
		return currency;
	}

	public void setCurrency(Currency currency) {
		this.currency = currency;
	}

	/**
	 * No id field is kept: the id is resolved at once, and getCurrency returns whatever constant
	 * Currency.findById gives for it.
	 */
	public void setCurrencyId(Integer currencyId) {
		this.currency = Currency.findById(currencyId);
	}

	public Integer getMonthId() {
		return monthId;
	}

	public void setMonthId(Integer monthId) {
		this.monthId = monthId;
	}

	public Integer getYear() {
		return year;
	}

	public void setYear(Integer year) {
		this.year = year;
	}

	public Double getAvgExchangeRate() {
		return avgExchangeRate;
	}

	public void setAvgExchangeRate(Double avgExchangeRate) {
		this.avgExchangeRate = avgExchangeRate;
	}
}
