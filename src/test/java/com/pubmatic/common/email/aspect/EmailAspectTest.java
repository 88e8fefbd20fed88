/*
 * Runs an @EmailAlert JAX-RS method inside a real HTTP request and checks what reaches the alert
 * server. Before each test, an alert server is started on the port of alert.serverUrl, and a CXF
 * endpoint serving SiteApi is started on a free port, with the sign-in interceptor on its incoming
 * messages. After each test, both are shut down. Each test posts query parameters with a PubToken
 * header and reads back the JSON alerts the alert server received.
 */
package com.pubmatic.common.email.aspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pubmatic.DbTestSupport;
import com.pubmatic.castrum.acl.service.AuthenticationService;
import com.pubmatic.common.email.alertcommunicator.annotation.EmailAlert;
import com.pubmatic.common.webservices.interceptor.GetRestRequestHeaderInformationInterceptor;
import com.pubmatic.stubs.alertserver.AlertServerStandIn;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.ServerSocket;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.ws.rs.HeaderParam;
import javax.ws.rs.POST;
import javax.ws.rs.Path;
import javax.ws.rs.Produces;
import javax.ws.rs.QueryParam;

import org.apache.cxf.endpoint.Server;
import org.apache.cxf.jaxrs.JAXRSServerFactoryBean;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.ApplicationContext;

/**
 * A host program's @EmailAlert method, run in a request on a local CXF endpoint signed in by
 * GetRestRequestHeaderInformationInterceptor, alerts the alert server stand-in of stubs/.
 */
public class EmailAspectTest extends DbTestSupport {

	/** The host program's site API (test only): creating a site sends a site alert. */
	@Path("/sites")
	public static class SiteApi {
		@POST
		@Produces("text/plain")
		@EmailAlert
		public String createPublisherSite(@HeaderParam("PubToken") String token, @QueryParam("pubId") Long pubId,
				@QueryParam("siteId") Long siteId, @QueryParam("url") String siteUrl) {
			return "site " + siteUrl + " created";
		}
	}

	@Autowired
	private ApplicationContext context;

	@Autowired
	private AuthenticationService authenticationService;

	@Value("${alert.serverUrl}")
	private String alertServerUrl;

	private AlertServerStandIn alertServer;

	private Server endpoint;

	private String address;

	@Before
	public void start() throws IOException {
		// The server listens on the port of the configured alert URL, so the library's alert posts
		// arrive here.
		alertServer = new AlertServerStandIn(new URL(alertServerUrl).getPort());
		// Port 0 asks the OS for a free port; the socket is closed by try-with-resources, so CXF
		// can bind that port next.
		try (ServerSocket socket = new ServerSocket(0)) {
			address = "http://localhost:" + socket.getLocalPort() + "/";
		}
		GetRestRequestHeaderInformationInterceptor signIn = new GetRestRequestHeaderInformationInterceptor();
		signIn.setAuthenticationService(authenticationService);
		JAXRSServerFactoryBean factory = new JAXRSServerFactoryBean();
		factory.setAddress(address);
		// The bean is created through the context's bean factory rather than with new, so the
		// context's bean post-processors, and with them its aspects, can wrap the @EmailAlert
		// method.
		factory.setServiceBean(context.getAutowireCapableBeanFactory().createBean(SiteApi.class));
		// The interceptor runs on every incoming request and signs the caller in from the headers,
		// using the autowired AuthenticationService.
		factory.getInInterceptors().add(signIn);
		endpoint = factory.create();
	}

	@After
	public void stop() {
		// Both servers are stopped, so the next test can bind the alert port again.
		endpoint.destroy();
		alertServer.stop();
	}

	private String createSite(String query) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(address + "sites?" + query).openConnection();
		connection.setRequestMethod("POST");
		// Every request carries the same PubToken, so each call runs as the same signed-in user.
		connection.setRequestProperty("PubToken", "pub-token");
		try (InputStream reply = connection.getInputStream()) {
			return new String(reply.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	@Test
	public void createdSiteReachesTheAlertServerWithUserPublisherEntityAndAction() throws IOException {
		// The pubId 100 and url example.org reappear in the alert's userId and identifier param.
		// recCreUser 2 and alertId 10 are not in the query string.
		assertEquals("site example.org created", createSite("pubId=100&siteId=45&url=example.org"));
		assertEquals(1, alertServer.getAlerts().size());
		JsonObject alert = alertServer.getAlerts().get(0);
		JsonObject publishAlert = alert.getAsJsonObject("publishAlert");
		assertEquals(2L, publishAlert.get("recCreUser").getAsLong());
		assertEquals(100L, publishAlert.get("userId").getAsLong());
		assertEquals(10L, publishAlert.get("alertId").getAsLong());
		Map<String, String> params = new HashMap<String, String>();
		// Params arrive as an array of name/value objects; they are folded into a map, so the
		// checks do not depend on their order.
		for (JsonElement param : alert.getAsJsonArray("publishAlertParams")) {
			params.put(param.getAsJsonObject().get("name").getAsString(), param.getAsJsonObject().get("value").getAsString());
		}
		assertEquals("Site", params.get("BUSINESS_ENTITY"));
		assertEquals("Created", params.get("ACTION_PERFORMED"));
		assertEquals("<br/>Pub Id : 100<br/>Site URL : example.org", params.get("BUSINESS_ENTITY_IDENTIFIER"));
	}

	@Test
	public void failureStatusOrUnreachableServerLeavesTheResultUntouched() throws IOException {
		// no publisher: the alert lacks its user id and the server answers a failure status
		assertEquals("site example.org created", createSite("siteId=45&url=example.org"));
		// A post the server answers with failure leaves no stored alert, and the site call still
		// returns its normal text.
		assertTrue(alertServer.getAlerts().isEmpty());
		// With the alert server down, the alert cannot be delivered at all, and the endpoint must
		// still reply with the same text.
		alertServer.stop();
		assertEquals("site example.org created", createSite("pubId=100&siteId=45&url=example.org"));
	}
}
