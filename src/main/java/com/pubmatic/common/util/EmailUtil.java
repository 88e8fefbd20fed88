/*
 * Sends mail built from templates. The constructor sets the Velocity engine up once to load
 * templates from the classpath. Each send then merges the template with the model, builds a
 * MimeMessage for the configured SMTP host and port, and hands it to Transport. Call both SMTP
 * setters before send, because send reads those fields at call time. The model must hold "to" as
 * an address string, which may list several addresses separated by commas.
 */
package com.pubmatic.common.util;

import com.pubmatic.common.constant.EmailTemplate;

import java.io.StringWriter;
import java.util.Collection;
import java.util.Map;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.apache.velocity.VelocityContext;
import org.apache.velocity.app.VelocityEngine;
import org.apache.velocity.runtime.RuntimeConstants;
import org.apache.velocity.runtime.resource.loader.ClasspathResourceLoader;

/**
 * Renders the velocity template of an EmailTemplate with a model and sends it from the template's
 * sender, with its subject, to the model's "to" and "ccList" over SMTP.
 */
public class EmailUtil {

	private final VelocityEngine velocityEngine = new VelocityEngine();

	private String smtpHost;

	private int smtpPort;

	public EmailUtil() {
		velocityEngine.setProperty(RuntimeConstants.RESOURCE_LOADERS, "classpath");
		velocityEngine.setProperty("resource.loader.classpath.class", ClasspathResourceLoader.class.getName());
		velocityEngine.init();
	}

	public void send(EmailTemplate emailTemplate, Map<String, Object> model) {
		StringWriter body = new StringWriter();
		// The template name is resolved as a classpath resource, and the whole model becomes the
		// Velocity context, so the template's variables are the model's keys.
		velocityEngine.mergeTemplate(emailTemplate.getTemplate(), "UTF-8", new VelocityContext(model), body);
		Properties properties = new Properties();
		properties.put("mail.smtp.host", smtpHost);
		properties.put("mail.smtp.port", String.valueOf(smtpPort));
		try {
			MimeMessage message = new MimeMessage(Session.getInstance(properties));
			message.setFrom(new InternetAddress(emailTemplate.getFrom()));
			message.setRecipients(Message.RecipientType.TO, InternetAddress.parse((String) model.get("to")));
			Object ccList = model.get("ccList");
			// If ccList is absent or is not a Collection, no CC is added; each element is turned
			// into an address through String.valueOf.
			if (ccList instanceof Collection) {
				for (Object cc : (Collection<?>) ccList) {
					message.addRecipient(Message.RecipientType.CC, new InternetAddress(String.valueOf(cc)));
				}
			}
			message.setSubject(emailTemplate.getSubject());
			if (emailTemplate.isHtml()) {
				message.setContent(body.toString(), "text/html; charset=UTF-8");
			} else {
				message.setText(body.toString(), "UTF-8");
			}
			Transport.send(message);
		} catch (MessagingException e) {
			// Any failure to build or send the message is rethrown unchecked, with the template
			// named in the message text.
			throw new IllegalStateException("Could not send the " + emailTemplate + " email", e);
		}
	}

	public void setSmtpHost(String smtpHost) {
		this.smtpHost = smtpHost;
	}

	public void setSmtpPort(int smtpPort) {
		this.smtpPort = smtpPort;
	}
}
