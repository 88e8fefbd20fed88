/*
 * Turns flat template rows from NativeTemplateDAO into NativeTemplate objects whose attribute
 * lists hold NativeAttribute entries; each row carries one template's id and name plus one
 * attribute's id and name. getDetailedTemplates groups every row by template id, while
 * getTemplatesDetailsById folds the rows for a single id into one template. Both methods run in
 * read-only transactions and call only the DAO.
 */
package com.pubmatic.common.services.impl;

import com.pubmatic.common.api.exceptions.APIException;
import com.pubmatic.common.bean.NativeAttribute;
import com.pubmatic.common.bean.NativeTemplate;
import com.pubmatic.common.dao.NativeTemplateDAO;
import com.pubmatic.common.services.NativeTemplateService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;

/**
 * Description:Implementation of NativeTemplateService class
 */
@Service
public class NativeTemplateServiceImpl implements NativeTemplateService {

    @Autowired
    NativeTemplateDAO nativeTemplateDAO;

    /**
     * This method is used to get the list of templates
     *
     * @return List of templates
     */
    @Override
    @Transactional(readOnly = true)
    public List<NativeTemplate> getDetailedTemplates() throws APIException {
        // Stays null when the DAO returns null or no rows, so callers get null rather than an
        // empty list.
        List<NativeTemplate> templateList = null;
        List<NativeTemplate> templates = nativeTemplateDAO.getDetailedTemplates();
        NativeTemplate nativeTemplate, groupedTemplate;
        ArrayList<NativeAttribute> assetsList;
        NativeAttribute asset;
        if(templates != null && templates.size() > 0) {
            // Keyed by template id; the first row seen for an id fixes the grouped template's
            // name, and later rows only add attributes. For rows (1,A,10), (1,A,11), (2,B,12) the
            // result is template 1 with attributes 10 and 11 and template 2 with attribute 12.
            Map<Integer,NativeTemplate> mappedTemplatesAssetsMap = new HashMap<Integer,NativeTemplate>();
            for(Iterator<NativeTemplate> iterator = templates.iterator(); iterator.hasNext();){
                nativeTemplate = iterator.next();
                if(mappedTemplatesAssetsMap.get(nativeTemplate.getNativeTemplateId()) == null){
                    groupedTemplate = new NativeTemplate();
                    mappedTemplatesAssetsMap.put(nativeTemplate.getNativeTemplateId(), groupedTemplate);
                    groupedTemplate.setNativeTemplateId(nativeTemplate.getNativeTemplateId());
                    groupedTemplate.setNativeTemplateName(nativeTemplate.getNativeTemplateName());
                }else{
                    groupedTemplate = mappedTemplatesAssetsMap.get(nativeTemplate.getNativeTemplateId());
                }
                // A newly grouped template may have no list yet, so one is created on first use;
                // setAttributes below stores it back so later rows for the same id append to it.
                assetsList = groupedTemplate.getAttributes();
                if(assetsList == null){
                    assetsList = new ArrayList<NativeAttribute>();
                }
                asset = new NativeAttribute();
                asset.setNativeAttributeId(nativeTemplate.getNativeAttributeId());
                asset.setNativeAttributeName(nativeTemplate.getNativeAttributeName());
                assetsList.add(asset);

                groupedTemplate.setAttributes(assetsList);
            }
            // Order follows HashMap iteration over the ids, not the DAO row order.
            templateList =  new ArrayList<NativeTemplate>(mappedTemplatesAssetsMap.values());
        }
        return templateList;
    }

    /**
     * This method is used to get the template details by template id
     *
     * @param templateId - template id for which data  required
     * @return - NativeTemplate object
     */
    @Override
    @Transactional(readOnly = true)
    public NativeTemplate getTemplatesDetailsById(Integer templateId) throws APIException {
        NativeTemplate nativeTemplate = null;
        NativeAttribute asset;
        ArrayList<NativeAttribute> assetsList;
        // A null or non-positive id skips the DAO and returns null; a positive id with no rows
        // returns a new template with no id, name or attributes set.
        if (templateId != null && templateId > 0){
            nativeTemplate = new NativeTemplate();
            assetsList = new ArrayList<NativeAttribute>();
            List<NativeTemplate> templates = nativeTemplateDAO.getTemplateDetailsById(templateId);
            if(templates != null && templates.size() > 0) {
                for(Iterator<NativeTemplate> iterator = templates.iterator(); iterator.hasNext();){
                    NativeTemplate nativeAsset = iterator.next();
                    asset = new NativeAttribute();
                    asset.setNativeAttributeId(nativeAsset.getNativeAttributeId());
                    asset.setNativeAttributeName(nativeAsset.getNativeAttributeName());
                    assetsList.add(asset);
                }
                nativeTemplate.setAttributes(assetsList);
                // Id and name come from the first row only; the other rows contribute just their
                // attribute.
                nativeTemplate.setNativeTemplateId ( templates.get(0).getNativeTemplateId() );
                nativeTemplate.setNativeTemplateName ( templates.get(0).getNativeTemplateName() );
            }
        }
        return nativeTemplate;
    }
}
