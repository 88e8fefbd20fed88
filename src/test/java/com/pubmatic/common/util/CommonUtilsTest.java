/*
 * Tests CommonUtils helpers for password generation, file download and file backup, plus
 * StringUtils URL clean-up. Backups go to a JUnit temporary folder, and downloads go to an
 * in-process HTTP server.
 */
package com.pubmatic.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CommonUtilsTest {

	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	@Test
	public void passwordHasADigitAndACapital() {
		// Passwords are random, so twenty draws guard against a single lucky pass. The lookaheads
		// require a digit and a capital within exactly eight letters or digits.
		for (int i = 0; i < 20; i++) {
			String password = CommonUtils.genPass(8);
			assertTrue(password, password.matches("(?=.*[0-9])(?=.*[A-Z])[A-Za-z0-9]{8}"));
		}
	}

	@Test
	public void urlGetsAProtocolAndLosesSurroundingSpacesAndTrailingSlashes() {
		assertEquals("http://example.com/a", StringUtils.removeTrailingSlashesFromURL("  http://example.com/a/ "));
		assertEquals("http://example.com/a", StringUtils.removeTrailingSlashesFromURL("example.com/a//"));
	}

	@Test
	public void downloadsAFileOverHttp() throws Exception {
		// Port 0 lets the system pick a free port, which getAddress() later reports to build the
		// URL.
		HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
		server.createContext("/tag.js", exchange -> {
			byte[] body = "var a = 1;\n".getBytes(StandardCharsets.UTF_8);
			// The declared length equals the body length, so the client can read the response
			// through to its end.
			exchange.sendResponseHeaders(200, body.length);
			exchange.getResponseBody().write(body);
			exchange.close();
		});
		server.start();
		try {
			assertEquals("var a = 1;\n", CommonUtils.downloadFile("http://127.0.0.1:" + server.getAddress().getPort() + "/tag.js"));
		} finally {
			// Stopping the server in finally frees the port even when the assertion fails.
			server.stop(0);
		}
	}

	@Test
	public void backsUpUnderADateAndATimestampFolder() throws Exception {
		File file = new File(CommonUtils.backupFile("var a = 1;", "tag.js", folder.getRoot().getPath() + "/"));
		assertEquals("var a = 1;", new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
		// The written file's grandparent folder must be named with today's date in this same
		// pattern; the file's parent is one folder level below that.
		assertEquals(new SimpleDateFormat("yyyy-dd-MM").format(new Date()), file.getParentFile().getParentFile().getName());
	}

	@Test
	public void failedBackupOrDownloadIsReported() throws Exception {
		// A base folder that does not exist yields an empty path instead of an exception.
		assertEquals("", CommonUtils.backupFile("x", "tag.js", folder.getRoot().getPath() + "/missing/"));
		try {
			// A file name that includes folders missing under the base is raised instead, with a
			// message starting with the FileNotFoundException class name.
			CommonUtils.backupFile("x", "no/such/tag.js", folder.getRoot().getPath() + "/");
			fail();
		} catch (Exception e) {
			assertTrue(e.getMessage(), e.getMessage().startsWith("java.io.FileNotFoundException"));
		}
		try {
			// Nothing is expected to listen on port 1, so the download must fail with an
			// IOException.
			CommonUtils.downloadFile("http://127.0.0.1:1/tag.js");
			fail();
		} catch (IOException e) {
			// connection refused
		}
	}
}
