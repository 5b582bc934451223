package com.fs.fisweb.utils;

public class IFisSystem {
	/**
	 * A line of text, or an exception, to standard output.
	 */
	public static void println(Object line) {
		System.out.println(line);
	}
}
