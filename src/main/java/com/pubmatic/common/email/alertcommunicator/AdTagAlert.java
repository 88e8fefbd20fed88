package com.pubmatic.common.email.alertcommunicator;

import com.pubmatic.common.bean.AdTag;
import com.pubmatic.common.bean.AdTagPlacement;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;

/**
 * The Class AdTagAlert.
 */
public class AdTagAlert extends AbstractAlert {

    /**
     * Ignores the configured prefixes and writes fixed labels instead. The pub id comes from the
     * pub index, the site id from list entry 0 and the ad tag from list entry 1. The list
     * therefore needs at least two entries, and the site argument must be a Long.
     */
    @Override
    protected String getBusinessIdentifierValue(Object[] argumentArray, Configuration configuration) {
        // Get the list of business entity identifier list
        List<BusinessEntityIdentifier> businessEntityIdentifierIndexList = configuration.getBusinessEntityIdentifierIndexList();
        // Get the site id
        Long siteId = (Long) argumentArray[businessEntityIdentifierIndexList.get(0).getArgumentIndex()];
        // Get the ad tag argument
        Object adTag = argumentArray[businessEntityIdentifierIndexList.get(1).argumentIndex];
        Long pubId = (Long) argumentArray[configuration.getPubIdIndex()];

        // Example: pub 7, site 45, ad tag argument Long 9 gives "<br/>Pub Id : 7<br/>Site Id :
        // 45<br/>Ad Tag Id : 9".
        StringBuilder identifier = new StringBuilder();
        // Pub Id
        identifier.append(LINE_BREAK).append("Pub Id").append(SPACE).append(":").append(SPACE);
        identifier.append(pubId);

        // Site Id
        identifier.append(LINE_BREAK).append("Site Id").append(SPACE).append(":").append(SPACE);
        identifier.append(siteId);

        // check the adtag type
        if (adTag instanceof AdTag) {
            // For an AdTag, the id line is left out when the id is 0. The name is always added,
            // and a null name appears as "null".
            AdTag adTagCasted = (AdTag) adTag;

            long adTagId = adTagCasted.getAdTagId();
            // Ad Tag Id
            if (adTagId != 0L) {
                identifier.append(LINE_BREAK);
                identifier.append("Ad Tag Id").append(SPACE).append(":").append(SPACE);
                identifier.append(adTagId);
            }

            // Ad Tag Name
            identifier.append(LINE_BREAK);
            identifier.append("Ad Tag Name").append(SPACE).append(":").append(SPACE);
            identifier.append(adTagCasted.getName());

        } else if (adTag instanceof AdTagPlacement) {
            // For an AdTagPlacement, the ad tag id and ad network id are always added; the
            // placement id only when it is non-zero.
            AdTagPlacement adTagPlacement = (AdTagPlacement) adTag;
            // Ad Tag Id
            identifier.append(LINE_BREAK);
            identifier.append("Ad Tag Id").append(SPACE).append(":").append(SPACE);
            identifier.append(adTagPlacement.getAdTagId());

            // Ad Tag Placement Id
            if (adTagPlacement.getAdTagPlacementId() != 0L) {
                identifier.append(LINE_BREAK);
                identifier.append("Ad Tag Placement Id").append(SPACE).append(":").append(SPACE);
                identifier.append(adTagPlacement.getAdTagPlacementId());
            }

            // Ad Network Id
            identifier.append(LINE_BREAK).append("Ad Network Id").append(SPACE).append(":").append(SPACE);
            identifier.append(adTagPlacement.getAdNetworkId());
        } else if (adTag instanceof Long) {
            // Ad Tag
            identifier.append(LINE_BREAK);
            identifier.append("Ad Tag Id").append(SPACE).append(":").append(SPACE);
            identifier.append(adTag);
        }

        // Any other argument type, including null, adds nothing after the site line.
        return identifier.toString();
    }

