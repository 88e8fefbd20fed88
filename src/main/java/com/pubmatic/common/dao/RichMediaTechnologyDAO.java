/*
 * Mapper interface reading rich media technologies, either as a full list or one entry by Integer
 * id.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.RichMediaTechnology;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface RichMediaTechnologyDAO {
	public List<RichMediaTechnology> getRichMediaTechnologyList();
	public RichMediaTechnology getRichMediaTechnologyById( @Param("richMediaId") Integer richMediaId);
}
