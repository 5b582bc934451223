/*
 * Shows one security's details in three stacked grids: a name and sector-index row, a six-row
 * price and volume grid, and a grid of listing flags and room figures. setSecSymbol picks the
 * security, clears old values and puts sector, security and optional stock-room requests into
 * message slots 0, 1 and 2. Incoming messages arrive through update, which parses each one as
 * security, sector or room data and sends it to the matching setter. Each setter fills only the
 * value columns and ignores messages that do not match the current symbol, sector or message type.
 * Periodic security snapshots reach updateBsctSometimes, which refreshes floor, ceiling, flag,
 * status and the second grid.
 */
package com.fs.fisweb.market.screen.component;

import com.fs.fisweb.base.BasePanel;
import com.fs.fisweb.base.MessageBase;
import com.fs.fisweb.base.MsgManager;
import com.fs.fisweb.base.component.DPCompare;
import com.fs.fisweb.market.data.Sector;
import com.fs.fisweb.market.data.SectorData;
import com.fs.fisweb.market.data.SectorsTable;
import com.fs.fisweb.market.data.Securities;
import com.fs.fisweb.market.data.SecuritiesTable;
import com.fs.fisweb.market.data.SecurityData;
import com.fs.fisweb.market.msg.sec_info.A02;
import com.fs.fisweb.market.msg.sec_mas.ASI;
import com.fs.fisweb.order.msg.order_web.ARM;
import com.fs.fisweb.order.msg.order_web.RRM;
import com.fs.fisweb.utils.Compare;
import com.fs.fisweb.utils.IFisSystem;
import com.fs.fisweb.utils.KnFormat;
import com.fs.fisweb.utils.Parameter;
import com.fs.fisweb.utils.SecurityFunction;
import com.fs.fisweb.utils.StringUtils;
import com.scs.awt.ScsGrid;

import java.awt.LayoutManager;
import java.util.Observable;

public class StockInformationPanel extends BasePanel {

	/**
	 * Shared formatter for every value cell. Callers set its security, an optional comparison and
	 * the text, then call displayField, so these calls must stay in that order. Created in
	 * initScreenVariable, so no grid method can run before it.
	 */
	private DPCompare compare;
	private ScsGrid stockInfoGrid1 = null;
	private String secSymbol;
	private ScsGrid stockGrid = null;
	private ScsGrid stockInfoGrid2 = null;
	/**
	 * Read from the screen property show2Page in manageParameters. When false, the second info
	 * grid is hidden and only the first one sits under the name row.
	 */
	private boolean show2Page;
	/**
	 * Set from the close price in setStockInfoGrid1Value and passed to the price formatter for the
	 * Prior cell.
	 */
	private boolean hasClosed = true;
	/**
	 * Set from the first open and then overwritten by the second open in the same pass, so the
	 * Open2 cell is formatted with its own test.
	 */
	private boolean hasOpened = true;
	/**
	 * True when the last sale is above zero. It controls how High, Low and Average are formatted
	 * in the first info grid.
	 */
	private boolean hasTraded = true;
	/**
	 * Starts at 1 and is replaced by the security's sector number in setSecSymbol.
	 * setStockGridValue drops RSI updates for any other sector.
	 */
	private long sectorNumber = 1;
	/**
	 * Flag text shown in the Flag cell (row 5, value column 8). It is refreshed by setDataValue
	 * only when the symbol is found in the securities table, so an unknown symbol keeps the
	 * previous text.
	 */
	private String prevFlag;
	/**
	 * Read from the screen property ShowStockRoom. It adds the stock-room row 6 to the second grid
	 * and lets setSecSymbol request room data when logged in.
	 */
	private boolean ShowStockRoom = false;
	/**
	 * Read from the screen property VaxStyle. It picks compareTVax instead of compareU for High,
	 * Low, Floor and Ceiling.
	 */
	private boolean vaxStyle = false;

	/**
	 * Builds the panel and adds the three grids at once, with the fixed size set in initialize.
	 */
	public StockInformationPanel() {
		super();
		initialize();
	}

	/**
	 * Only passes the layout to the superclass. The grids are still created lazily by their
	 * getters on first use.
	 */
	public StockInformationPanel(LayoutManager layout) {
		super(layout);
	}

	/**
	 * Accepts every slot index and message.
	 */
	@Override
	protected boolean checkCancelMessage(int index, MessageBase msg) {
		return true;
	}

	/**
	 * Accepts every slot index and message.
	 */
	@Override
	protected boolean checkRequestMessage(int index, MessageBase msg) {
		return true;
	}

	/**
	 * Blanks every value cell but keeps the labels. Repaint is switched off around the loops so
	 * the grids redraw once, and it is switched back on even after the logged exception. Label
	 * text sits in columns 0, 1, 3, 4, 6, 7, 9 and 10, so those columns are never cleared.
	 */
	@Override
	public void clear() {
		setRepaint(false);
		try {
			// Stock Grid
			getStockGrid().setGridCell(0, 2, null);
			getStockGrid().setGridCell(0, 5, null);
			getStockGrid().setGridCell(0, 6, null);
			getStockGrid().setGridCell(0, 7, null);
			// StockGrid1
			for (int i = 0; i < getStockInfoGrid1().getNumberOfRows(); i++) {
				// Starting at 2 and stepping by 3 gives columns 2, 5, 8 and 11 of the 12-column
				// grid, which are the value cell of each label-colon-value group.
				for (int j = 2; j < getStockInfoGrid1().getNumberOfColumns(); j += 3) {
					getStockInfoGrid1().setGridCell(i, j, null);
				}
			}
			// StockGrid2
			for (int i = 0; i < getStockInfoGrid2().getNumberOfRows(); i++) {
				for (int j = 2; j < getStockInfoGrid2().getNumberOfColumns(); j += 3) {
					getStockInfoGrid2().setGridCell(i, j, null);
				}
			}
		} catch (Exception e) {
			IFisSystem.println("Catch Exception in StockInformationPanel : clear");
		}
		setRepaint(true);
	}

