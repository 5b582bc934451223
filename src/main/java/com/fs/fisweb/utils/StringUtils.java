package com.fs.fisweb.utils;

public class StringUtils {
	/**
	 * True for null and for a string of spaces only.
	 */
	public static boolean blank(String s) {
		return s == null || s.trim().length() == 0;
	}

	/**
	 * s without any c; null gives "".
	 */
	public static String removeChar(String s, char c) {
		return s == null ? "" : s.replace(String.valueOf(c), "");
	}
}
