package com.zaldarex.vie.comms.proxy.util;

import java.net.IDN;

/**
 * Turns an internationalised host name inside a URL into its ASCII (punycode) form, leaving the
 * rest of the URL as it is.
 */
public final class Java5SafeIDNUtils {

	private Java5SafeIDNUtils() {
	}

	public static String encodeHostWithinURI(final String uri) {
		if (uri == null) {
			return null;
		}
		final int schemeEnd = uri.indexOf("://");
		final int hostStart = schemeEnd < 0 ? 0 : schemeEnd + 3;
		int hostEnd = hostStart;
		while (hostEnd < uri.length() && "/:?#".indexOf(uri.charAt(hostEnd)) < 0) {
			hostEnd++;
		}
		final String host = uri.substring(hostStart, hostEnd);
		if (host.isEmpty() || host.startsWith("[")) {
			return uri;
		}
		return uri.substring(0, hostStart) + IDN.toASCII(host, IDN.ALLOW_UNASSIGNED) + uri.substring(hostEnd);
	}
}
