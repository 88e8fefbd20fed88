/*
 * Reads the whole CustomParameters list with no arguments, outside the generic Dao.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.CustomParameters;

import java.util.List;

public interface CustomParametersDAO {

	public List<CustomParameters> getCustomParamList();
}
