package com.fs.fisweb.utils;

import com.fs.fisweb.market.data.Securities;
import com.fs.fisweb.market.data.SecuritiesTable;

public class SecurityFunction {
	private static final double[] SPREAD_LIMITS = { 2, 5, 10, 25, 100, 200, 400 };
	private static final double[] SPREADS = { 0.01, 0.02, 0.05, 0.10, 0.25, 0.50, 1, 2 };

	/**
	 * The price step at that price: 0.01 under 2, up to 2 from 400.
	 */
	public static double getSpread(double price, String symbol) {
		int i = 0;
		while (i < SPREAD_LIMITS.length && price >= SPREAD_LIMITS[i]) {
			i++;
		}
		return SPREADS[i];
	}

	/**
	 * "H" for a halted security, else "".
	 */
	public static String getSecurityHaltFlag(String symbol) {
		Securities sec = SecuritiesTable.getSecBySymbol(symbol);
		return sec != null && sec.getHalt() == 'H' ? "H" : "";
	}

	/**
	 * The security's signs, space separated: SP suspended, NP or NR notice, X and the benefit code,
	 * C delisted, and H halted only when withHalt is true; "" for none.
	 */
	public static String getSecurityFlag(String symbol, boolean withHalt) {
		Securities sec = SecuritiesTable.getSecBySymbol(symbol);
		if (sec == null) {
			return "";
		}
		StringBuffer flag = new StringBuffer();
		if (sec.getSuspend() == 'S') {
			flag.append(" SP");
		}
		if (sec.getNotice() == 'P' || sec.getNotice() == 'R') {
			flag.append(" N").append(sec.getNotice());
		}
		if (sec.getBenefit() != ' ') {
			flag.append(" X").append(sec.getBenefit());
		}
		if (sec.getDelist() == 'C') {
			flag.append(" C");
		}
		if (withHalt && sec.getHalt() == 'H') {
			flag.append(" H");
		}
		return flag.toString().trim();
	}
}
