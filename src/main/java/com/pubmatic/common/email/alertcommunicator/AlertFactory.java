package com.pubmatic.common.email.alertcommunicator;

import java.util.HashMap;
import java.util.Map;

import org.springframework.beans.BeansException;
import org.springframework.context.ApplicationContext;
import org.springframework.context.ApplicationContextAware;

/**
 * Factory Class to obtain the instance of the desired Alert class.
 */
public class AlertFactory implements ApplicationContextAware {
	/**
	 * Static so the static getAlertInstance can reach it. It stays null until Spring calls
	 * setApplicationContext on a bean of this class, and any earlier call fails with a
	 * NullPointerException.
	 */
	private static ApplicationContext applicationContext;
		
	/**
	 * Map from the API method name to the name of the Alert bean
	 * in the spring configuration file.
	 */
	private static Map<String, String> methodNameToAlertBeanMapping;
	
	static{
		// Keys are API method names and values are bean names, and several methods share one bean.
		// A method name missing here passes null to getBean as the bean name.
		methodNameToAlertBeanMapping = new HashMap<String, String>();
		
		
		/*-------------------------------AdTag API Begins------------------------------------*/
		methodNameToAlertBeanMapping.put("createAdTagForSite", "adTagAlert");
		methodNameToAlertBeanMapping.put("updateAdTagForSite", "adTagAlert");
		methodNameToAlertBeanMapping.put("updateAdTagPlacement", "adTagAlert");
		methodNameToAlertBeanMapping.put("addPlacementToAdTag","adTagAlert");
		methodNameToAlertBeanMapping.put("removePlacementFromAdTag","adTagAlert");
		methodNameToAlertBeanMapping.put("deleteAdTagForSite","adTagAlert");
		/*-------------------------------AdTag API Ends------------------------------------*/
		
		/*-------------------------------Site API Begins------------------------------------*/
		methodNameToAlertBeanMapping.put("createPublisherSite", "siteAlert");
		methodNameToAlertBeanMapping.put("updatePublisherSite", "siteAlert");
		/*-------------------------------Site API Ends------------------------------------*/
		
		/*-------------------------------Publisher API Begins------------------------------------*/
		methodNameToAlertBeanMapping.put("createPublisher", "publisherAlert");
		methodNameToAlertBeanMapping.put("updatePublisher", "publisherAlert");
		methodNameToAlertBeanMapping.put("updatePublisherContact", "publisherAlert");
		methodNameToAlertBeanMapping.put("updatePublisherPaymentContact", "publisherAlert");
		methodNameToAlertBeanMapping.put("updatePublisherSetting", "publisherAlert");
		methodNameToAlertBeanMapping.put("updatePublisherTaxDetails", "publisherAlert");
		methodNameToAlertBeanMapping.put("updatePublisherCurrency", "publisherAlert");
		methodNameToAlertBeanMapping.put("updatePublisherPaymentMethods", "publisherAlert");
		/*-------------------------------Publisher API Ends------------------------------------*/
		
		/*------------------------------Pixel Profile Manager(audience) Begins-----------------------------*/
		methodNameToAlertBeanMapping.put("sendDPSyncupSuccessAlert", "dpSyncupSuccessAlert");
		methodNameToAlertBeanMapping.put("sendDPSyncupFailureAlert", "dpSyncupFailureAlert");
		/*------------------------------Pixel Profile Manager(audience) Ends-----------------------------*/

	}
	
	/**
	 * Method to get the desired Alert Instance.
	 * 
	 * @param methodName
	 * 			Name of the API method the Alert is generated for.
	 * @return Alert
	 * 			Instance of the Alert Sub-Class
	 */
	public static Alert getAlertInstance(String methodName) {
		
		// The bean must be an Alert subtype or the cast throws ClassCastException. Whether each
		// call gets a new instance depends on the bean's scope in the Spring configuration.
		return (Alert) applicationContext.getBean(methodNameToAlertBeanMapping.get(methodName));
	}
	
	/**
	 * Overridden Method to set Application Context in this class.
	 */
	 public void setApplicationContext(ApplicationContext applicationContext) throws BeansException {
		 // An instance method writes the static field, so every caller uses the context that was
		 // set last.
		 AlertFactory.applicationContext = applicationContext;
	 }
}
