package com.fs.fisweb.order.msg.order_web;

import com.fs.fisweb.base.OrderMessageBase;

/**
 * <Rqt> The reply to an Oqt order.
 */
public class Rqt extends OrderMessageBase {
	public Rqt() {
		this.setAppID(31);
		this.setMsgType("Rqt");
	}
}
