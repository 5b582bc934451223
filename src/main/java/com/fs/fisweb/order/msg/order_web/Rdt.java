/*
 * Carries the Rdt reply to an Odt order, holding the trader ID and order number set through its
 * setters, under application 31.
 */
package com.fs.fisweb.order.msg.order_web;

import com.fs.fisweb.base.OrderMessageBase;

/**
 * <Rdt> The reply to an Odt order.
 */
public class Rdt extends OrderMessageBase {
	private String traderID;
	private long orderNo;

	public Rdt() {
		this.setAppID(31);
		this.setMsgType("Rdt");
	}

	public long getOrderNo() {
		return orderNo;
	}

	public String getTraderID() {
		return traderID;
	}

	public void setOrderNo(long newOrderNo) {
		orderNo = newOrderNo;
	}

	public void setTraderID(String newTraderID) {
		traderID = newTraderID;
	}
}
