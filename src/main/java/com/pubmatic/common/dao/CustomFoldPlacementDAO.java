/*
 * Adds no methods; it only fixes Dao to Integer keys and FoldPlacement.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.FoldPlacement;
import com.pubmatic.entity.dao.Dao;

public interface CustomFoldPlacementDAO extends Dao<Integer, FoldPlacement> {
}
