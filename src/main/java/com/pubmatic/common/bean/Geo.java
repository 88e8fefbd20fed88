/*
 * Holds one geographic record: numeric id, name, country and region codes, city and DMA code, each
 * tagged with its column through @Dimension, with the class bound to a table by @DB and Jackson
 * told to skip unknown JSON properties. Identity rests on geoId alone, since equals, hashCode and
 * compareTo read nothing else, so two records with the same id but different names count as equal.
 */
package com.pubmatic.common.bean;

import com.pubmatic.apiutils.annotations.Dimension;
import com.pubmatic.apiutils.enums.DataType;
import com.pubmatic.common.util.DB;
import com.pubmatic.common.util.DBValidateEntity;

import java.io.Serializable;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * This model used for each geographic location specifically a city, state,
 * country, region or can be another country.
 */
@DBValidateEntity
@DB(dbName = "KomliAdServer", tableName = "geo", alias = "geo")
@JsonIgnoreProperties(ignoreUnknown = true)
public class Geo implements Serializable,Cloneable,Comparable<Geo>
{

	private static final long serialVersionUID = 7266878568800081031L;
	/**
	 * The only field that equality, hashing and ordering read.
	 */
	@Dimension(columName = "id")
	private long geoId;
	@Dimension(columName = "name", dataType = DataType.STRING)
	private String name;
	@Dimension(columName = "country_code", dataType = DataType.STRING)
	private String countryCode;
	@Dimension(columName = "region_code" , dataType = DataType.STRING)
	private String regionCode;
	@Dimension(columName = "city_name" , dataType = DataType.STRING)
	private String city;
	@Dimension(columName = "dma_code")
	private int dmaCode;

	/**
	 * Builds a fresh Geo and copies all six fields through the setters, so the result is always of
	 * class Geo even when called on a subclass instance.
	 */
	@Override
	public Object clone() {
		Geo cloneObj = new Geo();
		cloneObj.setGeoId(this.getGeoId());
		cloneObj.setName(this.getName());
		cloneObj.setCountryCode(this.getCountryCode());
		cloneObj.setRegionCode(this.getRegionCode());
		cloneObj.setCity(this.getCity());
		cloneObj.setDmaCode(this.getDmaCode());
		return cloneObj;
	}

	public long getGeoId()
	{
		return geoId;
	}

	public void setGeoId(long geoId)
	{
		this.geoId = geoId;
	}

	public String getName()
	{
		return name;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public String getCountryCode()
	{
		return countryCode;
	}

	public void setCountryCode(String countryCode)
	{
		this.countryCode = countryCode;
	}

	public String getRegionCode()
	{
		return regionCode;
	}

	public void setRegionCode(String regionCode)
	{
		this.regionCode = regionCode;
	}

	public String getCity()
	{
		return city;
	}

	public void setCity(String city)
	{
		this.city = city;
	}

	public int getDmaCode()
	{
		return dmaCode;
	}

	public void setDmaCode(int dmaCode)
	{
		this.dmaCode = dmaCode;
	}

	@Override
	public boolean equals(Object object)
	{
		if (null == object)
			return false;

		if (!(object instanceof Geo))
			return false;

		Geo geo = (Geo) object;

		// In case both the row ids are equal, two geo object is similar.
		if (this.getGeoId() == geo.getGeoId())
			return true;

		return false;
	}

	/**
	 * Narrows the long id to int, which stays consistent with equals because equal ids give equal
	 * hashes; for example id 5 hashes to 5.
	 */
	@Override
	public int hashCode()
	{
		return (int) this.getGeoId();
	}
	/**
	 * Compares the other id against this one, giving descending order: with this id 3 and other id
	 * 7 the result is positive, so 3 sorts after 7.
	 */
	@Override
	public int compareTo(Geo o)
	{
		return Long.valueOf(o.getGeoId()).compareTo(Long.valueOf(this.geoId));
	}
}
