/*
 * Tests StockInformationPanel against the shared test server. setUp registers AAA and BBB in
 * sectors 7 and 8 and empties the server queue. Each test builds a panel inside a BaseScreen whose
 * properties turn options on, then drives it with symbol choices and update messages and reads the
 * grid cells back by grid name.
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
import com.fs.fisweb.base.BaseScreen;
import com.fs.fisweb.base.Schema;
import com.fs.fisweb.market.data.Sector;
import com.fs.fisweb.market.data.SectorData;
import com.fs.fisweb.market.data.SectorsTable;
import com.fs.fisweb.market.data.Securities;
import com.fs.fisweb.market.data.SecuritiesTable;
import com.fs.fisweb.market.data.SecurityData;
import com.fs.fisweb.order.msg.order_web.RRM;
import com.scs.awt.ScsGrid;

import java.util.Arrays;
import java.util.Collections;
import java.util.Properties;

import org.junit.Before;
import org.junit.Test;

public class StockInformationPanelTest {
	private BaseApplet applet;
	private String url;

	/**
	 * Floor and ceiling are 70% and 130% of the close, so a close of 10 gives the 7.00 and 13.00
	 * the price test expects; status 'A' shows as ACTIVE.
	 */
	private static Securities security(int number, String symbol, long sector, double close) {
		Securities sec = new Securities();
		sec.setSecNumber(number);
		sec.setSecSymbol(symbol);
		sec.setSecName(symbol + " PUBLIC CO");
		sec.setSectorRefNumber(sector);
		sec.setClosePrice(close);
		sec.setFloor(close * 0.7);
		sec.setCeiling(close * 1.3);
		sec.setDecInPrice(2);
		sec.setStatus('A');
		return sec;
	}

	/**
	 * Registers a sector so the panel can show its short name, as ENERG is shown for AAA's sector
	 * 7.
	 */
	private static void sector(long number, String name) {
		Sector sector = new Sector();
		sector.setSectorRefNumber(number);
		sector.setSectorShort(name);
		sector.setDecInPrice(2);
		SectorsTable.addSector(sector);
	}

	@Before
	public void setUp() throws Exception {
		TestSupport.startServer();
		applet = new BaseApplet();
		// Login on lets choosing a security also send the ARM room request; with login off, only
		// the ASI and A02 requests go out.
		applet.setLogin(true);
		url = applet.getClientIPAddress();
		// AAA carries the extra settings read back on the detail page, such as benefit 'D', which
		// shows as XD.
		Securities aaa = security(1, "AAA", 7, 10);
		aaa.setSecType('S');
		aaa.setBoardLot(100);
		aaa.setSDC('Y');
		aaa.setBenefit('D');
		aaa.setClientID('Y');
		aaa.setSuspend('L');
		aaa.setParValue(1);
		aaa.setStabilization(true);
		aaa.setAllowNVDR('1');
		aaa.setAllowTTF('3');
		aaa.setAllowShortSell(true);
		SecuritiesTable.addSecurity(aaa);
		SecuritiesTable.addSecurity(security(2, "BBB", 8, 20));
		sector(7, "ENERG");
		sector(8, "BANK");
		// Empties whatever earlier tests left at the server, so each test's sent() sees only its
		// own requests.
		sent();
	}

	/**
	 * Each named option is set to "true". The panel reads these options once it is added to the
	 * screen, as the first test checks.
	 */
	private StockInformationPanel panel(String... options) {
		Properties properties = new Properties();
		for (String option : options) {
			properties.setProperty(option, "true");
		}
		StockInformationPanel panel = new StockInformationPanel();
		new BaseScreen(applet, properties).add(panel);
		return panel;
	}

	private static String cell(StockInformationPanel panel, String grid, int row, int col) {
		return grid(panel, grid).getGridCell(row, col);
	}

	/**
	 * An R02 security update with the given subtype. Subtype 7 fills the first info grid, subtype
	 * 4 fills the second, and subtype 5 leaves the first grid empty.
	 */
	private static SecurityData r02(int subType) {
		SecurityData sd = new SecurityData();
		sd.setLastUpdatedMsgType("R02");
		sd.setLastUpdatedMsgSubType(subType);
		return sd;
	}

	@Test
	public void attachReadsOptionsLabelsAndPlacesThePages() {
		StockInformationPanel onePage = panel();
		assertEquals("Prior", cell(onePage, "StockInfoGrid1", 0, 0));
		assertEquals("Sector", cell(onePage, "StockGrid", 0, 3));
		// With one page, the first info grid sits at y 20, and the second is hidden and gets no
		// labels.
		assertEquals(20, grid(onePage, "StockInfoGrid1").getY());
		assertFalse(grid(onePage, "StockInfoGrid2").isVisible());
		assertNull(cell(onePage, "StockInfoGrid2", 6, 0));

		StockInformationPanel twoPages = panel("show2Page", "ShowStockRoom");
		assertTrue(grid(twoPages, "StockInfoGrid2").isVisible());
		// show2Page places the second grid at y 140, below the first, and makes the panel 280
		// high; ShowStockRoom adds the Cap Stock row at index 6.
		assertEquals(140, grid(twoPages, "StockInfoGrid2").getY());
		assertEquals(280, twoPages.getHeight());
		assertEquals("Cap Stock", cell(twoPages, "StockInfoGrid2", 6, 0));
	}

	@Test
	public void choosingASecurityShowsItAndRequestsItsData() throws Exception {
		StockInformationPanel panel = panel("ShowStockRoom");
		panel.setSecSymbol("AAA");
		assertEquals("AAA PUBLIC CO", cell(panel, "StockGrid", 0, 2));
		assertEquals("XD", panel.getPrevFlag());
		// The order is the sector index request for sector 7, the A02 request for security number
		// 1, then the ARM room request with AAA padded to 20 places.
		assertEquals(Arrays.asList("AASID0   7" + url, "AA02D     1" + url,
				"OARMRAAA                 " + url), sent());

		// Padding and case are ignored when symbols are compared, so choosing the same security
		// again sends nothing.
		panel.setSecSymbol(" aaa ");
		assertEquals(Collections.emptyList(), sent());

		// An unknown symbol clears the name cell and sends no request.
		panel.setSecSymbol("NONE");
		assertNull(cell(panel, "StockGrid", 0, 2));
		assertEquals(Collections.emptyList(), sent());
	}

	@Test
	public void anotherSecurityCancelsTheRequestsItReplaces() throws Exception {
		applet.setLogin(false);
		StockInformationPanel panel = panel("ShowStockRoom");
		panel.setSecSymbol("AAA");
		assertEquals(Arrays.asList("AASID0   7" + url, "AA02D     1" + url), sent());
		panel.setSecSymbol("BBB");
		// Each kind of request is cancelled for the old key with 'C' just before it is made for
		// the new one with 'D': sector 7 then 8, security 1 then 2.
		assertEquals(Arrays.asList("AASIC0   7" + url, "AASID0   8" + url, "AA02C     1" + url,
				"AA02D     2" + url), sent());
	}

	@Test
	public void sectorUpdateShowsTheIndexOfThePanelsSectorOnly() {
		StockInformationPanel panel = panel();
		panel.setSecSymbol("AAA");
		SectorData other = new SectorData();
		other.setLastUpdatedMsgType("RSI");
		other.setSectorRefNumber(8);
		// An RSI for sector 8 is ignored because AAA belongs to sector 7.
		panel.update(other);
		assertNull(cell(panel, "StockGrid", 0, 5));

		SectorData std = new SectorData();
		std.setLastUpdatedMsgType("RSI");
		std.setSectorRefNumber(7);
		std.setOldIndexValue(1498);
		std.setSetIndexValue(1500.25);
		panel.update(std);
		assertEquals("ENERG", cell(panel, "StockGrid", 0, 5));
		// 1500.25 against the old 1498 is a rise of 2.25, shown with a plus sign and the up
		// colour. An unchanged index leaves the change cell empty.
		assertEquals("1,500.25", cell(panel, "StockGrid", 0, 6));
		assertEquals(new Schema().getForeground("UP"), grid(panel, "StockGrid").getCellForeground(0, 6));
		assertEquals("+2.25", cell(panel, "StockGrid", 0, 7));

		std.setOldIndexValue(1500.25);
		panel.update(std);
		assertEquals("", cell(panel, "StockGrid", 0, 7));
	}

	@Test
	public void priceUpdateFillsTheFirstInfoGrid() {
		StockInformationPanel panel = panel();
		panel.setSecSymbol("AAA");
		SecurityData sd = r02(5);
		sd.setProjClose(10.2);
		sd.setOpen1st(10.1);
		sd.setLastSale(10.5);
		sd.setHigh(13);
		sd.setLow(9.8);
		sd.setSETAvgPrice(10.125);
		sd.setMargin_rate(50);
		sd.setMargin_rate_TSFC(60);
		sd.getTotalTrades().setMainBoard(1250);
		sd.getTotalShares().setMainBoard(3450000);
		sd.getTotalTrades().setBigLotBoard(2);
		sd.getTotalShares().setOddLotBoard(55);
		panel.update(sd);
		// Subtype 5 leaves the first info grid empty.
		assertNull(cell(panel, "StockInfoGrid1", 0, 2));

		sd.setLastUpdatedMsgSubType(7);
		panel.update(sd);
		// Values sit in columns 2, 5, 8 and 11, each after a label column and a colon column. The
		// average 10.125 keeps three decimals, the step at price 10 is 0.10, and the margins join
		// as 50%/60%.
		String[][] expected = { { "10.00", "10.20", "10.10", " " }, { "13.00", "9.80", "10.125", "50%/60%" },
				{ "7.00", "13.00", "0.10", "S" }, { "1,250", "3,450,000", "0", "100" }, { "2", "0", "0", "Y" },
				{ "55", "0", "XD", "ACTIVE" } };
		for (int row = 0; row < expected.length; row++) {
			for (int i = 0; i < 4; i++) {
				assertEquals("row " + row + " value " + i, expected[row][i], cell(panel, "StockInfoGrid1", row, 2 + 3 * i));
			}
		}
		ScsGrid grid1 = grid(panel, "StockInfoGrid1");
		Schema schema = new Schema();
		// The high of 13, above the prior close of 10, shows in the up colour; the low of 9.8 and
		// the floor of 7 show in the down colour.
		assertEquals(schema.getForeground("UP"), grid1.getCellForeground(1, 2));
		assertEquals(schema.getForeground("DOWN"), grid1.getCellForeground(1, 5));
		assertEquals(schema.getForeground("DOWN"), grid1.getCellForeground(2, 2));
	}

	@Test
	public void detailsUpdateFillsTheSecondInfoGrid() {
		StockInformationPanel panel = panel("show2Page", "ShowStockRoom");
		panel.setSecSymbol("AAA");
		SecurityData sd = r02(4);
		sd.setTTFCurrentRoom(1000);
		sd.setSec_grade('A');
		sd.setMargin_rate(50);
		panel.update(sd);
		// Each entry is a row, a column and the expected text: par value 1 shows as 1.00, a TTF
		// room of 1000 as 1,000, and grade A with margin 50 as A50.
		Object[][] expected = { { 0, 2, "1.00" }, { 0, 8, "N/A" }, { 0, 11, "Y" }, { 1, 11, "D" }, { 2, 2, "D" },
				{ 2, 5, " " }, { 3, 8, "1,000" }, { 3, 11, "Y" }, { 5, 2, "Y" }, { 5, 5, "N" }, { 5, 8, "Y" },
				{ 6, 5, "A50" } };
		for (Object[] c : expected) {
			assertEquals("cell " + c[0] + "," + c[1], c[2], cell(panel, "StockInfoGrid2", (Integer) c[0], (Integer) c[1]));
		}
	}

	@Test
	public void stockRoomReplyIsShownForTheChosenSymbolOnly() {
		StockInformationPanel panel = panel("show2Page", "ShowStockRoom");
		panel.setSecSymbol("AAA");
		RRM rrm = new RRM();
		rrm.setSymbol("BBB");
		rrm.setCapStock(2000000);
		rrm.setHairCutDay(3);
		rrm.setPCHairCut(25);
		// A reply for another symbol leaves the room row empty.
		panel.update(rrm);
		assertNull(cell(panel, "StockInfoGrid2", 6, 2));

		// Symbols are matched regardless of case, so "aaa" is accepted for AAA.
		rrm.setSymbol("aaa");
		panel.update(rrm);
		assertEquals("2,000,000", cell(panel, "StockInfoGrid2", 6, 2));
		assertEquals("3", cell(panel, "StockInfoGrid2", 6, 8));
		assertEquals("25.00", cell(panel, "StockInfoGrid2", 6, 11));
	}

	@Test
	public void broadcastRedrawsTheChosenSecurityFromAnyPlaceInIt() {
		Securities oddLot = security(1, "AAA", 7, 10);
		oddLot.setOddLot(true);
		oddLot.setStatus('D');
		Securities suspended = security(1, "AAA", 7, 10);
		suspended.setStatus('S');
		suspended.setCeiling(14);
		// AAA appears twice in the broadcast, once on each side of BBB. The values checked come
		// from the suspended copy: status SUSPENDED and ceiling 14.00.
		Object[] broadcast = { oddLot, SecuritiesTable.getSecBySymbol("BBB"), suspended };

		StockInformationPanel none = panel();
		// With no symbol chosen, neither the broadcast nor a null update writes anything to the
		// grid.
		none.updateBsctSometimes(broadcast);
		none.update((SecurityData) null);
		assertNull(cell(none, "StockInfoGrid1", 5, 11));

		StockInformationPanel panel = panel();
		panel.setSecSymbol("AAA");
		panel.updateBsctSometimes(broadcast);
		assertEquals("SUSPENDED", cell(panel, "StockInfoGrid1", 5, 11));
		assertEquals("14.00", cell(panel, "StockInfoGrid1", 2, 5));
		assertEquals("XD", cell(panel, "StockInfoGrid1", 5, 8));
		assertEquals("N/A", cell(panel, "StockInfoGrid2", 0, 8));
	}

	@Test
	public void pagesSwapWhichInfoGridIsSeen() {
		StockInformationPanel panel = panel("show2Page");
		// Showing page two hides page one and moves the second grid up to y 20.
		panel.showStockInfoGrid2();
		assertFalse(grid(panel, "StockInfoGrid1").isVisible());
		assertTrue(grid(panel, "StockInfoGrid2").isVisible());
		assertEquals(20, grid(panel, "StockInfoGrid2").getY());
		panel.showStockInfoGrid1();
		assertTrue(grid(panel, "StockInfoGrid1").isVisible());
		assertFalse(grid(panel, "StockInfoGrid2").isVisible());
	}

	@Test
	public void clearBlanksValuesKeepsLabelsAndCancelsTheRoomRequest() throws Exception {
		StockInformationPanel panel = panel("ShowStockRoom");
		panel.setSecSymbol("AAA");
		panel.update(r02(7));
		// Empties the requests made by choosing AAA, so only the cancel is checked afterwards.
		sent();
		panel.clear();
		// clear blanks the value cells but keeps the labels and the colons.
		assertNull(cell(panel, "StockGrid", 0, 2));
		assertNull(cell(panel, "StockInfoGrid1", 5, 11));
		assertEquals("Status", cell(panel, "StockInfoGrid1", 5, 9));
		assertEquals(":", cell(panel, "StockInfoGrid1", 5, 10));

		// resetmessageARM sends the room request with 'C' for AAA even after clear, so the last
		// symbol outlives clear.
		panel.resetmessageARM();
		assertEquals(Arrays.asList("OARMCAAA                 " + url), sent());
	}
}
