/*
 * Mapper interface for standard native image sizes, fetched all together, by one id, or filtered
 * by type name, aspect ratio, or both.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.NativeImageSize;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface NativeImageSizeDAO {
	public List<NativeImageSize> getNativeImageStdSizes();
	public List<NativeImageSize> getNativeImageStdSizesByType(@Param("nativeImageTypeName") String nativeImageTypeName);
	public NativeImageSize getNativeImageStdSizeById(@Param("nativeImageSizeId")Integer nativeImageSizeId);
	public List<NativeImageSize> getNativeImageStdSizesByAspectRatio(@Param("nativeImageAspectRatio") String nativeImageAspectRatio);
	public List<NativeImageSize> getNativeImageStdSizesList(@Param("nativeImageTypeName") String nativeImageTypeName,
															@Param("nativeImageAspectRatio") String nativeImageAspectRatio);
}
