/*
 * Lists every security that carries one chosen status flag. The grid is laid out as four
 * side-by-side tables, each four columns wide (spacer, symbol, spacer, date), and the result is
 * shown a page at a time. getNextSecurity scans the securities table by number and keeps the
 * matches in StockVector, asking for quotes on securities not yet updated. It then hands the list
 * to paintText, which fills the tables column by column for the current page and blanks the rest
 * through clearGrid. setNextPage and setPrevPage move pageNo within the bounds computed by
 * findTotalPage and repaint. initScreenVariable must run before any scan, since it supplies the
 * flag names and the screen whose row counts decide whether painting happens.
 */
package com.fs.fisweb.market.screen.component;

import com.fs.fisweb.base.BasePanel;
import com.fs.fisweb.base.MessageBase;
import com.fs.fisweb.market.data.Securities;
import com.fs.fisweb.market.data.SecuritiesTable;
import com.fs.fisweb.market.data.StockStatus;
import com.fs.fisweb.market.msg.sec_info.AQS;
import com.fs.fisweb.market.screen.SStockStatusScreen;
import com.fs.fisweb.utils.FieldsList;
import com.fs.fisweb.utils.KNDate;
import com.fs.fisweb.utils.Parameter;
import com.scs.awt.ScsGrid;

import java.awt.Font;
import java.awt.Frame;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Observable;
import java.util.Vector;

