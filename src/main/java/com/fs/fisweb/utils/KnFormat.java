package com.fs.fisweb.utils;

import com.fs.fisweb.market.data.Securities;
import com.fs.fisweb.market.data.SecuritiesTable;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

/**
 * Formats the fixed-width fields of the wire messages and the numbers shown on the screens.
 */
public class KnFormat {
	/**
	 * s left-aligned in n places, padded with spaces or cut; null counts as empty.
	 */
	public static String toString(String s, int n) {
		StringBuffer result = new StringBuffer(s == null ? "" : s);
		if (result.length() > n) {
			result.setLength(n);
		}
		while (result.length() < n) {
			result.append(' ');
		}
		return result.toString();
	}

	public static String cutComma(String s) {
		return StringUtils.removeChar(s, ',');
	}

	/**
	 * v right-aligned in n places, padded with spaces.
	 */
	public static String getLong(long v, int n) {
		StringBuffer result = new StringBuffer(String.valueOf(v));
		while (result.length() < n) {
			result.insert(0, ' ');
		}
		return result.toString();
	}

	public static String getLong(long v) {
		return getDouble(v, 0);
	}

	/**
	 * As getLong(v), but "" for zero when blankZero is true.
	 */
	public static String getLong(long v, boolean blankZero) {
		return blankZero && v == 0 ? "" : getLong(v);
	}

	public static String getDouble(double v, int dec) {
		return getDouble(v, dec, true);
	}

	/**
	 * v with dec decimals, rounded half up, with thousands separators only when comma is true.
	 */
	public static String getDouble(double v, int dec, boolean comma) {
		StringBuffer pattern = new StringBuffer(comma ? "#,##0" : "0");
		if (dec > 0) {
			pattern.append('.');
			for (int i = 0; i < dec; i++) {
				pattern.append('0');
			}
		}
		DecimalFormat format = new DecimalFormat(pattern.toString(), DecimalFormatSymbols.getInstance(Locale.US));
		format.setRoundingMode(RoundingMode.HALF_UP);
		return format.format(v);
	}

	public static String getDouble(double v, boolean comma, int dec) {
		return getDouble(v, dec, comma);
	}

	/**
	 * The fill character when show is false, else as getDouble(v, dec, comma).
	 */
	public static String getDouble(double v, int dec, boolean show, boolean comma, char fill) {
		return show ? getDouble(v, dec, comma) : String.valueOf(fill);
	}

	/**
	 * The fill character for a zero price, else the price with dec decimals.
	 */
	public static String getPrice(double v, char fill, int dec) {
		return getPrice(v, fill, true, dec);
	}

	public static String getPrice(double v, char fill, boolean show, int dec) {
		return getDouble(v, dec, show && v != 0, true, fill);
	}

	/**
	 * The change with its sign: +2.25, -1.50.
	 */
	public static String getIndex(double change, int dec) {
		return (change > 0 ? "+" : "") + getDouble(change, dec);
	}

	/**
	 * Decimals for an average price: the security's price decimals, more (up to 4) when the average
	 * needs them.
	 */
	public static int getAvgDecInPriceShrink(double avg, int secNumber) {
		Securities sec = SecuritiesTable.getSecByNumber(secNumber);
		int dec = sec == null ? 2 : sec.getDecInPrice();
		while (dec < 4 && Math.abs(avg - Double.parseDouble(getDouble(avg, dec, false))) > 1e-9) {
			dec++;
		}
		return dec;
	}
}
