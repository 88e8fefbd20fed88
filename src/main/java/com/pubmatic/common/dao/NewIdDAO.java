package com.pubmatic.common.dao;

import com.pubmatic.common.bean.NewId;

public interface NewIdDAO {

	/**
	 * Inserts a new guid in the common database
	 * @param singleIdBean
	 * @return Integer 
	 */
	public Integer insertGuid(NewId singleIdBean);
}
