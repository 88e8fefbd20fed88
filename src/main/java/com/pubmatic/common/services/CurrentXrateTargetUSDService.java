/*
 * Converts boxed Double amounts between USD and a given Currency in both directions, and exposes
 * the current rate to USD.
 */
package com.pubmatic.common.services;

import com.pubmatic.common.reporting.enums.Currency;

public interface CurrentXrateTargetUSDService
{
    public Double converUSDToCurrency(Double usdValue , Currency currency);
    public Double converCurrencyToUSD(Double currencyValue , Currency currency);
    public Double getCurrentXrateToUSD(Currency currency);
}
