/*
 * Mapper interface reading video positions, either all of them or one by its Integer id.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.VideoPosition;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface VideoPositionDAO {
	public List<VideoPosition> getVideoPositionList();
	public VideoPosition getVideoPositionById( @Param("videoPositionId") Integer videoPositionId);
}
