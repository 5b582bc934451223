/*
 * Tests StockStatusPanel on an SStockStatusScreen with window style 1. A static block registers
 * securities 11 to 61, each with one flag, and the tests list a flag into the status grid, page
 * through it and check which requests reach the test server.
 */
package com.fs.fisweb.market.screen.component;

import static com.fs.fisweb.TestSupport.grid;
import static com.fs.fisweb.TestSupport.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fs.fisweb.TestSupport;
import com.fs.fisweb.base.BaseApplet;
import com.fs.fisweb.base.Schema;
import com.fs.fisweb.market.data.Securities;
import com.fs.fisweb.market.data.SecuritiesTable;
import com.fs.fisweb.market.data.StockStatus;
import com.fs.fisweb.market.screen.SStockStatusScreen;
import com.fs.fisweb.utils.KNDate;
import com.scs.awt.ScsGrid;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.Properties;
import java.util.Vector;

import org.junit.Before;
import org.junit.Test;

public class StockStatusPanelTest {
	private StockStatusPanel panel;
	private ScsGrid grid;

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
		Properties properties = new Properties();
		properties.setProperty("WindowStyle", "1");
		SStockStatusScreen screen = new SStockStatusScreen(new BaseApplet(), properties);
		panel = new StockStatusPanel();
		screen.add(panel);
		grid = grid(panel, "StockStatusGrid");
		// Empties the server queue, so each test sees only its own requests.
		sent();
	}

	/**
	 * Securities 11 to 20 have a meeting, 21 to 60 designated Z, 61 has news.
	 */
	private static Securities security(int number) {
		Securities sec = new Securities();
		sec.setSecNumber(number);
		sec.setSecSymbol("S" + number);
		if (number <= 20) {
			sec.setMeeting('Y');
			sec.setMeetingDate("171226");
			// Only S12 among the meeting securities is marked updated, which is why it is left out
			// of the expected requests.
			sec.setUpdated(number == 12);
		} else if (number <= 60) {
			sec.setDesignated('Z');
			sec.setUpdated(true);
		} else {
			sec.setNews('Y');
		}
		SecuritiesTable.addSecurity(sec);
		return sec;
	}

	static {
		// Runs once for the class, so every test sees the same 51 securities: 10 with a meeting,
		// 40 designated Z and 1 with news.
		for (int number = 11; number <= 61; number++) {
			security(number);
		}
	}

	@Test
	public void attachTakesFlagNamesColoursAndWindowStyle() {
		assertEquals(1, panel.getWinStyle());
		assertEquals(new Schema().getBackground("FORE1"), grid.getBackground());
		// Lower-case "meeting" still lists the securities, so flag names are matched regardless of
		// case.
		panel.getNextSecurity("meeting", 9);
		assertEquals("S11", grid.getGridCell(0, 1));
	}

	@Test
	public void listingAFlagFillsTableByTableAndRequestsWhatIsNotUpdated() throws Exception {
		panel.getNextSecurity("Meeting", 9);
		assertEquals(9, grid.getNumberOfRows());
		assertEquals(200, panel.getHeight());
		assertEquals("S11", grid.getGridCell(0, 1));
		assertEquals("17-Dec-26", grid.getGridCell(0, 3));
		assertEquals("S19", grid.getGridCell(8, 1));
		// The first table takes nine rows, S11 to S19, and S20 opens the second table. Tables
		// start every four columns, with the symbol at column 1, 5, 9 or 13 and the date two
		// columns to its right.
		assertEquals("S20", grid.getGridCell(0, 5));
		assertEquals("17-Dec-26", grid.getGridCell(0, 7));
		assertNull(grid.getGridCell(1, 5));
		assertNull(grid.getGridCell(0, 9));
		assertFalse(panel.setErrorMsg());

		Vector expected = new Vector();
		for (int number = 11; number <= 20; number++) {
			if (number != 12) {
				// Each security not marked updated gets one request: 'R', its symbol padded to 20
				// places, and -1 right-aligned in 6.
				expected.add(String.format("AAQSR%-20s%6s", "S" + number, "-1"));
			}
		}
		// Wrapping both lists in Vectors makes the comparison keep the send order.
		assertEquals(expected, new Vector(sent()));
	}

	@Test
	public void newsListsWithoutRequestsAndShowsToday() throws Exception {
		panel.getNextSecurity("News", 9);
		assertEquals("S61", grid.getGridCell(0, 1));
		// News rows show today's date rather than a stored one, and no request is sent.
		assertEquals(KNDate.toDD_MMM_YY(new java.text.SimpleDateFormat("ddMMyy").format(new Date())), grid.getGridCell(0, 3));
		assertEquals(Collections.emptyList(), sent());
	}

	@Test
	public void pagesMoveWithinTheTotalAndRepaint() {
		panel.getNextSecurity("DesignateZ", 9);
		// 40 designated-Z securities at 36 a page make 2 pages, and the last row of the fourth
		// table holds S56.
		assertEquals(2, panel.getTotalPage());
		assertEquals("S56", grid.getGridCell(8, 13));
		// Going back from page 1 stays on 1, and going forward from the last page stays on 2.
		panel.setPrevPage();
		assertEquals(1, panel.getPageNo());
		panel.setNextPage();
		assertEquals(2, panel.getPageNo());
		// Page two holds S57 to S60 in the first four rows of the first table, and the rest of the
		// grid is blank.
		assertEquals("S57", grid.getGridCell(0, 1));
		assertNull(grid.getGridCell(4, 1));
		assertNull(grid.getGridCell(0, 5));
		panel.setNextPage();
		assertEquals(2, panel.getPageNo());
		panel.setPrevPage();
		assertEquals("S21", grid.getGridCell(0, 1));
		assertEquals("S30", grid.getGridCell(0, 5));
	}

	@Test
	public void aFlagNobodyCarriesIsAnError() {
		// No security carries XT, so setErrorMsg gives true and the grid stays empty.
		panel.getNextSecurity("XT", 9);
		assertTrue(panel.setErrorMsg());
		assertNull(grid.getGridCell(0, 1));
	}

	@Test
	public void statusRecordHoldsSymbolAndDate() {
		StockStatus status = panel.setStatusStock("S11", "17-Dec-26");
		assertEquals(Arrays.asList("S11", "17-Dec-26"), Arrays.asList(status.getStockSymbol(), status.getStockDate()));
	}

	@Test
	public void totalPagesRoundUpAndNeverFallBelowOne() {
		Vector securities = new Vector();
		// An empty list still counts as one page. 36 securities fill four tables of 9, 37 need two
		// pages, and with 11 rows, 37 fit the 44 a page holds.
		assertEquals(1, panel.findTotalPage(securities, 9));
		for (int i = 0; i < 36; i++) {
			securities.add("S");
		}
		assertEquals(1, panel.findTotalPage(securities, 9));
		securities.add("S");
		assertEquals(2, panel.findTotalPage(securities, 9));
		assertEquals(1, panel.findTotalPage(securities, 11));
	}
}
