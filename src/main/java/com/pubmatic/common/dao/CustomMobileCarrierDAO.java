/*
 * Adds no methods; it only fixes CachableDao to Long keys and MobileCarrier.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.MobileCarrier;
import com.pubmatic.entity.dao.CachableDao;

public interface CustomMobileCarrierDAO extends CachableDao<Long, MobileCarrier> {
}
