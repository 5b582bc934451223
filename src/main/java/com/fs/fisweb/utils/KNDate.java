package com.fs.fisweb.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class KNDate {
	public static String toDD_MM_YY(Date date) {
		return new SimpleDateFormat("dd/MM/yy").format(date);
	}

	/**
	 * A ddMMyy date as dd-MMM-yy with English month names: 171226 gives 17-Dec-26. A blank or
	 * unreadable date gives "".
	 */
	public static String toDD_MMM_YY(String ddMMyy) {
		if (StringUtils.blank(ddMMyy)) {
			return "";
		}
		try {
			SimpleDateFormat in = new SimpleDateFormat("ddMMyy");
			in.setLenient(false);
			return new SimpleDateFormat("dd-MMM-yy", Locale.ENGLISH).format(in.parse(ddMMyy.trim()));
		} catch (java.text.ParseException e) {
			return "";
		}
	}
}
