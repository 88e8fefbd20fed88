/*
 * Single parameterless read returning every CurrentXrateTargetUSD row the mapped statement
 * selects.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.CurrentXrateTargetUSD;

import java.util.List;

public interface CurrentXrateTargetUSDDAO {

	public List<CurrentXrateTargetUSD> getCurrXrate();
}
