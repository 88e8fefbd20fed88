/*
 * Mapper interface reading video types, either the full list or one by its Integer id.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.VideoType;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface VideoTypeDAO {
	public List<VideoType> getVideoTypeList();
	public VideoType getVideoTypeById(@Param("videoTypeId")  Integer videoTypeId);
}