public class StockStatusPanel extends BasePanel
{
	private ScsGrid ivjStockStatusGrid = null;
	/**
	 * Index into FlagNum of the status being listed. getNextSecurity and getStatusDate both switch
	 * on it, so findFlagIndex must set it before either runs.
	 */
	private int FlagIndex = 0;
	private String[] FlagNum;
	private int max_security;	
	/**
	 * Scratch reference reused for each security examined in the scan loop.
	 */
	private Securities s;
	private StockStatus sta;
	/**
	 * Rows per table; 9 rows times tableCount 4 gives 36 securities per page.
	 */
	private int numberOfRow = 9;
	private SStockStatusScreen stockStatusScreen;
	public Vector StockVector;
	private int totalPage = 1;
	private int pageNo  = 1;
	/**
	 * Number of side-by-side tables. Symbol columns sit at 1, 5, 9, 13 and date columns at 3, 7,
	 * 11, 15, matching the sixteen column specs of the grid.
	 */
	private int tableCount = 4;
	/**
	 * -1 is only the fallback passed to the WindowStyle parameter lookup.
	 */
	private int winStyle = -1;
/**
 * Builds the grid and adds it to the panel through initialize.
 */
public StockStatusPanel() {
	super();
	initialize();
}
/**
 * @param layout java.awt.LayoutManager
 */
public StockStatusPanel(java.awt.LayoutManager layout) {
	// Does not call initialize, so this constructor does not add the grid to the panel; the grid
	// is still created lazily on first use.
	super(layout);
}
/**
 * Both message checks return false for every status and message.
 */
protected boolean checkCancelMessage(int status, MessageBase msg) {
	return false;
}
protected boolean checkRequestMessage(int status, MessageBase msg) {
	return false;
}
public void clear() {
}
/**
 * Blanks the symbol and date cells from the given row of table numtbl to the end of the grid.
 */
public void clearGrid(int ind,int row, int numtbl) {
	setRepaint(false);	
 	// Columns are offset by four per table, so numtbl 3 gives symbol column 9 and date column 11.
 	int colStock = 1;
 	int colDate = 3;
 	if (numtbl > 1) {
 		colStock += (4*(numtbl-1));
 		colDate	 += (4*(numtbl-1));
 	}
 	// Walks down the current table from row ind; when ind reaches row it wraps to the top of the
 	// next table. The loop ends after table tableCount, so numtbl 5 (a full page) clears nothing.
 	while (numtbl <= tableCount) {
			getStockStatusGrid().setGridCell(ind,colStock,null);
	 		getStockStatusGrid().setGridCell(ind,colDate,null);
			ind++;
			if (ind==row) {
		 		ind=0;
		 		numtbl++;
		   		colStock+=4;
		   		colDate+=4;

				} //if row
		} //while
	setRepaint(true);		 				
}
public void findFlagIndex(String str) {
	// Matching is case-insensitive, and pushing count past the end stops at the first match. When
	// nothing matches, FlagIndex keeps its previous value. A null str or a FlagNum not yet set
	// throws NullPointerException.
	for (int count = 0; count < FlagNum.length; count++)
		if (str.equalsIgnoreCase(FlagNum[count])) {
	  		FlagIndex = count;
	  		count = FlagNum.length+1;
  		}

}
public int findTotalPage(Vector vec,int row) {
	int total = 1;
	int remain = 0;
	// One page holds row*tableCount securities. With row 9, 40 securities give 1 full page plus a
	// remainder of 4, so 2 pages; 36 give exactly 1. An empty list gives 0 with no remainder and
	// is raised to 1, so there is always at least one page.
	total = vec.size()/(row*tableCount);
	remain= vec.size()%(row*tableCount);
	if (remain>0)
		total++;
	else if (remain==0 && total==0)
		total=1;	
	return total;		
}
public void getNextSecurity (String str, int row) {
	// Resizes the grid first so that paintText wraps tables at the new row count.
	setNumberOfRow(row);
	// A new list on each call, so the result holds only the flag asked for now.
	StockVector = new Vector();
 	findFlagIndex(str);
 	int ind = 0;
 	max_security = SecuritiesTable.maxSecurity;
 	// Scans security numbers 1 up to SecuritiesTable.maxSecurity inclusive; numbers with no
 	// security return null and are skipped.
 	for (int secnr=1; secnr<=max_security; secnr++) {
		s = SecuritiesTable.getSecByNumber(secnr);
		if (s!=null){
		switch (FlagIndex) { //FlagIndex selects the status flag to list
				// Each case keeps securities whose field holds one code, and several cases test
				// the same field with different codes (designated D, F, Z; notice P, R; benefit D,
				// R, S, A, I, W, T, N). Each match requests a quote through sendAQS before being
				// added, except case 6.
				case 0:	if (s.getClientID() == 'Y') {
								sendAQS(s);
								StockVector.addElement(s);
							 }//if
					 	break;
				case 1: if (s.getDelist() == 'C') {
								sendAQS(s);
								StockVector.addElement(s);
							} //if C
					 	break;
				case 2: if (s.getDesignated() == 'D') {
								sendAQS(s);
								StockVector.addElement(s);
							 }//if D
					 	break;
				case 3: if (s.getDesignated() == 'F') {
								sendAQS(s);
								StockVector.addElement(s);
							 }//if F
					 	break;
				case 4: if (s.getHalt() == 'H') {
						    		sendAQS(s);
									StockVector.addElement(s);						
							 } //if H
					 	break;
				case 5: 
						if (s.getMeeting() == 'Y') {
						  		sendAQS(s);
								StockVector.addElement(s);									
							}//if Y
				 			break;
				case 6: 
						// News is kept for any non-blank value and, unlike the other cases, sends
						// no quote request.
						if (s.getNews() != ' ') {//not blank
								StockVector.addElement(s);					
							}
				 			break;
				case 7: if (s.getNotice() == 'P') {
						    		sendAQS(s);
									StockVector.addElement(s);									
							} //if P
					 	break;
				case 8: if (s.getNotice() == 'R') {
					    		sendAQS(s);
						StockVector.addElement(s);
							}//if R
					 	break;

				case 9: if (s.getSplit() == 'S') {
						    		sendAQS(s);
									StockVector.addElement(s);									
							}//if S
					 	break;

				case 10: if (s.getSuspend() == 'S') {
						    	sendAQS(s);
								StockVector.addElement(s);									
							}//if S
					 	break;


				case 11: if (s.getDesignated() == 'Z') {
						    		sendAQS(s);
									StockVector.addElement(s);									
							}//if Z
				 			break;
				case 12: if (s.getBenefit() == 'D') {
									sendAQS(s);
									StockVector.addElement(s);									
							} //if D
				 			break;
				case 13: if (s.getBenefit() == 'R') {
									sendAQS(s);			
									StockVector.addElement(s);									
									} //Right Issue
						break; 
				case 14: if (s.getBenefit() == 'S') {
									sendAQS(s);		 
									StockVector.addElement(s);									
							} //if S						
						break;
				case 15: if (s.getBenefit() == 'A') {
									sendAQS(s);		 
									StockVector.addElement(s);									
							} //if AGM 						
						break;
 				case 16: if (s.getBenefit() == 'I') {
									sendAQS(s);		 
									StockVector.addElement(s);									
							} //if interest 						
						break; 
 				case 17: if (s.getBenefit() == 'W') {
									sendAQS(s);		 
									StockVector.addElement(s);									
							}  						
						break; 
				case 18: if (s.getBenefit() == 'T') {
									sendAQS(s);		 
									StockVector.addElement(s);									
							}  						
						break; 
						
				case 19: if (s.getBenefit() == 'N') {
									sendAQS(s);		 
									StockVector.addElement(s);									
							}  						
						break; 
								
				} //switch
			}
		}	
		if (StockVector.size()==0) {
			
			}	
		setRepaint(false);	
		// Paints whatever page pageNo currently holds; this method does not reset it to 1.
		paintText(row,StockVector,pageNo);
		setRepaint(true);		 				
}
/**
 * @return int
 */
public int getNumberOfRow() {
	return numberOfRow;
}
/**
 * @return int
 */
public int getPageNo() {
	return pageNo;
}
private String getStatusDate(Securities sec) {
	// Stays empty for case 1 and for any index not listed here before the final formatting.
	String date = "";
	switch (FlagIndex) {
		case 0: date = sec.getClientIdDate();
			break;
		// The designated cases 2, 3 and 11 share one date field, as do the benefit cases 12 to 19.
		case 2: case 3: case 11: date = sec.getDesignateDate();
			break;
		case 4: date = sec.getHaltDate();
			break;
		case 5: date = sec.getMeetingDate();
			break;
		// Uses today's date rather than a field of the security. The date is formatted with
		// slashes, split on '/', and rejoined without separators when it yields three parts;
		// otherwise the slashed text is passed on.
		case 6: date = KNDate.toDD_MM_YY(new java.util.Date());
					String[] str = FieldsList.list(date, '/');
					if (str.length == 3) { 
						date = str[0] + str[1] + str[2];
					}
			break;
		case 7: date = sec.getNoticeDate();
			break;
		case 8: date = sec.getNoticeDate();
			break;
		case 9: date = sec.getSplitDate();
			break;
		case 10: date = sec.getSuspendDate();
			break;
		case 12: case 13: case 14: case 15: case 16: case 17: case 18: case 19: date = sec.getBenefitDate();
			break;
	}
	return KNDate.toDD_MMM_YY(date);
}
/**
 * Return the StockStatusGrid property value.
 * @return com.scs.awt.ScsGrid
 */
private ScsGrid getStockStatusGrid() {
	// Created once on first call and reused. Any exception during setup goes to handleException,
	// which ignores it.
	if (ivjStockStatusGrid == null) {
		try {
			ivjStockStatusGrid = new ScsGrid();
			ivjStockStatusGrid.setName("StockStatusGrid");
			// Sixteen column specs, four per table: a narrow unlabelled column, SYMBOL, another
			// narrow one, then DATE. paintText and clearGrid rely on symbol and date sitting at
			// offsets 1 and 3 of each group.
			String[] param = new String[16];
			param[0] = "|CENTER|CENTER|24|false|true|false|VARIABLEWIDTH";
	 		param [1] = "SYMBOL|LEFT|CENTER|75|false|true|false|VARIABLEWIDTH";
			param[2] = "|CENTER|CENTER|15|false|true|false|VARIABLEWIDTH";			
	 		param [3] = "DATE|CENTER|CENTER|80|false|true|false|VARIABLEWIDTH";
			param[4] = "|CENTER|CENTER|20|false|true|false|VARIABLEWIDTH";
	 		param [5] = "SYMBOL|LEFT|CENTER|75|false|true|false|VARIABLEWIDTH";
			param[6] = "|CENTER|CENTER|15|false|true|false|VARIABLEWIDTH";
	 		param [7] = "DATE|CENTER|CENTER|80|false|true|false|VARIABLEWIDTH";
			param[8] = "|CENTER|CENTER|20|false|true|false|VARIABLEWIDTH";
	 		param [9] = "SYMBOL|LEFT|CENTER|75|false|true|false|VARIABLEWIDTH";
			param[10] = "|CENTER|CENTER|15|false|true|false|VARIABLEWIDTH";			
	 		param [11] = "DATE|CENTER|CENTER|80|false|true|false|VARIABLEWIDTH";
			param[12] = "|CENTER|CENTER|20|false|true|false|VARIABLEWIDTH";
	 		param [13] = "SYMBOL|LEFT|CENTER|75|false|true|false|VARIABLEWIDTH";
			param[14] = "|CENTER|CENTER|15|false|true|false|VARIABLEWIDTH";
	 		param [15] = "DATE|CENTER|CENTER|82|false|true|false|VARIABLEWIDTH";			

			ivjStockStatusGrid.setColumnSettings(param);
			ivjStockStatusGrid.setHeaderColor(java.awt.Color.yellow);
			ivjStockStatusGrid.setBounds(0, 0, 800, 280);
			ivjStockStatusGrid.setHeaderBackground(java.awt.Color.black);
			ivjStockStatusGrid.setBackground(java.awt.Color.white);
			ivjStockStatusGrid.setRowSelectBorder(true);
			ivjStockStatusGrid.setForeground(java.awt.Color.lightGray);
			ivjStockStatusGrid.setGridTextFont(new Font("dialog", Font.BOLD, 12));
			ivjStockStatusGrid.setHeaderFont(new Font("dialog", Font.BOLD, 12));
			// Initial row count only; setNumberOfRow replaces it on each scan.
			ivjStockStatusGrid.setNumberOfRows(11);
			ivjStockStatusGrid.setFont(new Font("dialog", Font.PLAIN, 12));
			ivjStockStatusGrid.setCellSelection(false);
			ivjStockStatusGrid.setGridTextColor(java.awt.Color.lightGray);
			ivjStockStatusGrid.setEnabled(false);
			// These calls override the background and foreground set above, and initScreenVariable
			// overrides them again with screen colours.
			ivjStockStatusGrid.setBackground(getBackground("BACK1"));
			ivjStockStatusGrid.setForeground(getBackground("BACK12"));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjStockStatusGrid;
}
/**
 * @return int
 */
public int getTotalPage() {
	return totalPage;
}
public int getWinStyle() {
	return winStyle;
}
/**
 * The exception parameter is not used.
 * @param exception java.lang.Throwable
 */
private void handleException(java.lang.Throwable exception) {
}
/**
 * Initializes the panel.
 */
private void initialize() {
	try {
		setName("StockStatusPanel");
		// The panel starts at 800x240; resize later matches it to the grid size.
		setSize(800, 240);	
		add(getStockStatusGrid(), getStockStatusGrid().getName());
	} catch (java.lang.Throwable ivjExc) {
		handleException(ivjExc);
	}
}
protected void initScreenVariable() {
	// The cast throws ClassCastException when the panel sits on any other screen type.
	stockStatusScreen = (SStockStatusScreen)getScreen();
	// Also supplies the stock status screen whose defaultRow and expandRow paintText compares
	// against, so this must run before any painting.
	FlagNum = stockStatusScreen.FlagNum;
	getStockStatusGrid().setGridTextColor(getBackground("BACK12"));
	getStockStatusGrid().setBackground(getBackground("FORE1"));

	getStockStatusGrid().setHeaderBackground(getBackground("TITLE1"));
	getStockStatusGrid().setHeaderColor(getForeground("TITLE1"));
	// The window style must be read before the next line applies it to the header effect.
	manageParameters();
	getStockStatusGrid().setHeaderEffect(getWinStyle());

}
/**
 * Starts the application.
 * @param args an array of command-line arguments
 */
public static void main(java.lang.String[] args) {
	// Standalone harness that shows the panel in a frame without calling initScreenVariable, so
	// only the empty grid appears.
	try {
		Frame frame = new Frame();
		StockStatusPanel aStockStatusPanel;
		aStockStatusPanel = new StockStatusPanel(); 
		frame.add("Center", aStockStatusPanel);
		frame.setSize(aStockStatusPanel.getSize());
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				System.exit(0);
			};
		});
		frame.show();
		// Insets are known only once the frame is shown, so the frame is grown afterwards to keep
		// the panel's full size inside the borders.
		java.awt.Insets insets = frame.getInsets();
		frame.setSize(frame.getWidth() + insets.left + insets.right, frame.getHeight() + insets.top + insets.bottom);
		frame.setVisible(true);
	} catch (Throwable exception) {
		System.err.println("Exception occurred in main() of com.fs.fisweb.base.BasePanel");
		exception.printStackTrace(System.out);
	}
}
private void manageParameters() {
		// Reads the screen's integer WindowStyle property, falling back to the current winStyle.
		setWinStyle(Parameter.getParameterInt(getScreen().getPropertiesScreen(), 
									"WindowStyle", getWinStyle()));
}
/**
 * Fills the grid tables column by column with the securities of the given page, then blanks the rest.
 */
