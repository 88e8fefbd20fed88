/* Stand-in for the outside alert server: a small HTTP server on localhost that takes the alerts of AbstractAlert. */
package com.pubmatic.stubs.alertserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Takes POST ?operId=1&jsonString=<JSON> on any path, where the JSON is a publishAlert and its
 * publishAlertParams. Keeps each alert it accepts and answers {"status":"SUCCESS"}; answers
 * {"status":"FAILURE"} when the request or the JSON lacks what an alert must carry.
 */
public class AlertServerStandIn {

	private final HttpServer server;

	private final List<JsonObject> alerts = new CopyOnWriteArrayList<JsonObject>();

	/** Starts listening on localhost at the port (0 for any free port). */
	public AlertServerStandIn(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress("localhost", port), 0);
		server.createContext("/", this::handle);
		server.start();
	}

	/** The alerts accepted so far, in the order they came. */
	public List<JsonObject> getAlerts() {
		return alerts;
	}

	public void stop() {
		server.stop(0);
	}

	private void handle(HttpExchange exchange) throws IOException {
		// AbstractAlert encodes the JSON with ISO-8859-1
		Map<String, String> parameters = new HashMap<String, String>();
		String query = exchange.getRequestURI().getRawQuery();
		for (String pair : query == null ? new String[0] : query.split("&")) {
			int equals = pair.indexOf('=');
			if (equals > 0) {
				parameters.put(pair.substring(0, equals), URLDecoder.decode(pair.substring(equals + 1), "ISO-8859-1"));
			}
		}
		String status = "FAILURE";
		try {
			JsonObject alert = JsonParser.parseString(parameters.get("jsonString")).getAsJsonObject();
			if ("1".equals(parameters.get("operId")) && isComplete(alert)) {
				alerts.add(alert);
				status = "SUCCESS";
			}
		} catch (RuntimeException e) {
			// no JSON, or JSON of another shape: a failure status
		}
		byte[] reply = ("{\"status\":\"" + status + "\"}").getBytes(StandardCharsets.UTF_8);
		exchange.getResponseHeaders().set("Content-Type", "application/json");
		exchange.sendResponseHeaders(200, reply.length);
		try (OutputStream body = exchange.getResponseBody()) {
			body.write(reply);
		}
	}

	/** An alert carries its alert id, user (publisher), user type and time, and at least one named param with a value. */
	private boolean isComplete(JsonObject alert) {
		JsonObject publishAlert = alert.getAsJsonObject("publishAlert");
		JsonArray params = alert.getAsJsonArray("publishAlertParams");
		if (publishAlert == null || params == null || params.size() == 0
				|| !has(publishAlert, "alertId", "userId", "userType", "recCreTime")) {
			return false;
		}
		for (JsonElement param : params) {
			if (!has(param.getAsJsonObject(), "alertId", "name", "value")) {
				return false;
			}
		}
		return true;
	}

	private boolean has(JsonObject object, String... names) {
		for (String name : names) {
			if (!object.has(name) || object.get(name).isJsonNull()) {
				return false;
			}
		}
		return true;
	}

	/** Starts the stand-in: java ... AlertServerStandIn [port], 8095 by default. */
	public static void main(String[] args) throws IOException {
		int port = args.length > 0 ? Integer.parseInt(args[0]) : 8095;
		new AlertServerStandIn(port);
		System.out.println("Alert server stand-in listening on http://localhost:" + port + "/alert");
	}
}
