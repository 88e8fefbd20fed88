package com.pubmatic.common.email.aspect;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pubmatic.common.email.alertcommunicator.Alert;
import com.pubmatic.common.email.alertcommunicator.AlertException;
import com.pubmatic.common.email.alertcommunicator.AlertFactory;
import com.pubmatic.common.email.alertcommunicator.annotation.EmailAlert;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

/**
 * Aspect to intercept all public methods and to check if those methods are annotated
 * with the annotation <code>@EmailAlert</code>. If yes then, it will send the alert else not.
 */
@Aspect
public class EmailAspect {

	private static final Log log = LogFactory.getLog(EmailAspect.class);

	/**
	 * Matches every public method; the advice below narrows it to those carrying the annotation.
	 */
	@Pointcut("execution(public * *(..))")
	public void anyPublicMethod() {
	}

	// On success i.e. no exception thrown.
	@AfterReturning("anyPublicMethod() && @annotation(emailAlert)")
	public void sendEmail(JoinPoint joinPoint, EmailAlert emailAlert) {
		// Runs only after a normal return. Every exception is caught here, so a failed alert is
		// logged and never reaches the caller of the annotated method.
		try {
			String methodName = joinPoint.getSignature().getName();
			Object[] argumentArray = joinPoint.getArgs();
			// find out alert corresponding to methodName
			Alert alert = AlertFactory.getAlertInstance(methodName);
			// generate request for alert server
			String requestUrl = alert.generateRequest(argumentArray, methodName);
			// send request url to alert server to send Alert
			String response = alert.sendAlert(requestUrl);
			// parse json response
			JsonObject jsonObject = (new JsonParser()).parse(response).getAsJsonObject();
			// A missing or non-primitive status counts as failure, as does any value other than
			// the exact, case-sensitive SUCCESS.
			JsonElement statusElement = jsonObject.get("status");
			String status = (statusElement != null && statusElement.isJsonPrimitive()) ? statusElement.getAsString() : null;
			if (!"SUCCESS".equals(status)) {
				log.info("Alert Server failed to publish alert.Need to check alert server for problem.");
			}
		} catch (AlertException ae) {
			log.error(ae.getMessage(), ae);
		} catch (Exception e) {
			// Also covers a response that is not a JSON object, which Gson rejects with an
			// exception.
			log.error("ERROR :: Problem in sending alerts", e);
		}
	}

}
