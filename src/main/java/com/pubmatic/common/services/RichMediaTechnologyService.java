/*
 * Declares rich media technology lookups: a paged list built from request details, and one
 * technology by its integer id.
 */
package com.pubmatic.common.services;

import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.RichMediaTechnology;

public interface RichMediaTechnologyService {

    PageSupporter<RichMediaTechnology> getRichMediaTechnologyList(RequestDetails rd);

    RichMediaTechnology getRichMediaTechnologyById(Integer id);

}
