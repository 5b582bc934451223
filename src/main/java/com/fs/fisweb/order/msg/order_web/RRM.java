/*
 * Holds the RRM stock-room reply: the symbol with its cap stock, haircut percent and haircut day,
 * filled through the setters. parse narrows an Observable update to this type.
 */
package com.fs.fisweb.order.msg.order_web;

import com.fs.fisweb.base.OrderMessageBase;

import java.util.Observable;

/**
 * <RRM> The stock room of a security: cap stock, haircut percent and haircut day.
 */
public class RRM extends OrderMessageBase {
	private String symbol;
	private long capStock;
	private double PCHairCut;
	private long hairCutDay;

	public RRM() {
		this.setAppID(31);
		this.setMsgType("RRM");
	}

	/**
	 * Gives the argument cast to RRM when it is one, and null for anything else, null included, so
	 * callers must check the result.
	 */
	public static RRM parse(Observable msg) {
		return msg instanceof RRM ? (RRM) msg : null;
	}

	public long getCapStock() {
		return capStock;
	}

	public long getHairCutDay() {
		return hairCutDay;
	}

	public double getPCHairCut() {
		return PCHairCut;
	}

	public String getSymbol() {
		return symbol;
	}

	public void setCapStock(long newCapStock) {
		capStock = newCapStock;
	}

	public void setHairCutDay(long newHairCutDay) {
		hairCutDay = newHairCutDay;
	}

	public void setPCHairCut(double newPCHairCut) {
		PCHairCut = newPCHairCut;
	}

	public void setSymbol(String newSymbol) {
		symbol = newSymbol;
	}
}
