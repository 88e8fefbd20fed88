/*
 * Mapper interface for native templates, where the lookup by template id returns a list rather
 * than a single template.
 */
package com.pubmatic.common.dao;

import com.pubmatic.common.bean.NativeTemplate;

import java.util.List;

import org.apache.ibatis.annotations.Param;

public interface NativeTemplateDAO {
	public List<NativeTemplate> getDetailedTemplates();
	public List<NativeTemplate> getTemplateDetailsById( @Param("nativeTemplateId") Integer nativeTemplateId);		
}
