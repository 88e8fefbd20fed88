/*
 * Mapper interface for mobile operating systems: a list query that receives the request details
 * bean, and a single lookup by int id.
 */
package com.pubmatic.common.dao;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.MobileOS;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MobileOSDAO {

  public List<MobileOS> getMobileOSList(@Param("requestDetails") RequestDetails requestDetails);
  public MobileOS getMobileOSById(@Param("id") int id);

}
