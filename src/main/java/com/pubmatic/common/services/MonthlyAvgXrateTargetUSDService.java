/*
 * Returns monthly average rates for one currency, year and month as a String-keyed map, using the
 * common enums Currency.
 */
package com.pubmatic.common.services;

import com.pubmatic.common.bean.CurrencyMonthlyAvgExchangeRate;
import com.pubmatic.common.enums.Currency;

import java.util.Map;

public interface MonthlyAvgXrateTargetUSDService
{
    public  Map<String,CurrencyMonthlyAvgExchangeRate> getMonthlyAvgExchangeRateForCurrency(Currency currency,int year , int month);

}
