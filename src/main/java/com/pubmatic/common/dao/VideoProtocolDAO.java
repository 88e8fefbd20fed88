/*
 * Video protocol mapper on the generic Dao keyed by Integer, whose getListByIds binds its id list
 * as listOfIds.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.VideoProtocol;
import com.pubmatic.entity.dao.Dao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface VideoProtocolDAO  extends Dao<Integer, VideoProtocol>{

    @Override
    public List<VideoProtocol> getListByIds(@Param("listOfIds") List<Integer> listOfIds);
}
