/*
 * Emails an exception alert through the EmailUtil passed to the setter, filling the
 * EXCEPTION_OCCURED template with the project name, stack trace text and recipients.
 */
package com.pubmatic.common.util;

import com.pubmatic.common.constant.EmailTemplate;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ExceptionAlert {

	private EmailUtil emailUtil;

	public void sendAlert(String exceptionStackTrace, String emailTo,
			List<String> ccList, String projectName) {

		// The map keys are the names the template reads; emailUtil must be set before sendAlert is
		// called.
		Map<String, Object> model = new HashMap<String, Object>();
		model.put("projectName", projectName);
		model.put("exceptionStackTrace", exceptionStackTrace);
		model.put("to", emailTo);
		model.put("ccList", ccList);
		emailUtil.send(EmailTemplate.EXCEPTION_OCCURED, model);
	}

	/**
	 * @return the emailUtil
	 */
	public EmailUtil getEmailUtil() {
		return emailUtil;
	}

	/**
	 * @param emailUtil
	 *            the emailUtil to set
	 */
	public void setEmailUtil(EmailUtil emailUtil) {
		this.emailUtil = emailUtil;
	}
}
