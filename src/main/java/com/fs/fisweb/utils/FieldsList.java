package com.fs.fisweb.utils;

import java.util.regex.Pattern;

public class FieldsList {
	/**
	 * The pieces between the separators: "17/12/26" with '/' gives 17, 12 and 26.
	 */
	public static String[] list(String s, char sep) {
		return s.split(Pattern.quote(String.valueOf(sep)), -1);
	}
}
