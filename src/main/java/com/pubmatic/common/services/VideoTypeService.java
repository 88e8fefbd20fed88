/*
 * Declares video type lookups: a paged list driven by request details, or one type by its id.
 */
package com.pubmatic.common.services;

import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.VideoType;

public interface VideoTypeService {

    PageSupporter<VideoType> getVideoTypeList(RequestDetails rd);

    VideoType getVideoTypeById(Integer videoTypeId);
 

}
