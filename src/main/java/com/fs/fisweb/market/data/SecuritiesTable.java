package com.fs.fisweb.market.data;

import java.util.Hashtable;

/**
 * The securities of the market, found by symbol or by number; whoever loads the master adds them.
 */
public class SecuritiesTable {
	/** The highest security number held. */
	public static int maxSecurity = 0;
	private static Hashtable bySymbol = new Hashtable();
	private static Hashtable byNumber = new Hashtable();

	public static void addSecurity(Securities sec) {
		bySymbol.put(sec.getSecSymbol().trim().toUpperCase(), sec);
		byNumber.put(Integer.valueOf(sec.getSecNumber()), sec);
		maxSecurity = Math.max(maxSecurity, sec.getSecNumber());
	}

	public static Securities getSecByNumber(int secNumber) {
		return (Securities) byNumber.get(Integer.valueOf(secNumber));
	}

	/**
	 * The symbol is trimmed and its case ignored; null gives null.
	 */
	public static Securities getSecBySymbol(String symbol) {
		if (symbol == null) {
			return null;
		}
		return (Securities) bySymbol.get(symbol.trim().toUpperCase());
	}
}
