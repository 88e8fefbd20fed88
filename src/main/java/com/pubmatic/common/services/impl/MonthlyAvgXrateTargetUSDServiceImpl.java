/*
 * Builds a lookup of monthly average exchange rates for one currency and a given month and year.
 * It queries the DAO and indexes each returned record under a composite string key. The DAO is
 * supplied through a setter rather than by annotation, so it must be set before the lookup is
 * called.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.common.bean.CurrencyMonthlyAvgExchangeRate;
import com.pubmatic.common.dao.MonthlyAvgXrateTargetUSDDAO;
import com.pubmatic.common.enums.Currency;
import com.pubmatic.common.services.MonthlyAvgXrateTargetUSDService;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class MonthlyAvgXrateTargetUSDServiceImpl implements MonthlyAvgXrateTargetUSDService{

	private MonthlyAvgXrateTargetUSDDAO monthlyAvgXrateTargetUSDDAO;

	/**
	 * Must be called before getMonthlyAvgExchangeRateForCurrency, which dereferences the DAO.
	 */
	public void setMonthlyAvgXrateTargetUSDDAO(MonthlyAvgXrateTargetUSDDAO monthlyAvgXrateTargetUSDDAO) {
		this.monthlyAvgXrateTargetUSDDAO = monthlyAvgXrateTargetUSDDAO;
	}
	
	@Override
	public Map<String,CurrencyMonthlyAvgExchangeRate> getMonthlyAvgExchangeRateForCurrency(Currency currency,int year, int month){
		
		Map<String,CurrencyMonthlyAvgExchangeRate> currencyMonthlyAvgExchangeRateMap=new HashMap<String,CurrencyMonthlyAvgExchangeRate>();
		
		// The DAO takes month first, then year, then the currency's id, unlike this method's own
		// parameter order.
		List<CurrencyMonthlyAvgExchangeRate> monthlyExchangeRateForYear=monthlyAvgXrateTargetUSDDAO.getCurrencyMonthlyAvgExchangeRateForCurrency(month, year, currency.getId());
		
		for (Iterator<CurrencyMonthlyAvgExchangeRate> iterator = monthlyExchangeRateForYear.iterator(); iterator.hasNext();) {
			CurrencyMonthlyAvgExchangeRate exchangeRateForMonth=iterator.next();
			// The key joins currency, month id and year with underscores. For example, a record
			// with month 3 and year 2021 gets a key ending in _3_2021. Records that share all
			// three overwrite each other, and the last one wins.
			String strKey=exchangeRateForMonth.getCurrency()+"_"+exchangeRateForMonth.getMonthId()+"_"+exchangeRateForMonth.getYear();
			currencyMonthlyAvgExchangeRateMap.put(strKey, exchangeRateForMonth);
		}
		return currencyMonthlyAvgExchangeRateMap;
		
	}
	
}
