/*
 * A security's trading figures for the day, filled through setters. The prices start at 0 and
 * sec_grade starts as a space. The totals of trades, shares and value are BoardValue objects
 * created with the object and handed out by reference, so callers set a board's figure on the
 * returned object. The type and subtype of the last message that updated it come from
 * ObjectDataBase.
 */
package com.fs.fisweb.market.data;

import com.fs.fisweb.base.ObjectDataBase;

import java.util.Observable;

/**
 * A security's trading of the day, as the R02 updates leave it.
 */
public class SecurityData extends ObjectDataBase {
	private double projClose;
	private double open1st;
	private double open2nd;
	private double lastSale;
	private double high;
	private double low;
	private double SETAvgPrice;
	private long margin_rate;
	private long margin_rate_TSFC;
	/**
	 * These have no setters, so each SecurityData keeps the same three BoardValue objects for its
	 * whole life.
	 */
	private BoardValue totalTrades = new BoardValue();
	private BoardValue totalShares = new BoardValue();
	private BoardValue totalValue = new BoardValue();
	private long TTFCurrentRoom;
	private long TDRCurrentRoom;
	/**
	 * A space means the grade is not set.
	 */
	private char sec_grade = ' ';

	/**
	 * Casts when msg is a SecurityData. For any other Observable, or for null, it returns null.
	 */
	public static SecurityData parse(Observable msg) {
		return msg instanceof SecurityData ? (SecurityData) msg : null;
	}

	public double getProjClose() {
		return projClose;
	}

	public double getOpen1st() {
		return open1st;
	}

	public double getOpen2nd() {
		return open2nd;
	}

	public double getLastSale() {
		return lastSale;
	}

	public double getHigh() {
		return high;
	}

	public double getLow() {
		return low;
	}

	public double getSETAvgPrice() {
		return SETAvgPrice;
	}

	public long getMargin_rate() {
		return margin_rate;
	}

	public long getMargin_rate_TSFC() {
		return margin_rate_TSFC;
	}

	public BoardValue getTotalTrades() {
		return totalTrades;
	}

	public BoardValue getTotalShares() {
		return totalShares;
	}

	public BoardValue getTotalValue() {
		return totalValue;
	}

	public long getTTFCurrentRoom() {
		return TTFCurrentRoom;
	}

	public long getTDRCurrentRoom() {
		return TDRCurrentRoom;
	}

	public char getSec_grade() {
		return sec_grade;
	}

	public void setProjClose(double newProjClose) {
		projClose = newProjClose;
	}

	public void setOpen1st(double newOpen1st) {
		open1st = newOpen1st;
	}

	public void setOpen2nd(double newOpen2nd) {
		open2nd = newOpen2nd;
	}

	public void setLastSale(double newLastSale) {
		lastSale = newLastSale;
	}

	public void setHigh(double newHigh) {
		high = newHigh;
	}

	public void setLow(double newLow) {
		low = newLow;
	}

	public void setSETAvgPrice(double newSETAvgPrice) {
		SETAvgPrice = newSETAvgPrice;
	}

	public void setMargin_rate(long newMargin_rate) {
		margin_rate = newMargin_rate;
	}

	public void setMargin_rate_TSFC(long newMargin_rate_TSFC) {
		margin_rate_TSFC = newMargin_rate_TSFC;
	}

	public void setTTFCurrentRoom(long newTTFCurrentRoom) {
		TTFCurrentRoom = newTTFCurrentRoom;
	}

	public void setTDRCurrentRoom(long newTDRCurrentRoom) {
		TDRCurrentRoom = newTDRCurrentRoom;
	}

	public void setSec_grade(char newSec_grade) {
		sec_grade = newSec_grade;
	}
}
