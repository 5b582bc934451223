/*
 * Builds the ARM stock-room request for one symbol. The constructor fixes application 31, the type
 * and the client address, and getMsg writes whatever symbol setSymbol last stored.
 */
package com.fs.fisweb.order.msg.order_web;

import com.fs.fisweb.base.BaseScreen;
import com.fs.fisweb.base.OrderMessageBase;
import com.fs.fisweb.utils.KnFormat;

/**
 * <ARM> The request for a security's stock room, answered by RRM.
 */
public class ARM extends OrderMessageBase {
	private String symbol;

	public ARM(BaseScreen source) {
		this.setAppID(31);
		this.setMsgType("ARM");
		this.setRequester(source);
		this.setFisUrl(source.getApplet().getClientIPAddress());
	}

	public byte[] getMsg() {
		StringBuffer strMsg = new StringBuffer();
		strMsg.append((char) this.getAsciiAppID());
		strMsg.append(this.getMsgType());
		strMsg.append(this.getRequestType());
		// The symbol is padded or cut to exactly 20 places, so "AAA" is followed by 17 spaces, and
		// a null symbol gives 20 spaces.
		strMsg.append(KnFormat.toString(this.getSymbol(), 20));
		strMsg.append(this.getFisUrl());
		return strMsg.toString().getBytes();
	}

	public String getSymbol() {
		return symbol;
	}

	public void setSymbol(String newSymbol) {
		symbol = newSymbol;
	}
}
