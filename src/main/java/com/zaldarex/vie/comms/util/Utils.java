/*
 * Static helpers for empty strings, enum lookup by name and default URL building.
 */
package com.zaldarex.vie.comms.util;

import java.util.EnumSet;

public class Utils {

	public static boolean isEmpty(final String value) {
		return value == null || value.length() == 0;
	}

	public static String defaultIfEmpty(final String value, final String defaultValue) {
		return isEmpty(value) ? defaultValue : value;
	}

	/**
	 * Case-insensitive name match, e.g. "debug" finds DEBUG; null or unknown values give
	 * defaultValue, which must be non-null.
	 */
	public static <T extends Enum<T>> T defaultIfNotEnumValue(final String value, final T defaultValue) {
		for (T level : EnumSet.allOf(defaultValue.getDeclaringClass())) {
			if (level.name().equalsIgnoreCase(value)) {
				return level;
			}
		}
		return defaultValue;
	}
	
	/**
	 * Builds the default recording URL for the given host and port.
	 */
	public static String getDefaultVIERecordingUrl(String host, int port) {
		// Unbracketed hosts containing a colon are wrapped in brackets so the appended port is not
		// read as part of an IPv6 address.
		if (!host.startsWith("[") && host.contains(":")) { //IPv6 address detection
			host = "[" + host + "]";
		}
		return "http://" + host + ":" + port + "/";
	}
}
