package com.pubmatic.common.services;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.MicroVertical;
import com.pubmatic.common.bean.Vertical;

import java.util.Map;

/**
 * Vertical and micro-vertical lookups, offered both unfiltered and filtered by request details.
 */
public interface PublisherSiteVerticalService {

    
    /**
     * Unfiltered variant; the overload below narrows by request details.
     */
    Map<Long, Vertical> getVerticals();
    
    Map<Long, MicroVertical> getMicroVerticals();

    Vertical getVerticalById(long verticalId);

    /**
     * Ids are primitive long, so null cannot be passed.
     */
    MicroVertical getMicroVerticalById(long microVerticalId);
    
    /**
     * This method returns map of verticals corresponding to filteres in RequestDetails
     *
     * @return Map of Vertical
     */
    Map<Long, Vertical> getVerticals(RequestDetails rd);
    
    /**
     * This method returns map of valid verticals corresponding to filteres in RequestDetails
     *
     * @return Map of Vertical
     */
    Map<Long, Vertical> getValidVerticals(RequestDetails rd);
}
