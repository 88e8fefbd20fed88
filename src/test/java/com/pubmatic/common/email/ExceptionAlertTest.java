/*
 * Checks that ExceptionAlert.sendAlert delivers mail over SMTP. A GreenMail server is started on
 * the configured smtp.port, and an alert is sent for a real stack trace to one TO address and two
 * CC addresses. The received mail's sender, subject, recipients and body are then compared with
 * the expected values.
 */
package com.pubmatic.common.email;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;
import com.pubmatic.DbTestSupport;
import com.pubmatic.common.util.ExceptionAlert;

import java.util.Arrays;

import javax.mail.Message;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;

public class ExceptionAlertTest extends DbTestSupport {

	@Autowired
	private ExceptionAlert exceptionAlert;

	@Value("${smtp.port}")
	private int smtpPort;

	@Test
	public void reportArrivesWithRecipientsSubjectAndStackTrace() throws Exception {
		GreenMail smtp = new GreenMail(new ServerSetup(smtpPort, "localhost", ServerSetup.PROTOCOL_SMTP));
		smtp.start();
		try {
			String stackTrace = ExceptionUtils.getStackTrace(new IllegalStateException("no platform 9"));
			exceptionAlert.sendAlert(stackTrace, "ops@localhost", Arrays.asList("dev@localhost", "qa@localhost"), "Common API services");
			// The count of 3 matches the three recipients, one TO and two CC; the wait gives up
			// after 5000 ms.
			assertTrue(smtp.waitForIncomingEmail(5000, 3));
			MimeMessage mail = smtp.getReceivedMessages()[0];
			assertEquals("support@mailer.example", InternetAddress.toString(mail.getFrom()));
			assertEquals("There is an exeption in production; please check", mail.getSubject());
			assertEquals("ops@localhost", InternetAddress.toString(mail.getRecipients(Message.RecipientType.TO)));
			assertEquals("dev@localhost, qa@localhost", InternetAddress.toString(mail.getRecipients(Message.RecipientType.CC)));
			// CRLF line endings from the mail transfer are turned into \n before the body is
			// searched for the stack trace text.
			String body = ((String) mail.getContent()).replace("\r\n", "\n");
			assertTrue(body.contains("Common API services"));
			assertTrue(body.contains(stackTrace));
		} finally {
			// The server is stopped in finally, so a failed assertion still frees the SMTP port
			// for later tests.
			smtp.stop();
		}
	}
}
