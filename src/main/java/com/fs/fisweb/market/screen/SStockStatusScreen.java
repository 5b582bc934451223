package com.fs.fisweb.market.screen;

import com.fs.fisweb.base.BaseApplet;
import com.fs.fisweb.base.BaseScreen;

import java.util.Properties;

/**
 * The screen that lists the securities carrying one status flag.
 */
public class SStockStatusScreen extends BaseScreen {
	/**
	 * The flag names, in the order of StockStatusPanel.getNextSecurity's cases.
	 */
	public String[] FlagNum = { "ClientID", "Delist", "DesignateD", "DesignateF", "Halt", "Meeting", "News",
			"NoticeP", "NoticeR", "Split", "Suspend", "DesignateZ", "XD", "XR", "XS", "XA", "XI", "XW", "XT", "XN" };
	/** Rows a table shows, and rows when the screen is expanded. */
	public int defaultRow = 9;
	public int expandRow = 11;

	public SStockStatusScreen(BaseApplet newApplet, Properties newPropertiesScreen) {
		super(newApplet, newPropertiesScreen);
	}
}
