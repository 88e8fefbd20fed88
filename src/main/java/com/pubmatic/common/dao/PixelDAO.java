/*
 * Mapper interface reading pixels, either one by its primitive long id or the full list.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.Pixel;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface PixelDAO {

	public Pixel getPixelById(@Param("pixelId") long pixelId);

	public List<Pixel> getPixelList();

}
