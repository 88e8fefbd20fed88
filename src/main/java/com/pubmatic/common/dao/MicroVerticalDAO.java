/*
 * Reads every MicroVertical in one call, with no filter or key.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.MicroVertical;

import java.util.List;

public interface MicroVerticalDAO {

	public List<MicroVertical> getAllMicroVerticals();
}