public void paintText(int row, Vector stvec, int pagenum) {
		// Total pages are counted from StockVector, not from stvec.
		setTotalPage(findTotalPage(StockVector,row)); 				
		setRepaint(false);			
 		int ind = 0;
		int ind_s = 0;
 		int num = 1;
 		int colSymbol = 1;
 		int colDate = 3;
 		// Page 1 starts at index 0 and page n at (row*tableCount)*(n-1), so row 9, page 3 starts
 		// at 72. A page number below 1 also starts at 0.
 		if (pagenum ==1) 
 			ind = 0;
 		else if (pagenum >1)
 			ind=(row*tableCount)*(pagenum-1);
		
		// Only the screen's defaultRow and expandRow counts are painted; for any other row nothing
		// is written or cleared. Both branches run the same loop.
		if (row==stockStatusScreen.defaultRow) {
		 	// Fills the current table down to row, then wraps. With row 9, the page's tenth item
		 	// goes to row 0 of table 2, in columns 5 and 7. Stops at the list's end or after the
		 	// fourth table.
		 	while (ind <stvec.size() && num<=tableCount) {
				getStockStatusGrid().setGridCell(ind_s,colSymbol,((Securities)stvec.elementAt(ind)).getSecSymbol());
		 		getStockStatusGrid().setGridCell(ind_s,colDate,getStatusDate((Securities)stvec.elementAt(ind)));
				ind_s++;
				if (ind_s==row) {
			 		ind_s=0;
			 		num++;
			 		// num is at least 2 after the increment, so the columns always shift by four
			 		// here.
			 		if (num!=1) {
		 				colSymbol+=4;
		   	 			colDate+=4;
		   	 		}
				} //if row
				ind++;
		 	} //while
		 	// Blanks from the next free row to the end of the last table, so a shorter page does
		 	// not keep symbols from an earlier one.
		 	clearGrid(ind_s,row,num);		
		} else if (row==stockStatusScreen.expandRow) { 
		 	while (ind <stvec.size() && num<=tableCount) {
				getStockStatusGrid().setGridCell(ind_s,colSymbol,((Securities)stvec.elementAt(ind)).getSecSymbol());
		 		getStockStatusGrid().setGridCell(ind_s,colDate,getStatusDate((Securities)stvec.elementAt(ind)));				
				ind_s++;
				if (ind_s==row) {
			 		ind_s=0;
			 		num++;
			 		if (num!=1) {
		 				colSymbol+=4;
		   	 			colDate+=4;
		   	 		}
				} //if row
				ind++;
		 	} //while
		 	clearGrid(ind_s,row,num);		
		}		 			
		setRepaint(true);
	}	
