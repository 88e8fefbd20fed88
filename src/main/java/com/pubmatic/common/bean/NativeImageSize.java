/*
 * Describes one native image size: id, name, aspect ratio, image type name, width and height, each
 * mapped through @Dimension to a column. The nested ImageTypes enum carries the short type strings
 * an image can have.
 */
package com.pubmatic.common.bean;

import com.pubmatic.apiutils.annotations.Dimension;
import com.pubmatic.apiutils.enums.DataType;

import java.io.Serializable;

public class NativeImageSize implements Cloneable,Serializable {

	private static final long serialVersionUID = 3685812597748999155L;

	/**
	 * toString returns the short type name instead of the constant name, so ICON prints as icon
	 * and COVR as img; name() and valueOf still work on ICON and COVR, so valueOf("img") throws
	 * IllegalArgumentException.
	 */
	public enum ImageTypes{

		ICON("icon"),
		COVR("img");

		private String typeName;

		private ImageTypes(String type){
			this.typeName = type;
		}

		@Override
		public String toString(){
			return this.typeName;
		}

	}

	@Dimension(columName="native_img_size_id",dataType=DataType.NUMARIC)
	private Integer nativeImageSizeId;

	@Dimension(columName="native_img_size_name", dataType=DataType.STRING)
	private String nativeImageSizeName;

	@Dimension(columName="aspect_ratio", dataType=DataType.STRING)
	private String nativeImageAspectRatio;

	/**
	 * Stored as a plain String, not as ImageTypes, so nothing here checks that it matches one of
	 * the enum's strings.
	 */
	@Dimension(columName="img_type_name", dataType=DataType.STRING)
	private String nativeImageTypeName;

	/**
	 * Width and height are boxed, so either can be null when unset.
	 */
	@Dimension(columName="width", dataType=DataType.NUMARIC)
	private Integer nativeImageWidth;

	@Dimension(columName="height", dataType=DataType.NUMARIC)
	private Integer nativeImageHeight;

	public Integer getNativeImageSizeId() {
		return nativeImageSizeId;
	}

	public void setNativeImageSizeId(Integer nativeImageSizeId) {
		this.nativeImageSizeId = nativeImageSizeId;
	}

	public String getNativeImageSizeName() {
		return nativeImageSizeName;
	}

	public void setNativeImageSizeName(String nativeImageSizeName) {
		this.nativeImageSizeName = nativeImageSizeName;
	}

	public String getNativeImageAspectRatio() {
		return nativeImageAspectRatio;
	}

	public void setNativeImageAspectRatio(String nativeImageAspectRatio) {
		this.nativeImageAspectRatio = nativeImageAspectRatio;
	}

	public String getNativeImageTypeName() {
		return nativeImageTypeName;
	}

	public void setNativeImageTypeName(String nativeImageTypeName) {
		this.nativeImageTypeName = nativeImageTypeName;
	}

	public Integer getNativeImageWidth() {
		return nativeImageWidth;
	}

	public void setNativeImageWidth(Integer nativeImageWidth) {
		this.nativeImageWidth = nativeImageWidth;
	}

	public Integer getNativeImageHeight() {
		return nativeImageHeight;
	}
	public void setNativeImageHeight(Integer nativeImageHeight) {
		this.nativeImageHeight = nativeImageHeight;
	}
}