    /**
     * Keys must match the intercepted method names exactly, because generateRequest looks them up
     * by name. Each key gets its own Configuration instance.
     */
    @Override
    protected void inItAlertConfiguration() {
        // Initialize the Map
        this.methodNameToConfigurationMapping = new HashMap<String, Configuration>(3);
        this.methodNameToConfigurationMapping.put("createAdTagForSite", this.inItCreateAdTagConfiguration());
        this.methodNameToConfigurationMapping.put("updateAdTagForSite", this.inItUpdateAdTagConfiguration("updated", "Ad Tag"));
        this.methodNameToConfigurationMapping.put("updateAdTagPlacement", this.inItUpdateAdTagConfiguration("updated", "Ad Tag Placement"));
        this.methodNameToConfigurationMapping.put("addPlacementToAdTag", this.inItUpdateAdTagConfiguration("added", "Ad Tag Placement"));
        this.methodNameToConfigurationMapping.put("removePlacementFromAdTag", this.inItUpdateAdTagConfiguration("removed", "Ad Tag Placement"));
        this.methodNameToConfigurationMapping.put("deleteAdTagForSite", this.inItUpdateAdTagConfiguration("deleted", "Ad Tag"));
    }

    /**
     * Inits the create Ad Tag configuration.
     * 
     * @return the configuration
     */
    private Configuration inItCreateAdTagConfiguration() {
        // Create Ad Tag configuration object
        Configuration createAdTagConfiguration = new Configuration();
        // Arguments 2 and 3 follow the user id at 0 and the pub id at 1, which
        // inItCommonConfiguration fixes.
        this.inItCommonConfiguration(createAdTagConfiguration, this.AD_TAG_ALERT_ID, "Created", "Ad Tag");
        // LinkedList for Business list
        List<BusinessEntityIdentifier> businessEntityIdentifierIndexList = new LinkedList<BusinessEntityIdentifier>();
        // Site Id
        BusinessEntityIdentifier businessEntityIdentifier1 = new BusinessEntityIdentifier("Site", 2);
        // Ad Tag
        BusinessEntityIdentifier businessEntityIdentifier2 = new BusinessEntityIdentifier("Ad Tag", 3);
        // Add both to the list
        businessEntityIdentifierIndexList.add(businessEntityIdentifier1);
        // Order matters: getBusinessIdentifierValue reads entry 0 as the site id and entry 1 as
        // the ad tag.
        businessEntityIdentifierIndexList.add(businessEntityIdentifier2);
        // set the list
        createAdTagConfiguration.setBusinessEntityIdentifierIndexList(businessEntityIdentifierIndexList);

        return createAdTagConfiguration;
    }

    /**
     * Inits the update Ad Tag configuration.
     * 
     * @param action
     *            the action
     * @param businessEntityName
     *            the name of business entity
     * @return the configuration
     */
    private Configuration inItUpdateAdTagConfiguration(String action, String businessEntityName) {
        // Update Ad Tag configuration object
        Configuration updateAdTagConfiguration = new Configuration();
        // Same argument layout as the create case; only the action text and entity name differ.
        // Every mapped method must therefore take the site at 2 and the ad tag at 3.
        this.inItCommonConfiguration(updateAdTagConfiguration, this.AD_TAG_ALERT_ID, action, businessEntityName);
        // LinkedList for Business list
        List<BusinessEntityIdentifier> businessEntityIdentifierIndexList = new LinkedList<BusinessEntityIdentifier>();
        // SiteId
        BusinessEntityIdentifier businessEntityIdentifier1 = new BusinessEntityIdentifier("Site", 2);
        // Ad Tag
        BusinessEntityIdentifier businessEntityIdentifier2 = new BusinessEntityIdentifier("Ad Tag", 3);
        // Add both to the list
        businessEntityIdentifierIndexList.add(businessEntityIdentifier1);
        businessEntityIdentifierIndexList.add(businessEntityIdentifier2);
        // set the list
        updateAdTagConfiguration.setBusinessEntityIdentifierIndexList(businessEntityIdentifierIndexList);

        return updateAdTagConfiguration;
    }
}
