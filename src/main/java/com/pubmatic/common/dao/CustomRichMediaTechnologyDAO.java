/*
 * CachableDao for RichMediaTechnology records keyed by Integer ids; it adds no methods.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.RichMediaTechnology;
import com.pubmatic.entity.dao.CachableDao;

public interface CustomRichMediaTechnologyDAO extends CachableDao<Integer, RichMediaTechnology> {
}
