/*
 * Declares video position lookups: a paged list shaped by request details, or one position by id.
 */
package com.pubmatic.common.services;

import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.VideoPosition;

public interface VideoPositionService {

    PageSupporter<VideoPosition> getVideoPositionList(RequestDetails rd);

    VideoPosition getVideoPositionById(Integer id);

}
