/*
 * Pins down the formatting and market rules in KnFormat, KNDate and SecurityFunction with fixed
 * inputs and expected strings or numbers. Two tests register securities in the static
 * SecuritiesTable under distinct numbers before looking them up.
 */
package com.fs.fisweb.utils;

import static org.junit.Assert.assertEquals;

import com.fs.fisweb.market.data.Securities;
import com.fs.fisweb.market.data.SecuritiesTable;

import java.util.Calendar;
import java.util.GregorianCalendar;

import org.junit.Test;

public class RulesTest {
	@Test
	public void knFormatFitsWireFields() {
		assertEquals("AB   ", KnFormat.toString("AB", 5));
		assertEquals("ABC", KnFormat.toString("ABCDE", 3));
		assertEquals("  ", KnFormat.toString(null, 2));
		assertEquals("1152.00", KnFormat.cutComma("1,152.00"));
		// Numbers are right-aligned to the width, but a wider number is returned whole rather than
		// cut.
		assertEquals("   42", KnFormat.getLong(42, 5));
		assertEquals("123456", KnFormat.getLong(123456, 3));
	}

	@Test
	public void knFormatShowsNumbers() {
		assertEquals("1,234,567", KnFormat.getLong(1234567));
		// With true, zero shows as an empty string.
		assertEquals("", KnFormat.getLong(0, true));
		assertEquals("0", KnFormat.getLong(0, false));
		// The test expects 1234.565 to round up at two places, with thousands grouped.
		assertEquals("1,234.57", KnFormat.getDouble(1234.565, 2));
		assertEquals("1234.6", KnFormat.getDouble(1234.56, 1, false));
		assertEquals("1,235", KnFormat.getDouble(1234.5, true, 0));
		assertEquals("-", KnFormat.getDouble(5, 2, false, true, '-'));
		assertEquals(" ", KnFormat.getPrice(0, ' ', 2));
		assertEquals(" ", KnFormat.getPrice(5, ' ', false, 2));
		assertEquals("5.25", KnFormat.getPrice(5.25, ' ', true, 2));
		assertEquals("+2.25", KnFormat.getIndex(2.25, 2));
		assertEquals("-1.50", KnFormat.getIndex(-1.5, 2));
	}

	@Test
	public void averageDecimalsGrowOnlyAsTheAverageNeeds() {
		Securities sec = new Securities();
		sec.setSecNumber(90);
		sec.setSecSymbol("AVG");
		sec.setDecInPrice(2);
		SecuritiesTable.addSecurity(sec);
		// The count stays at the security's 2 decimals for 10.5, rises to 3 for 10.125, and
		// reaches 4 for 10.123456.
		assertEquals(2, KnFormat.getAvgDecInPriceShrink(10.5, 90));
		assertEquals(3, KnFormat.getAvgDecInPriceShrink(10.125, 90));
		assertEquals(4, KnFormat.getAvgDecInPriceShrink(10.123456, 90));
	}

	@Test
	public void knDateFormatsAndRejectsUnreadableDates() {
		assertEquals("17-Dec-26", KNDate.toDD_MMM_YY("171226"));
		assertEquals("", KNDate.toDD_MMM_YY(" "));
		// A day of 32 or a month of 13 cannot be read, so it yields an empty string, as a blank
		// does.
		assertEquals("", KNDate.toDD_MMM_YY("321326"));
		assertEquals("05/01/27", KNDate.toDD_MM_YY(new GregorianCalendar(2027, Calendar.JANUARY, 5).getTime()));
	}

	@Test
	public void spreadStepsRiseAtEachPriceLimit() {
		// Each limit price already takes the higher step: 1.99 steps by 0.01 but 2 by 0.02, up to
		// 400 stepping by 2.
		double[] prices = { 1.99, 2, 4.98, 5, 9.95, 10, 24.9, 25, 99.75, 100, 199.5, 200, 399, 400 };
		double[] steps = { 0.01, 0.02, 0.02, 0.05, 0.05, 0.10, 0.10, 0.25, 0.25, 0.50, 0.50, 1, 1, 2 };
		for (int i = 0; i < prices.length; i++) {
			assertEquals("at " + prices[i], steps[i], SecurityFunction.getSpread(prices[i], "AAA"), 0);
		}
	}

	@Test
	public void securityFlagJoinsItsSignsAndHaltOnlyWhenAsked() {
		Securities sec = new Securities();
		sec.setSecNumber(91);
		sec.setSecSymbol("FLG");
		sec.setSuspend('S');
		sec.setNotice('P');
		sec.setBenefit('R');
		sec.setDelist('C');
		sec.setHalt('H');
		SecuritiesTable.addSecurity(sec);
		// The lookup ignores case. Flags S, P, R and C become SP, NP, XR and C joined by spaces,
		// and H is added only when the second argument is true.
		assertEquals("SP NP XR C", SecurityFunction.getSecurityFlag("flg", false));
		assertEquals("SP NP XR C H", SecurityFunction.getSecurityFlag("FLG", true));
		assertEquals("H", SecurityFunction.getSecurityHaltFlag("FLG"));
		assertEquals("", SecurityFunction.getSecurityFlag("UNKNOWN", true));
	}
}
