/* Stand-in for the outside helper library util: only the members this project calls. */
package com.pubmatic.util;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

public class BasePropertyHelper {

	/**
	 * Loads a properties file from the class path; empty when it is missing.
	 */
	public Properties getProperties(String classpathName) {
		Properties properties = new Properties();
		try (InputStream in = Thread.currentThread().getContextClassLoader().getResourceAsStream(classpathName)) {
			if (in != null) {
				properties.load(in);
			}
		} catch (IOException e) {
			throw new IllegalStateException("Cannot read " + classpathName, e);
		}
		return properties;
	}
}
