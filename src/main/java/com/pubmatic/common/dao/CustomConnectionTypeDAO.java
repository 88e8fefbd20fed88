/*
 * Adds no methods; it only fixes Dao to Integer keys and ConnectionType.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.ConnectionType;
import com.pubmatic.entity.dao.Dao;

public interface CustomConnectionTypeDAO extends Dao<Integer, ConnectionType> {
}