	/**
	 * Builds the slot-1 request from the security number found for the symbol. It returns null for
	 * an unknown symbol, which leaves that slot empty.
	 */
	private A02 generateA02(String secSymbol) {
		Securities sec = SecuritiesTable.getSecBySymbol(secSymbol);
		if (sec != null) {
			long secNumber = sec.getSecNumber();
			A02 a02 = new A02(getScreen());
			a02.setSecurNo(secNumber);
			a02.setRequestDynamic();
			return a02;
		}
		return null;
	}

	/**
	 * Builds the slot-2 request, keyed by the symbol string rather than the security number.
	 */
	private ARM generateARM() {
		ARM arm = new ARM(getScreen());
		arm.setSymbol(getSecSymbol());
		arm.setRequest();
		return arm;
	}

	/**
	 * Returns null when the panel has no screen yet. Because setSectorNumber passes the result
	 * straight to changeMessage, slot 0 then stays empty.
	 */
	private ASI generateASI(long sectorNumber) {
		if (getScreen() == null) {
			return null;
		}
		ASI asi = new ASI(getScreen(), '0', sectorNumber);
		asi.setRequestDynamic();
		return asi;
	}

	public String getPrevFlag() {
		return prevFlag;
	}

	public String getSecSymbol() {
		return secSymbol;
	}

	public long getSectorNumber() {
		return sectorNumber;
	}

