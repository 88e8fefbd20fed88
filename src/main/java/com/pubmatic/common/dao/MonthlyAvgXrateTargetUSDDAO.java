package com.pubmatic.common.dao;

import com.pubmatic.common.bean.CurrencyMonthlyAvgExchangeRate;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Dao interface for monthly avg xrate rate computation
 */
public interface MonthlyAvgXrateTargetUSDDAO {

	/**
	 * Returns Currency Monthly Avg Exchange Rate List
	 * 
	 * @param month
	 * @param year
	 * @param currencyId
	 * 
	 * @return CurrencyMonthlyAvgExchangeRateList
	 */
	public List<CurrencyMonthlyAvgExchangeRate> getCurrencyMonthlyAvgExchangeRateForCurrency(
						@Param("month") int month, 
						@Param("year") int year, 
						@Param("currencyId") int currencyId);
}