public void resize() {
	setSize(getStockStatusGrid().getSize().width, getStockStatusGrid().getSize().height);
}
public void sendAQS(Securities s) {
	// Only securities not yet marked updated trigger a request. The AQS carries the symbol with
	// security number -1 and goes out through the applet's message manager.
	if (!s.isUpdated()) {
		AQS aqs = new AQS();
		aqs.setSecSymbol(s.getSecSymbol());
		aqs.setSecNumber(-1);
		getScreen().getApplet().getMsgM().send(aqs.getMsg());
		}	
}
public boolean setErrorMsg() {
	 // True when the last scan found nothing. Throws NullPointerException if getNextSecurity has
	 // not run yet, as StockVector is still null.
	 if (StockVector.size()==0){
	 	return true;
	 }
	return false;
}
public void setNextPage() {
	int page = getPageNo() + 1;
	// Stays on the last page; totalPage comes from the most recent paintText.
	if (page <= getTotalPage()) {
		setPageNo(page);
 		paintText(getNumberOfRow(),StockVector,getPageNo());
	} 
}
/**
 * @param newNumberOfRow int
 */
public void setNumberOfRow(int newNumberOfRow) {
	// Sets the grid's row count, refreshes it and fits the panel to the grid's new size.
	numberOfRow = newNumberOfRow;
	getStockStatusGrid().setNumberOfRows(numberOfRow);
	getStockStatusGrid().refresh();
	resize();
}
/**
 * @param newPageNo int
 */
public void setPageNo(int newPageNo) {
	pageNo = newPageNo;
}
public void setPrevPage() {
	int page = getPageNo() - 1;
	// Page 1 is the lower bound.
	if (page >= 1) {
		setPageNo(page);
 		paintText(getNumberOfRow(),StockVector,getPageNo());
	} 
}
public void setRepaint(boolean r) {
	getStockStatusGrid().setRepaint(r);	
}
/**
 * return StockStatus
 */
public StockStatus setStatusStock(String symbol, String date) {
	// The new object is also kept in sta, replacing any earlier one.
	sta = new StockStatus();
	sta.setStockSymbol(symbol);
	sta.setStockDate(date);
	return sta;
}
/**
 * @param newTotalPage int
 */
public void setTotalPage(int newTotalPage) {
	totalPage = newTotalPage;
}
/**
 * @param newWinStyle int
 */
public void setWinStyle(int newWinStyle) {
	winStyle = newWinStyle;
}
public void update(Observable msg) {
}
public void updateBsctByTime(Object[] updatedBsctObj) {
}
public void updateBsctSometimes(Object[] updatedBsctObj) {
}
}
