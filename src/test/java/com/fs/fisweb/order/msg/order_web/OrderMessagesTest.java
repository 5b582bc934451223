/*
 * Checks the wire text that the order messages Odt, Oot, Oov and Oqt build from one shared screen.
 * Each test sets fields, compares getMsg output with a String.format layout followed by the client
 * IP address, and inspects the reply from getMsgData. The Kimeng system property switches Oot and
 * Oov to a shorter layout with no reply, so it is cleared after every test.
 */
package com.fs.fisweb.order.msg.order_web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.fs.fisweb.base.BaseApplet;
import com.fs.fisweb.base.BaseScreen;
import com.fs.fisweb.base.MessageBase;

import java.util.Properties;

import org.junit.After;
import org.junit.Test;

public class OrderMessagesTest {
	private BaseScreen screen = new BaseScreen(new BaseApplet(), new Properties());
	/**
	 * Every message text ends with this address, so each expected layout appends it.
	 */
	private String url = screen.getApplet().getClientIPAddress();

	@After
	public void leaveKimeng() {
		// Without this, a Kimeng layout set in one test would leak into the tests that run after
		// it.
		System.clearProperty("Kimeng");
	}

	@Test
	public void odtLaysOutEveryFieldAndRepliesWithItsOrderNumber() {
		Odt odt = new Odt(screen);
		odt.setTraderID("T01");
		odt.setOrderNo(1);
		odt.setAccID("1234567");
		odt.setAccType('C');
		odt.setTrusteeID("01");
		odt.setStockSym("AAA");
		odt.setSide('B');
		odt.setPrice("1,152.00");
		odt.setVolume(100);
		odt.setSubBrkAccID("SUB");
		odt.setServiceType('N');
		String msg = new String(odt.getMsg());
		// The price loses its comma (1,152.00 becomes 1152.00), and unset numeric fields show as a
		// right-aligned 0.
		assertEquals(String.format("OOdt%-10s%8d%-10sC01%-20sB%-13s%9d%-10s0NN%8d", "T01", 1, "1234567", "AAA",
				"1152.00", 100, "SUB", 0) + url, msg);
		// The fixed widths 4 + 10 + 8 + 10 + 3 + 20 + 1 + 13 + 9 + 10 + 3 + 8 add up to 99
		// characters before the address.
		assertEquals(99, msg.length() - url.length());

		Rdt rdt = (Rdt) odt.getMsgData();
		assertEquals(1, rdt.getOrderNo());
		assertEquals("Rdt", rdt.getMsgType());
		rdt.setTraderID("T01");
		// Equality follows the trader ID here: the reply with trader T01 matches the order, and
		// T02 does not.
		assertTrue(odt.equals((MessageBase) rdt));
		rdt.setTraderID("T02");
		assertFalse(odt.equals((MessageBase) rdt));
	}

	private Oot oot() {
		Oot oot = new Oot(screen);
		oot.setTraderID("T01");
		oot.setOrderNo(2);
		oot.setPrice("1,152.00");
		oot.setVolume(1000);
		oot.setBoard('M');
		oot.setServiceType('N');
		oot.setPassword("pw");
		oot.setAccID("1234567");
		oot.setSide('S');
		oot.setStockSym("AAA");
		return oot;
	}

	@Test
	public void ootHasTheKimengAndTheOtherLayout() {
		Oot oot = oot();
		assertEquals(1, oot.getMsgFlow());
		assertEquals(String.format("OOot%-10s%8d%-13s%8d%8dMN%-10s%-10s%-2s1 S%-20s", "T01", 2, "1152.00", 1000, 0,
				"pw", "1234567", "", "AAA") + url, new String(oot.getMsg()));
		assertEquals("Rot", oot.getMsgData().getMsgType());

		System.setProperty("Kimeng", "true");
		oot = oot();
		// Under Kimeng the flow number is 5, and the account ID, the blank two-character field and
		// the "1 " flag are dropped from the text.
		assertEquals(5, oot.getMsgFlow());
		assertEquals(String.format("OOot%-10s%8d%-13s%8d%8dMN%-10sS%-20s", "T01", 2, "1152.00", 1000, 0, "pw", "AAA")
				+ url, new String(oot.getMsg()));
		assertNull(oot.getMsgData());
	}

	@Test
	public void oovCarriesTheScreenIndexAndThePasswordOnlyInKimeng() {
		Oov oov = new Oov(screen);
		oov.setScreenIndex(3);
		oov.setTraderID("T01");
		oov.setPrice("1,152.00");
		oov.setBoard('M');
		oov.setServiceType('N');
		oov.setPassword("pw");
		oov.setTrusteeID("01");
		oov.setAccountType('C');
		oov.setSide('B');
		oov.setStockSym("AAA");
		// Unlike Odt and Oot, the price keeps its comma, the screen index fills two characters as
		// " 3", and the password is left out.
		assertEquals(String.format("OOov 3%-10s%8d%-13s%8d%8dMN1C01B%-20s", "T01", 0, "1,152.00", 0, 0, "AAA")
				+ url, new String(oov.getMsg()));
		assertEquals(3, ((Rov) oov.getMsgData()).getScreenIndex());

		// The same object gives the Kimeng layout once the property is set, so the layout is
		// chosen when getMsg runs.
		System.setProperty("Kimeng", "true");
		assertEquals(String.format("OOov 3%-10s%8d%-13s%8d%8dMN%-10sB%-20s", "T01", 0, "1,152.00", 0, 0, "pw", "AAA")
				+ url, new String(oov.getMsg()));
		assertNull(oov.getMsgData());
	}

	@Test
	public void oqtSendsShowPriceAndTakesTheNextReferenceEachTime() {
		Oqt oqt = new Oqt(screen);
		oqt.setTraderID("T01");
		oqt.setPrice("1,152.00");
		oqt.setShowPrice("1,150.00");
		oqt.setBoard('M');
		oqt.setServiceType('N');
		oqt.setChannelName("WEB");
		oqt.setSide('B');
		String first = new String(oqt.getMsg());
		// Read after the first getMsg, the shared counter equals the reference that message
		// carried, left-aligned in 64 characters.
		int refno = Oqt.count;
		assertEquals(String.format("OOqt%-10s%8d%-13s%-13s%8d%8dMN%-10s%-10s%-2s1  %-20s%-64s%-20sB", "T01", 0,
				"1152.00", "1150.00", 0, 0, "", "", "", "", refno, "WEB") + url, first);
		String second = new String(oqt.getMsg());
		// Each getMsg advances the reference by one, and nothing else in the text changes.
		assertEquals(first.replace(String.format("%-64s", refno), String.format("%-64s", refno + 1)), second);
		assertEquals("Rqt", oqt.getMsgData().getMsgType());
	}
}
