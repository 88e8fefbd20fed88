/*
 * Converts amounts between US dollars and other currencies using exchange-rate rows that the DAO
 * loads. Both conversions get their rate through getCurrentXrateToUSD, which rebuilds a
 * currency-keyed map from the DAO on every call. Apart from the DAO, no state is kept between
 * calls. The class carries no annotations, so the DAO must be supplied through the setter before
 * any method is called.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.common.bean.CurrentXrateTargetUSD;
import com.pubmatic.common.constant.ErrorCode;
import com.pubmatic.common.dao.CurrentXrateTargetUSDDAO;
import com.pubmatic.common.exception.APIRuntimeException;
import com.pubmatic.common.reporting.enums.Currency;
import com.pubmatic.common.services.CurrentXrateTargetUSDService;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

public class CurrentXrateTargetUSDServiceImpl implements CurrentXrateTargetUSDService {

	private CurrentXrateTargetUSDDAO currentXrateTargetUSDDAO;

	public void setCurrentXrateTargetUSDDAO(CurrentXrateTargetUSDDAO currentXrateTargetUSDDAO) {
		this.currentXrateTargetUSDDAO = currentXrateTargetUSDDAO;
	}

	@Override
	public Double getCurrentXrateToUSD(Currency currency) {

		// The map is rebuilt from the DAO on every call. A currency with no row is reported as
		// APIRuntimeException CC03_0004.
		CurrentXrateTargetUSD currXrate = getCurrXrateMap().get(currency);
		if (currXrate == null) {
			throw new APIRuntimeException(ErrorCode.RESOURCE_NOT_FOUND.getCode(), "No exchange rate for " + currency);
		}
		return currXrate.getCurrExchangeRate();

	}

	@Override
	public Double converUSDToCurrency(Double usdValue, Currency targetCurrency) {

		// The rate is dollars per unit of the currency. With a rate of 0.5, 5 USD becomes 5 / 0.5
		// = 10 units. The result here is not rounded.
		Double currXrate = getCurrentXrateToUSD(targetCurrency);

		return usdValue / currXrate;

	}

	@Override
	public Double converCurrencyToUSD(Double currencyValue, Currency targetCurrency) {

		// With a rate of 1 and a value of 1234.567, the product is formatted as "1,234.57" and
		// returned as 1234.57.
		DecimalFormat df2 = new DecimalFormat("#,###,###,##0.00", DecimalFormatSymbols.getInstance(Locale.US));

		Double currXrate = getCurrentXrateToUSD(targetCurrency);

		// Rounds to two decimals in US symbols, whatever the default locale; grouping separators are
		// stripped so the text parses as a number
		return new Double(df2.format(currencyValue * currXrate).replace(",", ""));
	}

	public HashMap<Currency, CurrentXrateTargetUSD> getCurrXrateMap() {

		HashMap<Currency, CurrentXrateTargetUSD> currXrateMap = new HashMap<Currency, CurrentXrateTargetUSD>();

		List<CurrentXrateTargetUSD> currentXrateTargetUSDList = currentXrateTargetUSDDAO.getCurrXrate();
		// If two rows carry the same currency, the later one replaces the earlier. An empty DAO
		// list leaves the map empty, so every lookup then throws.
		for (CurrentXrateTargetUSD currentXrateTargetUSD : currentXrateTargetUSDList) {
			currXrateMap.put(currentXrateTargetUSD.getCurrency(), currentXrateTargetUSD);
		}
		return currXrateMap;
	}

}
