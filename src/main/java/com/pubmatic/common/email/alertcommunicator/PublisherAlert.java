package com.pubmatic.common.email.alertcommunicator;

import java.util.HashMap;
import java.util.LinkedList;

/**
 * Alert Sub-Class to handle the Alert Generation functionality for all Publisher API calls.
 */
public class PublisherAlert extends AbstractAlert {

	/**
	 * Overridden method to perform initialization of necessary configuration information to generate Request.
	 */
	protected void inItAlertConfiguration() {
		// Keys must match the method names AlertFactory maps to publisherAlert, and all eight are
		// listed. The map starts at capacity 2 and resizes as the entries go in.
		methodNameToConfigurationMapping = new HashMap<String, Configuration>(2);
		methodNameToConfigurationMapping.put("createPublisher", inItCreatePublisherConfiguration());
		// Every update entry shares one identifier layout; only the entity name passed in differs.
		methodNameToConfigurationMapping.put("updatePublisher", inItCommonUpdateConfiguration("Publisher"));
		methodNameToConfigurationMapping.put("updatePublisherContact", inItCommonUpdateConfiguration("Publisher Contact"));
		methodNameToConfigurationMapping.put("updatePublisherPaymentContact", inItCommonUpdateConfiguration("Publisher Payment Contact"));
		methodNameToConfigurationMapping.put("updatePublisherSetting", inItCommonUpdateConfiguration("Publisher Settings"));
		methodNameToConfigurationMapping.put("updatePublisherTaxDetails", inItCommonUpdateConfiguration("Publisher Tax Details"));
		methodNameToConfigurationMapping.put("updatePublisherCurrency", inItCommonUpdateConfiguration("Publisher Currency"));
		methodNameToConfigurationMapping.put("updatePublisherPaymentMethods", inItCommonUpdateConfiguration("Publisher Payment Methods"));
	}

	/**
	 * Method to create the Create Publisher Configuration.
	 * @return Configuration used for the createPublisher call.
	 */
	private Configuration inItCreatePublisherConfiguration(){
		Configuration createPublisherConfiguration = new Configuration();
		inItCommonConfiguration(createPublisherConfiguration, PUBLISHER_ALERT_ID, "Created", "Publisher");
		// These are set after inItCommonConfiguration so the nulls replace anything it assigned to
		// the two indexes.
		createPublisherConfiguration.setPubIdIndex(null);
		createPublisherConfiguration.setUserIdIndex(null);
		
		LinkedList<BusinessEntityIdentifier> businessEntityIdentifierIndexList = new LinkedList<BusinessEntityIdentifier>();
		// Identifiers read positions 1 to 4 in this order. Position 0 is not used as an
		// identifier.
		BusinessEntityIdentifier businessEntityIdentifier1 = new BusinessEntityIdentifier("Name", 1);
		BusinessEntityIdentifier businessEntityIdentifier2 = new BusinessEntityIdentifier("Last Name", 2);
		BusinessEntityIdentifier businessEntityIdentifier3 = new BusinessEntityIdentifier("Email", 3);
		BusinessEntityIdentifier businessEntityIdentifier4 = new BusinessEntityIdentifier("Company", 4);
		businessEntityIdentifierIndexList.add(businessEntityIdentifier1);
		businessEntityIdentifierIndexList.add(businessEntityIdentifier2);
		businessEntityIdentifierIndexList.add(businessEntityIdentifier3);
		businessEntityIdentifierIndexList.add(businessEntityIdentifier4);
		createPublisherConfiguration.setBusinessEntityIdentifierIndexList(businessEntityIdentifierIndexList);
		
		return createPublisherConfiguration;
	}

	/**
	 * Method to create the Update Configuration, which is a common update configuration to keep code lines small.
	 * Particular Business entity name is passed as parameter to adapt while creating configuration.
	 * 
	 * @param businessEntityName
	 * 		String indicating the name of the business entity on which update action has to be performed.
	 * 
	 * @return Configuration
	 * 		Configuration Object having all the necessary information that is needed to generate the Request. 
	 */
	private Configuration inItCommonUpdateConfiguration(String businessEntityName){
		Configuration updatePublisherConfiguration = new Configuration();
		// Unlike the create configuration, the pub and user indexes keep whatever
		// inItCommonConfiguration assigned.
		inItCommonConfiguration(updatePublisherConfiguration, PUBLISHER_ALERT_ID, "Updated", businessEntityName);
		LinkedList<BusinessEntityIdentifier> businessEntityIdentifierIndexList = new LinkedList<BusinessEntityIdentifier>();
		// An update is identified only by the pub id at position 1.
		BusinessEntityIdentifier businessEntityIdentifier1 = new BusinessEntityIdentifier("Pub Id", 1);
		businessEntityIdentifierIndexList.add(businessEntityIdentifier1);
		updatePublisherConfiguration.setBusinessEntityIdentifierIndexList(businessEntityIdentifierIndexList);
		return updatePublisherConfiguration;
	}
}
