package com.fs.fisweb.utils;

import java.util.Vector;

public class FieldsList {
	/**
	 * The pieces between the separators: "17/12/26" with '/' gives 17, 12 and 26.
	 */
	public static String[] list(String s, char sep) {
		Vector pieces = new Vector();
		int start = 0;
		int end;
		while ((end = s.indexOf(sep, start)) >= 0) {
			pieces.addElement(s.substring(start, end));
			start = end + 1;
		}
		pieces.addElement(s.substring(start));
		String[] result = new String[pieces.size()];
		pieces.copyInto(result);
		return result;
	}
}
