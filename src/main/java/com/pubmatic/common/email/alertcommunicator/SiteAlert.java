/*
 * SiteAlert gives the shared AbstractAlert base one Configuration per site API method name,
 * holding the alert id, the action word, the entity name and the labelled indexes of the
 * identifiers. inItAlertConfiguration fills methodNameToConfigurationMapping with entries for
 * createPublisherSite and updatePublisherSite only, the two names AlertFactory routes to the
 * siteAlert bean.
 */
package com.pubmatic.common.email.alertcommunicator;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * Alert Sub-Class to handle the Alert Generation functionality for all Site API calls.
 */
public class SiteAlert extends AbstractAlert {
	
	/**
	 * Overridden method to perform initialization of necessary configuration information to generate Request.
	 */
	protected void inItAlertConfiguration() {
		// The initial capacity of 2 matches the two entries; a key that differs from the method
		// name AlertFactory maps to siteAlert would find no configuration here.
		methodNameToConfigurationMapping = new HashMap<String, Configuration>(2);
		methodNameToConfigurationMapping.put("createPublisherSite", inItCreateSiteConfiguration());
		methodNameToConfigurationMapping.put("updatePublisherSite", inItUpdateSiteConfiguration());

	}

	/**
	 * Method to create the Create Site Configuration.
	 * @return Configuration used for the createPublisherSite call.
	 */
	private Configuration inItCreateSiteConfiguration (){
		Configuration createSiteConfiguration = new Configuration();
		// These fields are set one by one, while PublisherAlert sets the alert id, action and
		// entity name through inItCommonConfiguration.
		createSiteConfiguration.setUserIdIndex(0);
		createSiteConfiguration.setPubIdIndex(1);
		createSiteConfiguration.setAlertId(SITE_ALERT_ID);
		createSiteConfiguration.setActionPerformed("Created");
		createSiteConfiguration.setBusinessEntityName("Site");
	
		LinkedList<BusinessEntityIdentifier> businessEntityIdentifierIndexList = new LinkedList<BusinessEntityIdentifier>();
		BusinessEntityIdentifier businessEntityIdentifier1 = new BusinessEntityIdentifier("Pub Id", 1);
		businessEntityIdentifierIndexList.add(businessEntityIdentifier1);
		
		// Create uses indexes 1 and 3 and skips 2, so index 3 is labelled Site URL here but Domain
		// Name in the update configuration.
		BusinessEntityIdentifier businessEntityIdentifier2 = new BusinessEntityIdentifier("Site URL", 3);
		businessEntityIdentifierIndexList.add(businessEntityIdentifier2);
		createSiteConfiguration.setBusinessEntityIdentifierIndexList(businessEntityIdentifierIndexList);

		return createSiteConfiguration;
	}
	
	/**
	 * Method to create the Update Site Configuration.
	 * @return Configuration used for the updatePublisherSite call.
	 */
	private Configuration inItUpdateSiteConfiguration() {
		Configuration updateSiteConfiguration = new Configuration();
		updateSiteConfiguration.setUserIdIndex(0);
		updateSiteConfiguration.setPubIdIndex(1);
		updateSiteConfiguration.setAlertId(SITE_ALERT_ID);
		updateSiteConfiguration.setActionPerformed("Updated");
		updateSiteConfiguration.setBusinessEntityName("Site");
		
		LinkedList<BusinessEntityIdentifier> businessEntityIdentifierIndexList = new LinkedList<BusinessEntityIdentifier>();
		BusinessEntityIdentifier businessEntityIdentifier1 = new BusinessEntityIdentifier("Pub Id", 1);
		businessEntityIdentifierIndexList.add(businessEntityIdentifier1);
		
		// The update list adds index 2 as Site Id, so it holds three identifiers in the order 1,
		// 2, 3.
		BusinessEntityIdentifier businessEntityIdentifier2 = new BusinessEntityIdentifier("Site Id", 2);
		businessEntityIdentifierIndexList.add(businessEntityIdentifier2);
		
		BusinessEntityIdentifier businessEntityIdentifier3 = new BusinessEntityIdentifier("Domain Name", 3);
		businessEntityIdentifierIndexList.add(businessEntityIdentifier3);
		updateSiteConfiguration.setBusinessEntityIdentifierIndexList(businessEntityIdentifierIndexList);
		
		return updateSiteConfiguration;
	}

}
