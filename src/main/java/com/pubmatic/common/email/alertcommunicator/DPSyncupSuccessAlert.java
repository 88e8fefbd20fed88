package com.pubmatic.common.email.alertcommunicator;

import com.pubmatic.common.email.alertcommunicator.jsonbeans.PublishAlert;
import com.pubmatic.common.email.alertcommunicator.jsonbeans.PublishAlertBean;
import com.pubmatic.common.email.alertcommunicator.jsonbeans.PublishAlertParam;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.cxf.phase.PhaseInterceptorChain;

/**
 * Alert Sub-Class to handle the Alert Generation functionality while DP Syncup has completed successfully.
 */
public class DPSyncupSuccessAlert extends AbstractAlert {
	/**
	 * Logger handle
	 */
	private static final Log log = LogFactory.getLog(DPSyncupSuccessAlert.class);
	
	/**
	 * Identifier of the Alert in Alert Database.
	 */
	protected final Long DPSYNC_ALERT_ID = 27L;
	
	/**
	 * Placeholder parameters in the message of the DP SYNC UP Alert.
	 */
	private static final String PIXEL_NAME = "PIXEL_NAME";
	private static final String FILE_NAME = "FILE_NAME";
	private static final String ORIGINAL_BACK_UP_FILE = "ORIGINAL_BACK_UP_FILE";
	private static final String BACK_UP_FILE = "BACK_UP_FILE";
	private static final String CHANGED_ORIGINAL_FILE = "CHANGED_ORIGINAL_FILE";
	private static final String DEPLOYED_CHANGED_FILE = "DEPLOYED_CHANGED_FILE";
	private static final String FILE_TRANSFER_STATUS = "FILE_TRANSFER_STATUS";
	private static final String CDN_FLUSH_STATUS = "CDN_FLUSH_STATUS";
	private static final String USER_ID = "USER_ID";

	/**
	 * Overridden method to perform initialization of necessary configuration information to generate Request.
	 */
	protected void inItAlertConfiguration() {
		
	}
	
	/**
	 * Overridden method to generate Request.
	 * 1) Prepare the Object model in light of the JSON model.
	 * 2) Populate the created object model and convert it to JSON string.
	 * 3) Wrapping the JSON string in a URL format and having List of parameters.
	 * 
	 * @param argumentArray
	 * 		Array of arguments captured during the execution of the particular API.
	 * 
	 * @param methodName
	 * 		Name of the API Method whose execution needs the Alert to be generated.
	 * 
	 * @return String
	 * 		URL String that needs to be posted to Alert Server. It contains JSON String capturing all the information.
	 * 
	 * @throws com.pubmatic.common.email.alertcommunicator.AlertException
	 */
	public String generateRequest(Object[] argumentArray, String methodName) throws AlertException{
		
		PublishAlertBean publishAlertBean = new PublishAlertBean();
		// This uses the same CXF lookup as the failure alert. It is valid only on a thread
		// handling a CXF request, and the value must be a Long.
		Long userId = (Long)PhaseInterceptorChain.getCurrentMessage().getExchange().get("user_id");
		// Alert id 27 marks a sync-up success, distinct from the failure alert's 28.
		PublishAlert publishAlert = new PublishAlert(2L, DPSYNC_ALERT_ID, 0L, "A", new Timestamp(System.currentTimeMillis()));
		publishAlert.setRecCreUser(userId);
		publishAlert.setRecCreModule("AUDIENCE API");
		publishAlertBean.setPublishAlert(publishAlert);
		
		// Nine parameters are added, so the list grows past its initial capacity of 5.
		List<PublishAlertParam> paramList = new ArrayList<PublishAlertParam>(5);
		// argumentArray needs at least eight non-null elements, indexes 0 to 7, and index 0 fills
		// both PIXEL_NAME and FILE_NAME. A shorter array throws ArrayIndexOutOfBoundsException.
		paramList.add(new PublishAlertParam(DPSYNC_ALERT_ID, PIXEL_NAME, argumentArray[0].toString()));
		paramList.add(new PublishAlertParam(DPSYNC_ALERT_ID, FILE_NAME, argumentArray[0].toString()));
		paramList.add(new PublishAlertParam(DPSYNC_ALERT_ID, ORIGINAL_BACK_UP_FILE, argumentArray[1].toString()));
		paramList.add(new PublishAlertParam(DPSYNC_ALERT_ID, BACK_UP_FILE ,argumentArray[2].toString()));
		paramList.add(new PublishAlertParam(DPSYNC_ALERT_ID, CHANGED_ORIGINAL_FILE ,argumentArray[3].toString()));
		paramList.add(new PublishAlertParam(DPSYNC_ALERT_ID, DEPLOYED_CHANGED_FILE ,argumentArray[4].toString()));
		paramList.add(new PublishAlertParam(DPSYNC_ALERT_ID, FILE_TRANSFER_STATUS ,argumentArray[5].toString()));
		paramList.add(new PublishAlertParam(DPSYNC_ALERT_ID, CDN_FLUSH_STATUS ,argumentArray[6].toString()));
		// USER_ID here comes from argumentArray[7], not from the exchange user id recorded as the
		// creator above.
		paramList.add(new PublishAlertParam(DPSYNC_ALERT_ID, USER_ID ,argumentArray[7].toString()));
		
		
		publishAlertBean.setPublishAlertParams(paramList);
		
		String jsonString = generateJSONString(publishAlertBean);
		log.debug("JSON String in alert URL: " + jsonString);
		
		String finalUrl = null;
		try {
			// For example, a space becomes "+" and "{" becomes "%7B". Characters outside
			// ISO-8859-1 come out as an encoded "?".
			String encodedJson = URLEncoder.encode(jsonString, "ISO-8859-1");
			finalUrl = alertServerUrl + "?operId=1&jsonString=" + encodedJson;
			
		} catch (UnsupportedEncodingException e) {
			String errorMessage = "Unsupported encoding for url encoding";
			log.error(errorMessage, e);
			// Wrapped so callers only need to handle AlertException.
			throw new AlertException(errorMessage, e);
		}
		
		return finalUrl;
	}
}
