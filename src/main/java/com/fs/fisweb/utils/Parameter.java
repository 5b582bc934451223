/*
 * Reads typed options from a Properties object. getValue trims the raw value and gives null when
 * the object or the key is missing, and each getter then falls back to its default.
 */
package com.fs.fisweb.utils;

import java.util.Properties;

/**
 * Options read from a screen's properties: a missing or unreadable value gives the default.
 */
public class Parameter {
	private static String getValue(Properties prop, String key) {
		if (prop == null || prop.getProperty(key) == null) {
			return null;
		}
		return prop.getProperty(key).trim();
	}

	public static boolean getParameterBoolean(Properties prop, String key, boolean defaultValue) {
		String value = getValue(prop, key);
		// Only "true" or "false", in any case, count; "yes" or "1" gives the default.
		if ("true".equalsIgnoreCase(value)) {
			return true;
		}
		if ("false".equalsIgnoreCase(value)) {
			return false;
		}
		return defaultValue;
	}

	public static int getParameterInt(Properties prop, String key, int defaultValue) {
		try {
			// A null value also makes parseInt throw NumberFormatException, so a missing key
			// reaches the catch, while " 12 " parses as 12.
			return Integer.parseInt(getValue(prop, key));
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}
}
