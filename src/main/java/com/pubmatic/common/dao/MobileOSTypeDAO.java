/*
 * Mapper interface for mobile OS types: the list query receives the request details bean, and the
 * single lookup takes an int id.
 */
package com.pubmatic.common.dao;

import com.pubmatic.apiutils.bean.RequestDetails;
import com.pubmatic.common.bean.MobileOSType;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface MobileOSTypeDAO {

  public List<MobileOSType> getMobileOSTypeList(@Param("requestDetails") RequestDetails requestDetails);
  public MobileOSType getMobileOSTypeById(@Param("id") int id);

}
