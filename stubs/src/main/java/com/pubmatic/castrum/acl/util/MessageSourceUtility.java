/* Stand-in for the outside sign-in and ACL library castrum: only the members this project calls. */
package com.pubmatic.castrum.acl.util;

import java.text.MessageFormat;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import org.springframework.validation.Errors;
import org.springframework.validation.ObjectError;

/**
 * Reads the messages of error codes from the project's message bundle, messages.properties.
 */
public class MessageSourceUtility {

	private static final MessageSourceUtility INSTANCE = new MessageSourceUtility();

	private final ResourceBundle bundle = ResourceBundle.getBundle("messages");

	public static MessageSourceUtility getInstance() {
		return INSTANCE;
	}

	public String getMessage(String code) {
		return getMessage(code, null);
	}

	public String getMessage(String code, Object[] args) {
		try {
			String message = bundle.getString(code);
			return args == null ? message : MessageFormat.format(message, args);
		} catch (MissingResourceException e) {
			return code;
		}
	}

	public String errorsToString(Errors errors) {
		StringBuilder text = new StringBuilder();
		for (ObjectError error : errors.getAllErrors()) {
			if (text.length() > 0) {
				text.append("; ");
			}
			text.append(error.getDefaultMessage() != null ? error.getDefaultMessage() : getMessage(error.getCode(), error.getArguments()));
		}
		return text.toString();
	}
}
