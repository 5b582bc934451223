package com.fs.fisweb.order.msg.order_web;

import com.fs.fisweb.base.OrderMessageBase;

/**
 * <Rov> The reply to an Oov order, for the screen that sent it.
 */
public class Rov extends OrderMessageBase {
	private int screenIndex;

	public Rov() {
		this.setAppID(31);
		this.setMsgType("Rov");
	}

	public int getScreenIndex() {
		return screenIndex;
	}

	public void setScreenIndex(int newScreenIndex) {
		screenIndex = newScreenIndex;
	}
}
