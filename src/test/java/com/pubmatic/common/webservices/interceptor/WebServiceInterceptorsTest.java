/*
 * Starts a REST and a SOAP endpoint at a free loopback port on a CXF bus of its own, and sends
 * them real HTTP requests through the JDK HttpClient. The token interceptors sign each request in
 * against an InMemoryAclService loaded from test-acl-users.properties, and put the user id on the
 * exchange. The REST resource echoes that id or throws the exception a path segment asks for, so
 * the tests can see how failures reach the client as a status and a JSON error list. Endpoints
 * start once before all tests and the bus is shut down after them.
 */
package com.pubmatic.common.webservices.interceptor;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pubmatic.castrum.acl.service.InMemoryAclService;
import com.pubmatic.common.api.exceptions.APIException;
import com.pubmatic.common.exception.APIRuntimeException;
import com.pubmatic.common.exception.RESTAPIException;

import java.net.ServerSocket;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import javax.jws.WebService;
import javax.ws.rs.GET;
import javax.ws.rs.Path;
import javax.ws.rs.PathParam;
import javax.ws.rs.Produces;

import org.apache.cxf.Bus;
import org.apache.cxf.BusFactory;
import org.apache.cxf.binding.soap.saaj.SAAJInInterceptor;
import org.apache.cxf.jaxrs.JAXRSServerFactoryBean;
import org.apache.cxf.jaxws.JaxWsServerFactoryBean;
import org.apache.cxf.phase.PhaseInterceptorChain;
import org.codehaus.jackson.jaxrs.JacksonJsonProvider;
import org.codehaus.jackson.map.ObjectMapper;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.springframework.core.io.ClassPathResource;

/**
 * The web-service parts registered as a host registers them, on a REST and a SOAP endpoint served
 * by Jetty on 127.0.0.1.
 */
public class WebServiceInterceptorsTest {

	/**
	 * Bus, address and client are static because the endpoints are built once per class in
	 * startEndpoints and shared by every test.
	 */
	private static Bus bus;
	private static String address;
	private static final HttpClient CLIENT = HttpClient.newHttpClient();

	/** Answers with the user id the interceptors put on the exchange, or fails as asked. */
	@Path("/")
	public static class Rest {
		@GET
		@Path("user")
		@Produces("text/plain")
		public String user() {
			// Reads the "user_id" entry the sign-in interceptor stored on the current exchange.
			// String.valueOf turns an absent entry into "null".
			return String.valueOf(PhaseInterceptorChain.getCurrentMessage().getExchange().get("user_id"));
		}

		@GET
		@Path("fail/{kind}")
		@Produces("application/json")
		public String fail(@PathParam("kind") String kind) throws APIException {
			// "api" throws a checked APIException, "rest" a RESTAPIException carrying two codes
			// without messages, and "runtime" an unchecked APIRuntimeException. Any other kind
			// throws a plain IllegalStateException.
			switch (kind) {
			case "api":
				throw new APIException("CC03_0004", "Requested resource not found");
			case "rest":
				throw new RESTAPIException(Arrays.asList("CC03_0004", "CC01_0002"));
			case "runtime":
				throw new APIRuntimeException("CC02_0006", "Insufficient permission");
			default:
				throw new IllegalStateException("not an API error");
			}
		}
	}

	@WebService
	public static class Soap {
		public String userId() {
			// Reads the same exchange entry as the REST resource, so both endpoints show the same
			// user id for a token.
			return String.valueOf(PhaseInterceptorChain.getCurrentMessage().getExchange().get("user_id"));
		}
	}

	@BeforeClass
	public static void startEndpoints() throws Exception {
		InMemoryAclService aclService = new InMemoryAclService();
		aclService.setUsersFile(new ClassPathResource("test-acl-users.properties"));
		int port;
		// Binding to port 0 lets the system pick a free port, and the socket is closed again so
		// CXF can bind that port itself.
		try (ServerSocket socket = new ServerSocket(0)) {
			port = socket.getLocalPort();
		}
		address = "http://127.0.0.1:" + port;
		// A bus of its own means shutting it down in stopEndpoints affects only these two
		// endpoints.
		bus = BusFactory.newInstance().createBus();

		JAXRSServerFactoryBean rest = new JAXRSServerFactoryBean();
		rest.setBus(bus);
		rest.setAddress(address + "/rest");
		rest.setServiceBean(new Rest());
		// ExceptionResponseMapper and the Jackson provider are registered together, so thrown
		// errors and JSON bodies are handled on this endpoint alone.
		rest.setProviders(Arrays.asList(new ExceptionResponseMapper(), new JacksonJsonProvider()));
		GetRestRequestHeaderInformationInterceptor restIn = new GetRestRequestHeaderInformationInterceptor();
		// Both interceptors share one ACL service, so a token resolves to the same user on REST
		// and SOAP.
		restIn.setAuthenticationService(aclService);
		rest.getInInterceptors().add(restIn);
		// CustomFaultInterceptor runs on the out-fault chain, which handles any fault raised while
		// the request is processed.
		rest.getOutFaultInterceptors().add(new CustomFaultInterceptor());
		rest.create();

		JaxWsServerFactoryBean soap = new JaxWsServerFactoryBean();
		soap.setBus(bus);
		soap.setAddress(address + "/soap");
		soap.setServiceClass(Soap.class);
		soap.setServiceBean(new Soap());
		GetRequestHeaderInformationInterceptor soapIn = new GetRequestHeaderInformationInterceptor();
		soapIn.setAuthenticationService(aclService);
		// SAAJInInterceptor builds a SAAJ model of the incoming envelope and is registered
		// alongside the token interceptor.
		soap.getInInterceptors().add(new SAAJInInterceptor());
		soap.getInInterceptors().add(soapIn);
		soap.create();
	}

