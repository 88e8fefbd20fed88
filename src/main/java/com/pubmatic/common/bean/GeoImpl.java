package com.pubmatic.common.bean;

import com.pubmatic.apiutils.annotations.Dimension;
import com.pubmatic.apiutils.annotations.TransientClass;
import com.pubmatic.common.enums.GeoLevel;
import com.pubmatic.entity.service.AdminContext;
import com.pubmatic.entity.service.IAdminContext;

/**
 * This model used for each geographic location specifically a city, state,
 * country, region or can be another country.
 */
public class GeoImpl extends Geo implements
		PubmaticEntity<Long>, IAdminContext{

	/**
	 * Transient, so the admin context is not serialized and is null after deserialization.
	 */
	@TransientClass
	private transient AdminContext context;
	@Dimension(columName = "geo_level")
	private GeoLevel geoLevel;

	/**
	 * @return the geoLevel
	 */
	public GeoLevel getGeoLevel() {
		return this.geoLevel;
	}

	/**
	 * @param geoLevel
	 *            the geoLevel to set
	 */
	public void setGeoLevel(GeoLevel geoLevel) {
		this.geoLevel = geoLevel;
	}

	public void setGeoLevelId(Integer geoLevelId)
	{
		this.geoLevel = GeoLevel.findByValue(geoLevelId);
	}
	@Override
	public String toString() {
		StringBuilder geoImplStringBuilder = new StringBuilder("Geo [geoLevel=");
		geoImplStringBuilder.append(this.geoLevel);
		// Geo has no toString, so Object's form is appended with the hashCode in hex and no
		// separator: geoId 255 with a null level prints Geo
		// [geoLevel=nullcom.pubmatic.common.bean.GeoImpl@ff].
		geoImplStringBuilder.append(super.toString());   
		geoImplStringBuilder.append("]");   
		return geoImplStringBuilder.toString();
	}
	
	@Override
	public Long getId()
	{
		// Boxes the primitive geoId, so this never returns null.
		return this.getGeoId();
	}

	@Override
	public AdminContext getContext() {
		return context;
	}

	@Override
	public void setContext(AdminContext context) {
		this.context = context;
	}
}
