package com.pubmatic.common.util;

/**
 * StringUtils Class will take care of following operations:
 * <p>
 * 1)Add Protocol if Not present in the URL
 * <p>
 * 2)Remove surrounding white spaces of the URL
 * <p>
 * 3)Remove trailing slashes of the URL
 */

public class StringUtils {

	/**
	 * PROTOCOL : The Protocol to be used.
	 */
	private static final String PROTOCOL = "http://";

	/**
	 * SECURE_PROTOCOL : The Secure Protocol to be used.
	 */
	private static final String SECURE_PROTOCOL = "https://";

	/**
	 * FORWARD_SLASH : The String to be used to separate words of the URL
	 */
	private static final String FORWARD_SLASH = "/";

	/**
	 * 
	 * @param httpUrl
	 *            the URL to fix
	 * @return fixedUrl
	 */
	private static String fixUrl(String httpUrl) {
		String fixedUrl;
		if (httpUrl == null) {
			return httpUrl;
		}
		httpUrl = httpUrl.trim();
		if (!httpUrl.startsWith(PROTOCOL) && !httpUrl.startsWith(SECURE_PROTOCOL)) {
			fixedUrl = new StringBuilder(PROTOCOL).append(httpUrl).toString();
		} else {
			fixedUrl = httpUrl;
		}
		return fixedUrl.trim();
	}

	/**
	 * Set Protocol if the string httpUrl doesn't contains protocol
	 * <p>
	 * Remove surrounding White spaces of the url
	 * <p>
	 * Remove Trailing slashes of the url
	 * 
	 * @param httpUrl
	 *            the URL to fix
	 * 
	 * @return Fixed url(String)
	 * @throws RuntimeException
	 *             if the url has fewer than three "/"-separated parts
	 */
	public static String removeTrailingSlashesFromURL(String httpUrl) {
		if (httpUrl == null) {
			return httpUrl;
		}
		String[] tokens = fixUrl(httpUrl).split(FORWARD_SLASH);
		int size = tokens.length;
		if (size < 3) {
			throw new RuntimeException("Invalid URL");
		}
		StringBuilder sb = new StringBuilder();
		sb.append(tokens[0]).append(FORWARD_SLASH).append(FORWARD_SLASH).append(tokens[2]);
		for (int iterator = 3; iterator < size; ++iterator) {
			sb.append(FORWARD_SLASH).append(tokens[iterator]);
		}
		return sb.toString();
	}

}
