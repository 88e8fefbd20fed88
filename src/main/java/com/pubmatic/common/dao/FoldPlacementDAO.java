/*
 * Reads fold placements in two ways: as a list filtered by a RequestDetails, or as one record by
 * its id. The @Param names are the names the mapped queries see.
 */
package com.pubmatic.common.dao;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.FoldPlacement;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface FoldPlacementDAO {

	public List<FoldPlacement> getFoldPlacementList(@Param("requestDetails") RequestDetails requestDetails);

	public FoldPlacement getFoldPlacementById(@Param("foldPlacementId") Integer foldPlacementId);
}
