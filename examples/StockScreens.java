// The screens' part: makes input and calls the project's classes. Run as README.md says.
import com.fs.fisweb.base.BaseApplet;
import com.fs.fisweb.base.BaseScreen;
import com.fs.fisweb.base.MsgManager;
import com.fs.fisweb.market.data.Sector;
import com.fs.fisweb.market.data.SectorData;
import com.fs.fisweb.market.data.SectorsTable;
import com.fs.fisweb.market.data.Securities;
import com.fs.fisweb.market.data.SecuritiesTable;
import com.fs.fisweb.market.data.SecurityData;
import com.fs.fisweb.market.screen.SStockStatusScreen;
import com.fs.fisweb.market.screen.component.StockInformationPanel;
import com.fs.fisweb.market.screen.component.StockStatusPanel;
import com.fs.fisweb.order.msg.order_web.Odt;
import com.fs.fisweb.order.msg.order_web.RRM;

import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Properties;

/**
 * Builds a small market by hand, puts the stock information and stock status screens in one
 * window, and sends one order through MsgManager.
 */
public class StockScreens {
	/**
	 * Makes a master record in sector 5 with status 'A' and decInPrice 2, and registers it in
	 * SecuritiesTable so it can be found by symbol or by number. The floor is 70% and the ceiling
	 * 130% of close: close 120 gives a floor of about 84 and a ceiling of about 156.
	 */
	static Securities security(int number, String symbol, String name, double close, char benefit) {
		Securities sec = new Securities();
		sec.setSecNumber(number);
		sec.setSecSymbol(symbol);
		sec.setSecName(name);
		sec.setSectorRefNumber(5);
		sec.setClosePrice(close);
		sec.setFloor(close * 0.7);
		sec.setCeiling(close * 1.3);
		sec.setDecInPrice(2);
		sec.setStatus('A');
		sec.setBenefit(benefit);
		sec.setBenefitDate("171226");
		SecuritiesTable.addSecurity(sec);
		return sec;
	}

	public static void main(String[] args) {
		// Constructing the applet registers it with the MsgManager singleton.
		BaseApplet applet = new BaseApplet();
		applet.setLogin(true);
		Sector sector = new Sector();
		sector.setSectorRefNumber(5);
		sector.setSectorShort("BANK");
		sector.setDecInPrice(2);
		// The security helper puts every security in sector 5, so this record is what
		// SectorsTable.getSectorByNumber(5) returns for them.
		SectorsTable.addSector(sector);
		security(1, "KBANK", "KASIKORNBANK PUBLIC COMPANY", 150.5, 'D');
		security(2, "SCB", "SIAM COMMERCIAL BANK", 120, ' ');
		// After these three calls SecuritiesTable.maxSecurity is 3.
		security(3, "BBL", "BANGKOK BANK", 160, 'D');

		Properties infoProperties = new Properties();
		infoProperties.setProperty("show2Page", "true");
		infoProperties.setProperty("ShowStockRoom", "true");
		BaseScreen infoScreen = new BaseScreen(applet, infoProperties);
		StockInformationPanel info = new StockInformationPanel();
		// Adding the panel goes through BaseScreen.addImpl, which hands the panel its screen and
		// runs initScreenVariable. The properties that screen carries were set above.
		infoScreen.add(info);
		info.setSecSymbol("KBANK");

		SectorData sectorData = new SectorData();
		sectorData.setSectorRefNumber(5);
		sectorData.setOldIndexValue(498);
		sectorData.setSetIndexValue(500.25);
		sectorData.setLastUpdatedMsgType("RSI");
		// The sector number 5 is the same one the three securities carry.
		info.update(sectorData);

		SecurityData data = new SecurityData();
		data.setProjClose(151);
		data.setHigh(153);
		data.setLow(149.5);
		data.setLastSale(152);
		data.setSETAvgPrice(151.125);
		data.setMargin_rate(50);
		// SecurityData returns its own BoardValue objects, so these setters change the data in
		// place.
		data.getTotalTrades().setMainBoard(1250);
		data.getTotalShares().setMainBoard(3450000);
		data.getTotalValue().setMainBoard(521000000);
		data.setSec_grade('A');
		data.setLastUpdatedMsgType("R02");
		data.setLastUpdatedMsgSubType(7);
		info.update(data);

		RRM room = new RRM();
		room.setSymbol("KBANK");
		room.setCapStock(2000000);
		room.setPCHairCut(25);
		room.setHairCutDay(3);
		info.update(room);

		SStockStatusScreen statusScreen = new SStockStatusScreen(applet, new Properties());
		StockStatusPanel status = new StockStatusPanel();
		statusScreen.add(status);
		status.getNextSecurity("XD", statusScreen.defaultRow);

		Odt order = new Odt(infoScreen);
		order.setTraderID("T01");
		order.setOrderNo(1);
		order.setAccID("1234567");
		order.setStockSym("KBANK");
		order.setSide('B');
		order.setPrice("1,152.00");
		order.setVolume(100);
		// The socket to ServerHost and ServerPort is opened on the first send. If sending fails,
		// the message is logged and dropped, and the rest of main still runs.
		MsgManager.getInstance().send(order.getMsg());

		Frame frame = new Frame("Stock screens");
		// With no layout manager, the setBounds calls place the screens: the information screen at
		// the top and the status screen directly below it.
		frame.setLayout(null);
		infoScreen.setBounds(0, 0, info.getWidth(), info.getHeight());
		statusScreen.setBounds(0, info.getHeight(), status.getWidth(), status.getHeight());
		frame.add(infoScreen);
		frame.add(statusScreen);
		// Closing the window ends the whole JVM.
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			}
		});
		// The height is the two panels plus 40; for example, panels 300 and 200 high give 540.
		frame.setSize(820, info.getHeight() + status.getHeight() + 40);
		frame.setVisible(true);
	}
}
