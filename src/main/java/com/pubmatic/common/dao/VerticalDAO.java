package com.pubmatic.common.dao;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.Vertical;

import java.util.List;

import org.apache.ibatis.annotations.Param;

/**
 * Vertical Dao is responsible for retrieving Vertical related information from
 * DB
 */

public interface VerticalDAO {

	/**
	 * Get all the verticals
	 */
	public List<Vertical> getAllVerticals();

	/**
	 * Get the vertical by name
	 */
	public Vertical getVerticalByName(@Param("name") String name);

	/**
	 * Get the vertical by id
	 */
	public Vertical getVerticalById(@Param("verticalId") Long verticalId);

	/*LOV*/
	public List<Vertical> searchVerticals(
											@Param("requestDetails") RequestDetails requestDetails);
	/**
	 * MyBatis resolves both overloads to one statement id by method name. That shared statement
	 * must therefore cope with hideInvalid not being bound by the one-argument call.
	 */
	public List<Vertical> searchVerticals(@Param("requestDetails") RequestDetails requestDetails,
											@Param("hideInvalid")	boolean hideInvalid);
}
