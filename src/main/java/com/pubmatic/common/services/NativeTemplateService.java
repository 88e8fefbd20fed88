/*
 * Returns the detailed native template list, or one template by Integer id. Both methods may throw
 * APIException.
 */
package com.pubmatic.common.services;

import com.pubmatic.common.api.exceptions.APIException;
import com.pubmatic.common.bean.NativeTemplate;

import java.util.List;

public interface NativeTemplateService
{
    public List<NativeTemplate> getDetailedTemplates() throws APIException;

    public NativeTemplate getTemplatesDetailsById(Integer templateId) throws APIException;
}
