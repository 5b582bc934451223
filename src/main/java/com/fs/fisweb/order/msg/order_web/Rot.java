package com.fs.fisweb.order.msg.order_web;

import com.fs.fisweb.base.OrderMessageBase;

/**
 * <Rot> The reply to an Oot order.
 */
public class Rot extends OrderMessageBase {
	public Rot() {
		this.setAppID(31);
		this.setMsgType("Rot");
	}
}
