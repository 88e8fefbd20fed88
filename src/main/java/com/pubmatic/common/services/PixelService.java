package com.pubmatic.common.services;

import com.pubmatic.apiutils.bean.PageSupporter;
import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.Pixel;

/**
 * Lookups of pixels, either a page selected by the request details or a single pixel by its id.
 */
public interface PixelService {

    /**
     * This method returns list of Pixel.
     * 
     * @param rd
     *        RequestDetail
     * @return pageSupporter
     *        PageSupporter
     */
    PageSupporter<Pixel> getPixelList(RequestDetails rd);

    /**
     * This method returns Pixel for given pixelId.
     * 
     * @param pixelId
     *        Long
     * @return p
     *        pixel
     */
    Pixel getPixelById(Long pixelId);

}
