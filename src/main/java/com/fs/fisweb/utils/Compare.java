package com.fs.fisweb.utils;

public class Compare {
	/**
	 * Two symbols are equal when they match trimmed and with case ignored; two nulls are equal.
	 */
	public static boolean symbolEquals(String a, String b) {
		if (a == null || b == null) {
			return a == b;
		}
		return a.trim().equalsIgnoreCase(b.trim());
	}

	public static boolean equals(Object a, Object b) {
		return a == null ? b == null : a.equals(b);
	}
}