	/**
	 * Creates the name and sector row on first call: eight columns in a single row, headerless and
	 * disabled.
	 */
	private ScsGrid getStockGrid() {
		if (stockGrid == null) {
			try {
				stockGrid = new ScsGrid();
				stockGrid.setName("StockGrid");
				// Eight entries give columns 0 to 7: Name, colon, name value, Sector, colon, then
				// sector short name, index and change.
				String[] stockGridColumnSettings = { "|LEFT|CENTER|88|false|true|false|VARIABLEWIDTH",
						"|LEFT|CENTER|8|false|true|false|VARIABLEWIDTH",
						"|LEFT|CENTER|298|false|true|false|VARIABLEWIDTH",
						"|LEFT|CENTER|98|false|true|false|VARIABLEWIDTH",
						"|LEFT|CENTER|8|false|true|false|VARIABLEWIDTH",
						"|LEFT|CENTER|98|false|true|false|VARIABLEWIDTH",
						"|LEFT|CENTER|88|false|true|false|VARIABLEWIDTH",
						"|LEFT|CENTER|94|false|true|false|VARIABLEWIDTH" };
				stockGrid.setColumnSettings(stockGridColumnSettings);
				stockGrid.setLocation(0, 0);
				stockGrid.setEnabled(false);
				stockGrid.setShowHeader(false);
				stockGrid.setNumberOfRows(1);

			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return stockGrid;
	}

	/**
	 * Creates the six-row price and volume grid on first call. It has 12 columns, read as four
	 * label, colon and value groups.
	 */
	private ScsGrid getStockInfoGrid1() {
		if (stockInfoGrid1 == null) {
			try {
				stockInfoGrid1 = new ScsGrid();
				stockInfoGrid1.setName("StockInfoGrid1");
				String[] stockInfoGrid1ColumnSettings = { "|LEFT|CENTER|88|false|true|false|VARIABLEWIDTH",
						"|LEFT|CENTER|8|false|true|false|VARIABLEWIDTH",
						"|LEFT|CENTER|98|false|true|false|VARIABLEWIDTH",
						"|LEFT|CENTER|88|false|true|false|VARIABLEWIDTH",
						"|LEFT|CENTER|8|false|true|false|VARIABLEWIDTH",
						"|LEFT|CENTER|98|false|true|false|VARIABLEWIDTH",
						"|LEFT|CENTER|98|false|true|false|VARIABLEWIDTH",
						"|LEFT|CENTER|8|false|true|false|VARIABLEWIDTH",
						"|LEFT|CENTER|98|false|true|false|VARIABLEWIDTH",
						"|LEFT|CENTER|88|false|true|false|VARIABLEWIDTH",
						"|LEFT|CENTER|8|false|true|false|VARIABLEWIDTH",
						"|LEFT|CENTER|88|false|true|false|VARIABLEWIDTH" };
				stockInfoGrid1.setColumnSettings(stockInfoGrid1ColumnSettings);
				stockInfoGrid1.setEnabled(false);
				stockInfoGrid1.setShowHeader(false);
				stockInfoGrid1.setNumberOfRows(6);
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return stockInfoGrid1;
	}

	/**
	 * Creates the seven-row flag grid on first call. Row 6 gets labels only when ShowStockRoom is
	 * set.
	 */
	private ScsGrid getStockInfoGrid2() {
		if (stockInfoGrid2 == null) {
			try {
				stockInfoGrid2 = new ScsGrid();
				stockInfoGrid2.setName("StockInfoGrid2");
				String[] stockInfoGrid2ColumnSettings = { "|LEFT|CENTER|88|false|true|false|VARIABLEWIDTH",
						"|LEFT|CENTER|8|false|true|false|VARIABLEWIDTH",
						"|LEFT|CENTER|98|false|true|false|VARIABLEWIDTH",
						"|LEFT|CENTER|88|false|true|false|VARIABLEWIDTH",
						"|LEFT|CENTER|8|false|true|false|VARIABLEWIDTH",
						"|LEFT|CENTER|98|false|true|false|VARIABLEWIDTH",
						"|LEFT|CENTER|108|false|true|false|VARIABLEWIDTH",
						"|LEFT|CENTER|8|false|true|false|VARIABLEWIDTH",
						"|LEFT|CENTER|88|false|true|false|VARIABLEWIDTH",
						"|LEFT|CENTER|118|false|true|false|VARIABLEWIDTH",
						"|LEFT|CENTER|8|false|true|false|VARIABLEWIDTH",
						"|LEFT|CENTER|58|false|true|false|VARIABLEWIDTH" };
				stockInfoGrid2.setColumnSettings(stockInfoGrid2ColumnSettings);
				stockInfoGrid2.setLocation(0, 0);
				stockInfoGrid2.setEnabled(false);
				stockInfoGrid2.setShowHeader(false);
				stockInfoGrid2.setNumberOfRows(7);
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return stockInfoGrid2;
	}

	/**
	 * Receives exceptions from grid creation and from initialize. Its body is empty, so they go no
	 * further.
	 */
	private void handleException(Throwable exception) {
	}

	/**
	 * Sets the fixed 800 by 166 size and adds each grid, using its name as the add constraint.
	 */
	private void initialize() {
		try {
			setName("StockInformationPanel1");
			setSize(800, 166);
			add(getStockGrid(), getStockGrid().getName());
			add(getStockInfoGrid1(), getStockInfoGrid1().getName());
			add(getStockInfoGrid2(), getStockInfoGrid2().getName());
		} catch (Throwable exception) {
			handleException(exception);
		}
	}

	/**
	 * Runs once the screen exists. compare must be built first because every init method writes
	 * through it.
	 */
	@Override
	protected void initScreenVariable() {
		compare = new DPCompare(getSchema());
		// Must run before initStockInfoGrid2 and the layout branch below, because both read flags
		// that this call loads.
		manageParameters();
		initStockGrid();
		initStockInfoGrid1();
		initStockInfoGrid2();
		// Single-page layout: the first info grid is placed right under the name row and the
		// second grid is hidden. showStockInfoGrid2 can later move the second grid into that same
		// spot.
		if (isShow2Page() == false) {
			getStockInfoGrid1().setLocation(getStockGrid().getLocation().x,
					getStockGrid().getLocation().y + getStockGrid().getSize().height);
			getStockInfoGrid2().setVisible(false);
		} else {
			// Two-page layout: the panel is resized to all three heights, then the grids are
			// stacked name row, first grid, second grid.
			resize();
			getStockInfoGrid1().setVisible(true);
			getStockInfoGrid2().setVisible(true);
			getStockInfoGrid1().setLocation(getStockGrid().getLocation().x,
					getStockGrid().getLocation().y + getStockGrid().getSize().height);
			getStockInfoGrid2().setLocation(getStockGrid().getLocation().x,
					getStockInfoGrid1().getLocation().y + getStockInfoGrid1().getSize().height);
		}
		// Three message slots: slot 0 carries the sector request, slot 1 the security request and
		// slot 2 the stock room request.
		setMessageListSize(3);
	}

	/**
	 * Writes labels and colons into columns 0, 1, 3 and 4, leaving 2 and 5 to 7 for values.
	 */
	public void initStockGrid() {
		java.awt.Color fg = getForeground("BASE2");
		java.awt.Color bg = getBackground("BASE2");
		compare.displayTextField(getStockGrid(), "Name", 0, 0, fg, bg);
		compare.displayTextField(getStockGrid(), ":", 0, 1, fg, bg);
		compare.displayTextField(getStockGrid(), "Sector", 0, 3, fg, bg);
		compare.displayTextField(getStockGrid(), ":", 0, 4, fg, bg);
	}

	/**
	 * Row by row, the labels fill columns 0, 3, 6 and 9 with a colon after each. Every value
	 * setter writes one column past the colon.
	 */
	public void initStockInfoGrid1() {
		java.awt.Color fg = getForeground("BASE2");
		java.awt.Color bg = getBackground("BASE2");
		compare.displayTextField(getStockInfoGrid1(), "Prior", 0, 0, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), ":", 0, 1, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), "PrjOpen", 0, 3, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), ":", 0, 4, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), "Open1", 0, 6, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), ":", 0, 7, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), "Open2", 0, 9, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), ":", 0, 10, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), "High", 1, 0, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), ":", 1, 1, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), "Low", 1, 3, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), ":", 1, 4, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), "Average", 1, 6, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), ":", 1, 7, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), "Mrgn/TSFC", 1, 9, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), ":", 1, 10, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), "Floor", 2, 0, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), ":", 2, 1, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), "Ceiling", 2, 3, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), ":", 2, 4, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), "Spread", 2, 6, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), ":", 2, 7, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), "Sec Type", 2, 9, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), ":", 2, 10, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), "MDeal", 3, 0, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), ":", 3, 1, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), "MVolume", 3, 3, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), ":", 3, 4, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), "MValue", 3, 6, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), ":", 3, 7, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), "Board Lot", 3, 9, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), ":", 3, 10, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), "BigDeal", 4, 0, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), ":", 4, 1, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), "BigVol", 4, 3, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), ":", 4, 4, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), "BigValue", 4, 6, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), ":", 4, 7, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), "SDC", 4, 9, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), ":", 4, 10, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), "OddVol", 5, 0, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), ":", 5, 1, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), "OddValue", 5, 3, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), ":", 5, 4, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), "Flag", 5, 6, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), ":", 5, 7, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), "Status", 5, 9, fg, bg);
		compare.displayTextField(getStockInfoGrid1(), ":", 5, 10, fg, bg);
	}

	/**
	 * Rows 0 to 5 are always labelled. Row 4 has only three groups, so its column 9 stays blank.
	 * Row 6 is labelled only with ShowStockRoom, to match setStockRoomValue and the grade cell.
	 */
	public void initStockInfoGrid2() {
		java.awt.Color fg = getForeground("BASE2");
		java.awt.Color bg = getBackground("BASE2");
		compare.displayTextField(getStockInfoGrid2(), "Par", 0, 0, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), ":", 0, 1, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), "Market Id", 0, 3, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), ":", 0, 4, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), "Paidup Shares", 0, 6, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), ":", 0, 7, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), "Client ID", 0, 9, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), ":", 0, 10, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), "Split", 1, 0, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), ":", 1, 1, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), "BrokerDS", 1, 3, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), ":", 1, 4, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), "Exer. Type", 1, 6, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), ":", 1, 7, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), "Benefit", 1, 9, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), ":", 1, 10, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), "ExDiv", 2, 0, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), ":", 2, 1, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), "Suspend", 2, 3, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), ":", 2, 4, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), "Compliance", 2, 6, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), ":", 2, 7, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), "Meeting", 2, 9, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), ":", 2, 10, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), "Delist", 3, 0, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), ":", 3, 1, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), "Notice", 3, 3, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), ":", 3, 4, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), "TTF Room", 3, 6, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), ":", 3, 7, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), "Stabilization", 3, 9, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), ":", 3, 10, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), "Designate", 4, 0, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), ":", 4, 1, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), "Halt", 4, 3, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), ":", 4, 4, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), "TDR Room", 4, 6, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), ":", 4, 7, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), "NVDR Allow", 5, 0, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), ":", 5, 1, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), "TTF Allow", 5, 3, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), ":", 5, 4, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), "ShortSell Allow", 5, 6, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), ":", 5, 7, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), "ShortSell NVDR", 5, 9, fg, bg);
		compare.displayTextField(getStockInfoGrid2(), ":", 5, 10, fg, bg);
		// These labels depend on the flag as it stands when this runs, so manageParameters must
		// already have loaded it.
		if (isShowStockRoom() == true) {
			compare.displayTextField(getStockInfoGrid2(), "Cap Stock", 6, 0, fg, bg);
			compare.displayTextField(getStockInfoGrid2(), ":", 6, 1, fg, bg);
			compare.displayTextField(getStockInfoGrid2(), "Grade", 6, 3, fg, bg);
			compare.displayTextField(getStockInfoGrid2(), ":", 6, 4, fg, bg);
			compare.displayTextField(getStockInfoGrid2(), "Day After Day Sp", 6, 6, fg, bg);
			compare.displayTextField(getStockInfoGrid2(), ":", 6, 7, fg, bg);
			compare.displayTextField(getStockInfoGrid2(), "Hair cut Rate", 6, 9, fg, bg);
			compare.displayTextField(getStockInfoGrid2(), ":", 6, 10, fg, bg);
		}
	}

	public boolean isShow2Page() {
		return show2Page;
	}

	public boolean isShowStockRoom() {
		return ShowStockRoom;
	}

	/**
	 * main entrypoint - starts the part when it is run as an application
	 * 
	 * @param args
	 *            java.lang.String[]
	 */
	public static void main(java.lang.String[] args) {
		// Opens the panel in a plain frame with no screen attached. After the frame is shown its
		// insets are known, so it is enlarged to keep the panel's own size inside the borders.
		try {
			java.awt.Frame frame;
			frame = new java.awt.Frame();
			StockInformationPanel aStockInformationPanel;
			aStockInformationPanel = new StockInformationPanel();
			frame.add("Center", aStockInformationPanel);
			frame.setSize(aStockInformationPanel.getSize());
			frame.addWindowListener(new java.awt.event.WindowAdapter() {
				@Override
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				}
			});
			frame.show();
			java.awt.Insets insets = frame.getInsets();
			frame.setSize(frame.getWidth() + insets.left + insets.right,
					frame.getHeight() + insets.top + insets.bottom);
			frame.setVisible(true);
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of com.fs.fisweb.base.BasePanel");
			exception.printStackTrace(System.out);
		}
	}

	/**
	 * Each flag keeps its current value as the default when the property is missing. getScreen
	 * must not be null here.
	 */
	private void manageParameters() {
		setShow2Page(Parameter.getParameterBoolean(getScreen().getPropertiesScreen(), "show2Page", isShow2Page()));
		setShowStockRoom(
				Parameter.getParameterBoolean(getScreen().getPropertiesScreen(), "ShowStockRoom", isShowStockRoom()));
		setVaxStyle(Parameter.getParameterBoolean(getScreen().getPropertiesScreen(), "VaxStyle", isVaxStyle()));
	}

	/**
	 * Empties the stock-room slot. setSecSymbol fills slot 2 only when logged in with
	 * ShowStockRoom set, so without this call a request made for an earlier symbol stays in place.
	 */
	public void resetmessageARM() {
		changeMessage(2, null);
	}

	/**
	 * Sets the panel height from the grid heights: name row plus the second grid when show2Page is
	 * false, or all three grids when it is true. The width is always taken from the first info
	 * grid.
	 */
	@Override
	public void resize() {
		if (isShow2Page() == false) {
			setSize(getStockInfoGrid1().getSize().width,
					getStockGrid().getSize().height + getStockInfoGrid2().getSize().height);
		} else {
			setSize(getStockInfoGrid1().getSize().width, getStockGrid().getSize().height
					+ getStockInfoGrid1().getSize().height + getStockInfoGrid2().getSize().height);
		}
	}

	/**
	 * Refreshes prevFlag only when the symbol is known, so callers that read getPrevFlag
	 * afterwards may get the previous value.
	 */
	private void setDataValue() {
		Securities sec = SecuritiesTable.getSecBySymbol(getSecSymbol());
		if (sec == null) {
			return;
		}
		prevFlag = SecurityFunction.getSecurityFlag(getSecSymbol(), false);
	}

	public void setPrevFlag(String newPrevFlag) {
		prevFlag = newPrevFlag;
	}

	/**
	 * Applied to all three grids together, so that a batch of cell writes shows up at once.
	 */
	@Override
	public void setRepaint(boolean r) {
		getStockGrid().setRepaint(r);
		getStockInfoGrid1().setRepaint(r);
		getStockInfoGrid2().setRepaint(r);
	}

	/**
	 * Switching to a new symbol clears all values before the lookup. An unknown symbol therefore
	 * leaves blank grids and unchanged message slots.
	 */
	public void setSecSymbol(String newSecSymbol) {

		// nothing to do when the symbol has not changed
		if (Compare.symbolEquals(secSymbol, newSecSymbol)) {
			return;
		}

		secSymbol = newSecSymbol;
		clear();

		Securities sec = SecuritiesTable.getSecBySymbol(getSecSymbol());
		if (sec == null) {
			return;
		}

		setDataValue();
		// Also replaces the slot-0 sector request through setSectorNumber.
		setSectorNumber(sec.getSectorRefNumber());
		// Slot 1 carries the request for the security's R02 updates.
		changeMessage(1, generateA02(getSecSymbol()));

		// Both conditions must hold. Otherwise slot 2 keeps whatever it held before, and
		// resetmessageARM is what empties it.
		if (MsgManager.getInstance().getApplet().isLogin() == true && isShowStockRoom() == true) {
			changeMessage(2, generateARM());
		}

		java.awt.Color foreColor = getForeground("FORE9");
		java.awt.Color backColor = getBackground("FORE9");

		// The name is shown right away from the securities table, without waiting for any reply.
		compare.setText(sec.getSecName());
		compare.displayField(getStockGrid(), 0, 2, foreColor, backColor);
	}

	/**
	 * Each call swaps the slot-0 request, even when the number is unchanged.
	 */
	public void setSectorNumber(long newSectorNumber) {
		sectorNumber = newSectorNumber;
		changeMessage(0, generateASI(sectorNumber));
	}

	public void setShow2Page(boolean newShow2Page) {
		show2Page = newShow2Page;
	}

	public void setShowStockRoom(boolean newShowStockRoom) {
		ShowStockRoom = newShowStockRoom;
	}

	/**
	 * Handles sector data. A null argument or unknown symbol leaves the row untouched. Otherwise
	 * the name cell is always rewritten, but only RSI updates for the panel's current sector fill
	 * cells 5 to 7.
	 */
	public void setStockGridValue(SectorData std) {
		java.awt.Color foreColor = getForeground("FORE9");
		java.awt.Color backColor = getBackground("FORE9");

		if (std == null)
			return;
		Securities sec = SecuritiesTable.getSecBySymbol(getSecSymbol());
		if (sec == null) {
			return;
		}

		compare.setSec(sec);

		compare.setText(sec.getSecName());
		compare.displayField(getStockGrid(), 0, 2, foreColor, backColor);

		double change = 0;
		// Sector data of any other message type stops here, after the name has been rewritten.
		if (std.getLastUpdatedMsgType().equalsIgnoreCase("RSI")) {
			Sector sector = SectorsTable.getSectorByNumber(std.getSectorRefNumber());
			// Drops updates for sectors other than the one set in setSecSymbol, and drops them
			// when the sector is missing from the table.
			if (sector == null || sector.getSectorRefNumber() != getSectorNumber()) {
				return;
			}

			// The change is computed only when an old index exists. For example, an index of
			// 1500.25 against an old value of 1490 gives 10.25. With an old value of 0 the change
			// stays 0 and cell 7 is left blank.
			if (std.getOldIndexValue() > 0) {
				change = std.getSetIndexValue() - std.getOldIndexValue();
			}

			compare.setText(sector.getSectorShort());
			compare.displayField(getStockGrid(), 0, 5, foreColor, backColor);
			// The comparison result is set before cells 6 and 7, which both use the three-argument
			// displayField and so share it.
			compare.compareU(std.getSetIndexValue(), std.getOldIndexValue());
			compare.setText(KnFormat.getDouble(std.getSetIndexValue(), true, sector.getDecInPrice()));
			compare.displayField(getStockGrid(), 0, 6);

			compare.setText((change == 0 ? "" : KnFormat.getIndex(change, sector.getDecInPrice())));
			compare.displayField(getStockGrid(), 0, 7);
		}
	}

	/**
	 * Fills the first info grid only for R02 messages of subtype 3, 7 or 8. Other messages, a null
	 * argument or an unknown symbol change nothing. Cells written right after a compare call use
	 * the short displayField; fixed cells pass the FORE9 colors.
	 */
	public void setStockInfoGrid1Value(SecurityData sd) {
		if (sd == null)
			return;

		Securities sec;
		java.awt.Color foreColor = getForeground("FORE9");
		java.awt.Color backColor = getBackground("FORE9");
		sec = SecuritiesTable.getSecBySymbol(getSecSymbol());
		if (sec == null) {
			return;
		}

		compare.setSec(sec);

		if (sd.getLastUpdatedMsgType().equalsIgnoreCase("R02")
				&& (sd.getLastUpdatedMsgSubType() == 3 || sd.getLastUpdatedMsgSubType() == 7
						|| sd.getLastUpdatedMsgSubType() == 8)) {
			// Prior is drawn with comparison turned off, and every later price is compared against
			// this close price.
			hasClosed = sec.getClosePrice() > 0;
			compare.notCompare();
			compare.setText(KnFormat.getPrice(sec.getClosePrice(), ' ', hasClosed, sec.getDecInPrice()));
			compare.displayField(getStockInfoGrid1(), 0, 2, foreColor, backColor);

			compare.compareU(sd.getProjClose(), sec.getClosePrice());
			compare.setText(KnFormat.getPrice(sd.getProjClose(), ' ', sd.getProjClose() > 0, sec.getDecInPrice()));
			compare.displayField(getStockInfoGrid1(), 0, 5);
			
			hasOpened = sd.getOpen1st() > 0;
			compare.compareU(sd.getOpen1st(), sec.getClosePrice());
			compare.setText(KnFormat.getPrice(sd.getOpen1st(), ' ', hasOpened, sec.getDecInPrice()));
			compare.displayField(getStockInfoGrid1(), 0, 8);
			
			// The second open reuses hasOpened, so after this line the field reflects Open2 and no
			// longer the first open.
			double Open2 = sd.getOpen2nd();
			hasOpened = Open2 > 0;
			compare.compareU(Open2, sec.getClosePrice());
			compare.setText(KnFormat.getPrice(Open2, ' ', hasOpened, sec.getDecInPrice()));
			compare.displayField(getStockInfoGrid1(), 0, 11);
			
			// High and Low are formatted with the trade test rather than their own values, so both
			// follow whether any sale has happened.
			hasTraded = sd.getLastSale() > 0;
			if (isVaxStyle() == true) {
				compare.compareTVax(sd.getHigh(), sec.getClosePrice(), false);
			} else {
				compare.compareU(sd.getHigh(), sec.getClosePrice());
			}
			compare.setText(KnFormat.getPrice(sd.getHigh(), ' ', hasTraded, sec.getDecInPrice()));
			compare.displayField(getStockInfoGrid1(), 1, 2);
			
			if (isVaxStyle() == true) {
				compare.compareTVax(sd.getLow(), sec.getClosePrice(), false);
			} else {
				compare.compareU(sd.getLow(), sec.getClosePrice());
			}
			compare.setText(KnFormat.getPrice(sd.getLow(), ' ', hasTraded, sec.getDecInPrice()));
			compare.displayField(getStockInfoGrid1(), 1, 5);
			
			compare.compareU(sd.getSETAvgPrice(), sec.getClosePrice());
			// A zero average gives an empty cell. Otherwise the number of decimal places comes
			// from getAvgDecInPriceShrink for this security.
			compare.setText(sd.getSETAvgPrice() == 0 ? ""
					: KnFormat.getDouble(sd.getSETAvgPrice(),
							KnFormat.getAvgDecInPriceShrink(sd.getSETAvgPrice(), sec.getSecNumber()), hasTraded, false,
							' '));
			compare.displayField(getStockInfoGrid1(), 1, 8);
			
			String Marginrate = KnFormat.getLong(sd.getMargin_rate(), true);
			String TSFC = KnFormat.getLong(sd.getMargin_rate_TSFC(), true);
			String temp = "";
			// Joins the two rates, using whichever is non-empty. With texts 50 and 60 the cell
			// shows 50%/60%; with only 50 it shows 50%; with only 60 it shows /60%; with neither
			// it stays empty.
			if (Marginrate.equals("") && !(TSFC.equals(""))) {
				temp = "/" + TSFC + "%";
			} else if (!(Marginrate.equals("")) && TSFC.equals("")) {
				temp = Marginrate + "%";
			} else if (!Marginrate.equals("") && !TSFC.equals("")) {
				temp = Marginrate + "%/" + TSFC + "%";
			}
			compare.setText(temp);
			compare.displayField(getStockInfoGrid1(), 1, 11, foreColor, backColor);
			
			if (isVaxStyle() == true) {
				compare.compareTVax(sec.getFloor(), sec.getClosePrice(), false);
			} else {
				// Without VaxStyle, the floor is compared with the fixed pair -1.0 and 0.0 rather
				// than with its own price.
				compare.compareU(-1.0, 0.0);
			}
			compare.setText(KnFormat.getPrice(sec.getFloor(), ' ', sec.getDecInPrice()));
			compare.displayField(getStockInfoGrid1(), 2, 2);
			
			if (isVaxStyle() == true) {
				compare.compareTVax(sec.getCeiling(), sec.getClosePrice(), false);
			} else {
				compare.compareU(sec.getCeiling(), sec.getClosePrice());
			}
			compare.setText(KnFormat.getPrice(sec.getCeiling(), ' ', sec.getDecInPrice()));
			compare.displayField(getStockInfoGrid1(), 2, 5);
			
			// The spread is looked up at the last sale price, or at the close when nothing has
			// traded. For example, a last sale of 0 and a close of 12.5 use 12.5.
			double price = sd.getLastSale();
			if (price <= 0) {
				price = sec.getClosePrice();
			}
			compare.setText(KnFormat.getDouble(SecurityFunction.getSpread(price, getSecSymbol()), sec.getDecInPrice()));
			compare.displayField(getStockInfoGrid1(), 2, 8, foreColor, backColor);
			
			compare.setText(sec.getSecType());
			compare.displayField(getStockInfoGrid1(), 2, 11, foreColor, backColor);
			
			// Rows 3 and 4 show deals, volume and value from the main board and then from the
			// big-lot board. Row 5 shows odd-lot volume and value.
			compare.setText(KnFormat.getDouble(sd.getTotalTrades().getMainBoard(), 0));
			compare.displayField(getStockInfoGrid1(), 3, 2, foreColor, backColor);
			
			compare.setText(KnFormat.getDouble(sd.getTotalShares().getMainBoard(), 0));
			compare.displayField(getStockInfoGrid1(), 3, 5, foreColor, backColor);
			
			compare.setText(KnFormat.getDouble(sd.getTotalValue().getMainBoard(), 0));
			compare.displayField(getStockInfoGrid1(), 3, 8, foreColor, backColor);
			
			compare.setText(KnFormat.getDouble(sec.getBoardLot(), 0, true));
			compare.displayField(getStockInfoGrid1(), 3, 11, foreColor, backColor);
			
			compare.setText(KnFormat.getLong(sd.getTotalTrades().getBigLotBoard(), 0));
			compare.displayField(getStockInfoGrid1(), 4, 2, foreColor, backColor);
			
			compare.setText(KnFormat.getDouble(sd.getTotalShares().getBigLotBoard(), 0));
			compare.displayField(getStockInfoGrid1(), 4, 5, foreColor, backColor);
			
			compare.setText(KnFormat.getDouble(sd.getTotalValue().getBigLotBoard(), 0));
			compare.displayField(getStockInfoGrid1(), 4, 8, foreColor, backColor);
			
			compare.setText(sec.getSDC());
			compare.displayField(getStockInfoGrid1(), 4, 11, foreColor, backColor);
			
			compare.setText(KnFormat.getDouble(sd.getTotalShares().getOddLotBoard(), 0));
			compare.displayField(getStockInfoGrid1(), 5, 2, foreColor, backColor);
			
			compare.setText(KnFormat.getDouble(sd.getTotalValue().getOddLotBoard(), 0));
			compare.displayField(getStockInfoGrid1(), 5, 5, foreColor, backColor);
			
			// Shows the flag cached by setDataValue, which ran during setSecSymbol or the last
			// snapshot, not this message.
			compare.setText(getPrevFlag());
			compare.displayField(getStockInfoGrid1(), 5, 8, foreColor, backColor);
			switch (sec.getStatus()) {
			case 'A':
				compare.setText(("Active").toUpperCase());
				break;
			case 'D':
				compare.setText(("Delisted").toUpperCase());
				break;
			case 'I':
				compare.setText(("Issued").toUpperCase());
				break;
			case 'S':
				compare.setText(("Suspended").toUpperCase());
				break;
			default:
				compare.setText("");
			}
			compare.displayField(getStockInfoGrid1(), 5, 11, foreColor, backColor);
		}
	}

	/**
	 * Writes the second-grid cells that come from the security record itself. The two room cells
	 * in column 8 and the row-6 stock-room cells are left to the other setters. An exception here
	 * is logged and ends the rest of the writes.
	 */
	private void displayGrid2FromSec(Securities sec) {
		if (sec == null) {
			return;
		}
		java.awt.Color foreColor = getForeground("FORE9");
		java.awt.Color backColor = getBackground("FORE9");

		try {
			compare.setText(KnFormat.getDouble(sec.getParValue(), sec.getDecInPrice(), true, false, ' '));
			compare.displayField(getStockInfoGrid2(), 0, 2);

			compare.setText(sec.getMarketID());
			compare.displayField(getStockInfoGrid2(), 0, 5);

			// Paid-up shares (0,8) and exercise type (1,8) always show N/A.
			compare.setText("N/A");
			compare.displayField(getStockInfoGrid2(), 0, 8);
				
			compare.setText(sec.getClientID());
			compare.displayField(getStockInfoGrid2(), 0, 11, foreColor, backColor);
				
			compare.setText(sec.getSplit());
			compare.displayField(getStockInfoGrid2(), 1, 2);

			compare.setText(sec.getBrokerDS());
			compare.displayField(getStockInfoGrid2(), 1, 5, foreColor, backColor);

			compare.setText("N/A");
			compare.displayField(getStockInfoGrid2(), 1, 8);

			compare.setText(sec.getBenefit());
			compare.displayField(getStockInfoGrid2(), 1, 11, foreColor, backColor);

			// The ExDiv cell shows D only for a D benefit code, and is blank otherwise.
			if (sec.getBenefit() == 'D') { // Dividend
				compare.setText("D");
			} else {
				compare.setText("");
			}
			compare.displayField(getStockInfoGrid2(), 2, 2);

			// A suspend code of L is shown as a blank.
			compare.setText(sec.getSuspend() == 'L' ? ' ' : sec.getSuspend());
			compare.displayField(getStockInfoGrid2(), 2, 5, foreColor, backColor);

			compare.setText(sec.isNonCompliance() ? "NC" : "");
			compare.displayField(getStockInfoGrid2(), 2, 8);

			compare.setText(sec.getMeeting());
			compare.displayField(getStockInfoGrid2(), 2, 11, foreColor, backColor);

			compare.setText(sec.getDelist());
			compare.displayField(getStockInfoGrid2(), 3, 2);

			compare.setText(sec.getNotice());
			compare.displayField(getStockInfoGrid2(), 3, 5, foreColor, backColor);

			compare.setText(sec.isStabilization() ? "Y" : "N");
			compare.displayField(getStockInfoGrid2(), 3, 11, foreColor, backColor);

			compare.setText(sec.getDesignated());
			compare.displayField(getStockInfoGrid2(), 4, 2);

			// The halt cell is derived from the symbol through SecurityFunction, not from a field
			// of the record.
			compare.setText(SecurityFunction.getSecurityHaltFlag(sec.getSecSymbol()));
			compare.displayField(getStockInfoGrid2(), 4, 5, foreColor, backColor);
			
			// Allow codes 1, 2 and 3 become Y, S and N through Flagallow.
			compare.setText(Flagallow(sec.getAllowNVDR()));
			compare.displayField(getStockInfoGrid2(), 5, 2);
				
			compare.setText(Flagallow(sec.getAllowTTF()));
			compare.displayField(getStockInfoGrid2(), 5, 5);

			compare.setText(sec.isAllowShortSell() ? "Y" : "N");
			compare.displayField(getStockInfoGrid2(), 5, 8, foreColor, backColor);
				
			compare.setText(sec.isAllowShortSellNVDR() ? "Y" : "N");
			compare.displayField(getStockInfoGrid2(), 5, 11, foreColor, backColor);
				
		} catch (Exception e) {
			IFisSystem.println("StockInformationPanel Exception : displayGrid2FromSec");
			IFisSystem.println(e);
		}
	}
	
	/**
	 * The FORE9 colors are pushed into compare before any check, so they change even when the
	 * message is then ignored. Only R02 subtypes 4 and 7 fill the grid. Subtype 7 also fills the
	 * first grid, so one such message refreshes both.
	 */
	public void setStockInfoGrid2Value(SecurityData sd) {
		java.awt.Color foreColor = getForeground("FORE9");
		java.awt.Color backColor = getBackground("FORE9");
		compare.setBackground(backColor);
		compare.setForeground(foreColor);
		if (sd == null) {
			return;
		}

		Securities sec = SecuritiesTable.getSecBySymbol(getSecSymbol());
		if (sec == null) {
			return;
		}
		compare.setSec(sec);

		if (!sd.getLastUpdatedMsgType().equalsIgnoreCase("R02")) {
			return;
		}
		
		if (sd.getLastUpdatedMsgSubType() == 4
				|| sd.getLastUpdatedMsgSubType() == 7) {

			displayGrid2FromSec(sec);

			// The TTF and TDR room cells are the only second-grid values taken from the message
			// rather than from the security record.
			compare.setText(KnFormat.getDouble(sd.getTTFCurrentRoom(), 0));
			compare.displayField(getStockInfoGrid2(), 3, 8);
					
			compare.setText(KnFormat.getDouble(sd.getTDRCurrentRoom(), 0));
			compare.displayField(getStockInfoGrid2(), 4, 8);
					
			if (isShowStockRoom() == true) {
				// Grade and margin rate text are joined with no separator into the Grade cell (row
				// 6, value column 5).
				String SecGrade = "" + sd.getSec_grade();
				String Marginrate = KnFormat.getLong(sd.getMargin_rate(), true);
				compare.setText(SecGrade + Marginrate);
				compare.displayField(getStockInfoGrid2(), 6, 5);
			}
		}
	}

	/**
	 * Maps 1 to Y, 2 to S and 3 to N. Any other character is returned unchanged.
	 */
	private char Flagallow(char Allow) {
		switch (Allow) {
			case '1':
				Allow = 'Y';
				break;
			case '2':
				Allow = 'S';
				break;
			case '3':
				Allow = 'N';
				break;
		}
		return Allow;
	}

	/**
	 * Writes cap stock, day-after-day and haircut rate into row 6 at columns 2, 8 and 11. rrm must
	 * not be null; update checks for null and for a matching symbol before calling here.
	 */
	public void setStockRoomValue(RRM rrm) {
		java.awt.Color foreColor = getForeground("FORE9");
		java.awt.Color backColor = getBackground("FORE9");
		compare.setBackground(backColor);
		compare.setForeground(foreColor);

		Securities sec = SecuritiesTable.getSecBySymbol(getSecSymbol());
		if (sec == null) {
			return;
		}
		compare.setSec(sec);

		compare.setText(KnFormat.getLong(rrm.getCapStock()));
		compare.displayField(getStockInfoGrid2(), 6, 2);
		// The haircut rate uses the security's price decimal places.
		compare.setText(KnFormat.getDouble(rrm.getPCHairCut(), sec.getDecInPrice()));
		compare.displayField(getStockInfoGrid2(), 6, 11);
		compare.setText(KnFormat.getLong(rrm.getHairCutDay()));
		compare.displayField(getStockInfoGrid2(), 6, 8);
	}

	/**
	 * Only toggles visibility and leaves the first grid where it was.
	 */
	public void showStockInfoGrid1() {
		getStockInfoGrid1().setVisible(true);
		getStockInfoGrid2().setVisible(false);
	}

	/**
	 * Moves the second grid into the first grid's single-page spot right under the name row, then
	 * swaps which of the two is visible.
	 */
	public void showStockInfoGrid2() {
		getStockInfoGrid2().setLocation(getStockGrid().getLocation().x,
				getStockGrid().getLocation().y + getStockGrid().getSize().height);
		getStockInfoGrid1().setVisible(false);
		getStockInfoGrid2().setVisible(true);
	}

	/**
	 * BASE1 colors are applied to all grids on every message, even when no symbol is set. Each
	 * parse yields null for messages of another kind, and every setter ignores null, so one
	 * message fills at most the sections it matches.
	 */
	@Override
	public void update(Observable msg) {
		java.awt.Color fg = getForeground("BASE1");
		java.awt.Color bg = getBackground("BASE1");
		getStockGrid().setBackground(bg);
		getStockGrid().setForeground(fg);
		getStockInfoGrid1().setBackground(bg);
		getStockInfoGrid1().setForeground(fg);
		getStockInfoGrid2().setBackground(bg);
		getStockInfoGrid2().setForeground(fg);

		Securities sec = SecuritiesTable.getSecBySymbol(getSecSymbol());
		if (sec == null) {
			return;
		}
		compare.setSec(sec);

		SecurityData sd = SecurityData.parse(msg);
		SectorData std = SectorData.parse(msg);
		RRM rrm = RRM.parse(msg);

		setRepaint(false);
		// Stock-room replies are used only when their symbol matches the shown security, ignoring
		// case.
		if (rrm != null && rrm.getSymbol().equalsIgnoreCase(sec.getSecSymbol())) {
			setStockRoomValue(rrm);
		}
		setStockGridValue(std);
		setStockInfoGrid1Value(sd);
		setStockInfoGrid2Value(sd);
		setRepaint(true);
	}

	@Override
	public void updateBsctByTime(Object[] updatedBsctObj) {
	}

	/**
	 * Scans snapshot records for the non-odd-lot record whose trimmed symbol matches the panel's
	 * symbol, ignoring case, and refreshes the cells that can change between messages. Because the
	 * try surrounds the whole loop, an exception ends the scan for any remaining entries.
	 */
	@Override
	public void updateBsctSometimes(Object[] updatedBsctObj) {
		if (updatedBsctObj == null) {
			return;
		}

		if (StringUtils.blank(getSecSymbol())) {
			return;
		}

		try {
			for (int i = 0; i < updatedBsctObj.length; i++) {

				Securities sec = Securities.parse(updatedBsctObj[i]);

				if (sec != null && (!sec.isOddLot()) && sec.getSecSymbol().trim().equalsIgnoreCase(getSecSymbol().trim())) {
					java.awt.Color foreColor = getForeground("FORE9");
					java.awt.Color backColor = getBackground("FORE9");
					compare.setSec(sec);
					
					if (isVaxStyle() == true) {
						compare.compareTVax(sec.getFloor(), sec.getClosePrice(), false);
					} else {
						compare.compareU(-1.0, 0.0);
					}
					compare.setText(KnFormat.getPrice(sec.getFloor(), ' ', sec.getDecInPrice()));
					compare.displayField(getStockInfoGrid1(), 2, 2);
					
					if (isVaxStyle() == true) {
						compare.compareTVax(sec.getCeiling(), sec.getClosePrice(), false);
					} else {
						compare.compareU(sec.getCeiling(), sec.getClosePrice());
					}
					compare.setText(KnFormat.getPrice(sec.getCeiling(), ' ', sec.getDecInPrice()));
					compare.displayField(getStockInfoGrid1(), 2, 5);
					
					// Re-reads the flag first so that the Flag cell shows current data rather than
					// what was cached at setSecSymbol.
					setDataValue();
					compare.setText(getPrevFlag());
					compare.displayField(getStockInfoGrid1(), 5, 8, foreColor, backColor);
					
					switch (sec.getStatus()) {
					case 'A':
						compare.setText(("Active").toUpperCase());
						break;
					case 'D':
						compare.setText(("Delisted").toUpperCase());
						break;
					case 'I':
						compare.setText(("Issued").toUpperCase());
						break;
					case 'S':
						compare.setText(("Suspended").toUpperCase());
						break;
					default:
						compare.setText("");
					}
					compare.displayField(getStockInfoGrid1(), 5, 11, foreColor, backColor);
					// Rewrites the record-based second-grid cells from this snapshot record, not
					// from the securities table.
					displayGrid2FromSec(sec);
				}
			}
		} catch (Exception e) {
			IFisSystem.println("Exception StockInfomationPanel : updateBsctSometimes");
		}
	}

	public void setVaxStyle(boolean vaxStyle) {
		this.vaxStyle = vaxStyle;
	}

	public boolean isVaxStyle() {
		return vaxStyle;
	}
}
