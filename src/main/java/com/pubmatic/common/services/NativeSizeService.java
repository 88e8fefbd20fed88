/*
 * Looks up a native image standard size by Integer id, or size-ratio mappings by height and width
 * passed as strings. Both methods may throw APIException.
 */
package com.pubmatic.common.services;

import com.pubmatic.common.api.exceptions.APIException;
import com.pubmatic.common.bean.NativeImageSize;
import com.pubmatic.common.bean.NativeImageSizeRatioMap;

import java.util.List;

public interface NativeSizeService
{

    public NativeImageSize getNativeImageStdSizeById(Integer nativeImageSizeId) throws APIException;

    public List<NativeImageSizeRatioMap> getNativeImageStdSizes(String height, String width) throws APIException;
}
