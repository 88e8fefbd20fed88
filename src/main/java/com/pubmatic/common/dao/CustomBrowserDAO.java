/*
 * Adds no methods; it only fixes Dao to Integer keys and Browser.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.Browser;
import com.pubmatic.entity.dao.Dao;

public interface CustomBrowserDAO extends Dao<Integer, Browser> {
}