	@AfterClass
	public static void stopEndpoints() {
		bus.shutdown(true);
	}

	private static HttpResponse<String> get(String path, String token) throws Exception {
		HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(address + "/rest/" + path));
		// The header is left out entirely for a null token, so the tests can check a request
		// without any PubToken.
		if (token != null) {
			request.header("PubToken", token);
		}
		return CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
	}

	/** Checks the status and the JSON list of errors, given as code, message, code, message... */
	private static void assertErrors(HttpResponse<String> response, int status, String... codesAndMessages)
			throws Exception {
		List<Map<String, String>> expected = new ArrayList<Map<String, String>>();
		// Pairs up the arguments: "CC03_0004", "Requested resource not found" becomes one map with
		// code and message. The count must be even, or reading i + 1 goes past the end.
		for (int i = 0; i < codesAndMessages.length; i += 2) {
			Map<String, String> error = new LinkedHashMap<String, String>();
			error.put("code", codesAndMessages[i]);
			error.put("message", codesAndMessages[i + 1]);
			expected.add(error);
		}
		// The response body is the assertion message, so a wrong status shows what the server
		// sent.
		assertEquals(response.body(), status, response.statusCode());
		// Jackson reads the body as a list of maps, which compares to the expected maps by their
		// entries.
		assertEquals(expected, new ObjectMapper().readValue(response.body(), List.class));
	}

	@Test
	public void restRequestIsSignedInByItsPubTokenHeaderOrParameter() throws Exception {
		// The token may come as a PubToken header or as a query parameter: "admin-token" gives
		// user 1 and "pub-token" gives user 2.
		HttpResponse<String> response = get("user", "admin-token");
		assertEquals(200, response.statusCode());
		assertEquals("1", response.body());
		assertEquals("2", get("user?PubToken=pub-token", null).body());
		// A missing token and an unknown token both give 401 with CC02_0005.
		assertErrors(get("user", null), 401, "CC02_0005", "Invalid access token");
		assertErrors(get("user", "unknown-token"), 401, "CC02_0005", "Invalid access token");
	}

	@Test
	public void faultBecomesJsonErrorWithTheStatusOfItsCode() throws Exception {
		// APIRuntimeException CC02_0006 maps to 403. The IllegalStateException becomes 500 with
		// CC04_01 "Fatal error".
		assertErrors(get("fail/runtime", "admin-token"), 403, "CC02_0006", "Insufficient permission");
		assertErrors(get("fail/other", "admin-token"), 500, "CC04_01", "Fatal error");
	}

	@Test
	public void apiExceptionBecomesJsonErrorsWithTheStatusOfTheirCodes() throws Exception {
		// APIException CC03_0004 maps to 404.
		assertErrors(get("fail/api", "admin-token"), 404, "CC03_0004", "Requested resource not found");
		// The RESTAPIException carried codes only. Each code's message is filled in, and the
		// two-code list is answered with 400.
		assertErrors(get("fail/rest", "admin-token"), 400, "CC03_0004", "Requested resource not found",
				"CC01_0002", "Invalid parameter");
	}

	@Test
	public void soapRequestIsSignedInByItsPubTokenHeader() throws Exception {
		// Calls the userId operation. Its namespace is the JAX-WS default, built from the service
		// class's package in reverse order.
		String envelope = "<s:Envelope xmlns:s=\"http://schemas.xmlsoap.org/soap/envelope/\"><s:Body>"
				+ "<n:userId xmlns:n=\"http://interceptor.webservices.common.pubmatic.com/\"/></s:Body></s:Envelope>";
		// The token loop runs the same request with a valid token, with no header, and with an
		// unknown token.
		for (String token : new String[] { "pub-token", null, "unknown-token" }) {
			HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(address + "/soap"))
					.header("Content-Type", "text/xml; charset=UTF-8").header("SOAPAction", "\"\"")
					.POST(HttpRequest.BodyPublishers.ofString(envelope));
			if (token != null) {
				request.header("PubToken", token);
			}
			HttpResponse<String> response = CLIENT.send(request.build(), HttpResponse.BodyHandlers.ofString());
			String body = response.body();
			if ("pub-token".equals(token)) {
				assertEquals(body, 200, response.statusCode());
				assertTrue(body, body.contains("<return>2</return>"));
			} else {
				// Missing and unknown tokens both come back as a SOAP fault with status 500 and
				// the fault string "Invalid access token".
				assertEquals(body, 500, response.statusCode());
				assertTrue(body, body.contains("<faultstring>Invalid access token</faultstring>"));
			}
		}
	}
}
