/*
 * MyBatis mapper returning advertiser domain ids, not beans, filtered by advertiser ids, by
 * category ids, or by a combination.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.AdvertiserDomain;
import com.pubmatic.entity.dao.Dao;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface AdvertiserDomainDAO extends Dao<Long, AdvertiserDomain> {

	public List<Long> searchByAdvertiserIds(@Param("advertiserIds") List<Long> advertiserIds);

	public List<Long> searchByCategoryIds(@Param("categoryIds") List<Long> categoryIds);

	public List<Long> searchByCategoryAndAdvertiserIds(@Param("domainIds") List<Long> domainIds,
			@Param("categoryIds") List<Long> categoryIds,
			@Param("advertiserIds") List<Long> advertiserIds);
}
