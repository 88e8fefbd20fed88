package com.pubmatic.common.email.alertcommunicator;

import com.pubmatic.common.api.exceptions.APIException;
import com.pubmatic.common.email.alertcommunicator.jsonbeans.PublishAlert;
import com.pubmatic.common.email.alertcommunicator.jsonbeans.PublishAlertBean;
import com.pubmatic.common.email.alertcommunicator.jsonbeans.PublishAlertParam;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.apache.cxf.phase.PhaseInterceptorChain;

/**
 * Alert Sub-Class to handle the Alert Generation functionality when DP Syncup has failed.
 */
public class DPSyncupFailureAlert extends AbstractAlert {
	/**
	 * Logger handle
	 */
	private static final Log log = LogFactory.getLog(DPSyncupFailureAlert.class);

	/**
	 * Identifier of the Alert in Alert Database.
	 */
	protected final Long DPSYNC_ALERT_ID = 28L;

	/**
	 * Placeholder parameters in the message of the DP SYNC UP Alert.
	 */
	private static final String PIXEL_NAME = "PIXEL_NAME";
	private static final String FILE_NAME = "FILE_NAME";
	private static final String EXCEPTION = "EXCEPTION";
	private static final String STACK_TRACE = "STACK_TRACE";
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
		// The creating user comes from the current CXF message exchange under "user_id", so this
		// works only on a thread that is handling a CXF request. A stored value that is not a Long
		// throws ClassCastException.
		Long userId = (Long)PhaseInterceptorChain.getCurrentMessage().getExchange().get("user_id");
		// Alert id 28 marks a sync-up failure. The creation time is taken when the request is
		// built.
		PublishAlert publishAlert = new PublishAlert(2L, DPSYNC_ALERT_ID, 0L, "A", new Timestamp(System.currentTimeMillis()));
		publishAlert.setRecCreUser(userId);
		publishAlert.setRecCreModule("AUDIENCE API");
		publishAlertBean.setPublishAlert(publishAlert);
		
		// Four parameters go in: pixel name, file name, user id and exception message.
		List<PublishAlertParam> paramList = new ArrayList<PublishAlertParam>(4);
		// argumentArray[0] fills both PIXEL_NAME and FILE_NAME, and it must not be null.
		paramList.add(new PublishAlertParam(DPSYNC_ALERT_ID, PIXEL_NAME, argumentArray[0].toString()));
		paramList.add(new PublishAlertParam(DPSYNC_ALERT_ID, FILE_NAME, argumentArray[0].toString()));
		// String.valueOf turns a missing user id into the text "null" instead of throwing.
		paramList.add(new PublishAlertParam(DPSYNC_ALERT_ID, USER_ID, String.valueOf(userId)));
		
		String message="";
		// argumentArray[1] must be an Exception. An APIException contributes its error message;
		// any other exception contributes getMessage, which may be null.
		if(argumentArray[1] instanceof APIException)
		{
			
			message=((APIException)argumentArray[1]).getErrorMessage();
		}
		else
			message=((Exception)argumentArray[1]).getMessage();
		paramList.add(new PublishAlertParam(DPSYNC_ALERT_ID, EXCEPTION, message));
		
		publishAlertBean.setPublishAlertParams(paramList);
	
		String jsonString = generateJSONString(publishAlertBean);
		log.debug("JSON String in alert URL: " + jsonString);

		String finalUrl = null;
		try {
			// For example, a space is encoded as "+" and "{" as "%7B". Characters outside
			// ISO-8859-1 cannot be represented and come out as an encoded "?".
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

	/**
	 * Method to get the Stack Trace in the HTML format.
	 * 
	 * @param e
	 * 		Exception Object.
	 * @return String
	 * 		String containing stack trace in HTML format.
	 */
	private String getStackTraceHtml(Exception e){
		String stackTrace = ExceptionUtils.getStackTrace(e);
		stackTrace = stackTrace.replace("\n", "<br/>");
		
		return stackTrace;
	}
}
