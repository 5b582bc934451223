/*
 * Builds the A02 request for one security's trading data. The client's address is taken from the
 * requesting screen when the message is constructed.
 */
package com.fs.fisweb.market.msg.sec_info;

import com.fs.fisweb.base.BaseScreen;
import com.fs.fisweb.base.MessageBase;
import com.fs.fisweb.utils.KnFormat;

/**
 * <A02> The request for one security's trading data, answered by R02 updates.
 */
public class A02 extends MessageBase {
	private long securNo;

	/**
	 * The source must have an applet, because its address is read here; a null source throws.
	 */
	public A02(BaseScreen source) {
		this.setAppID(17);
		this.setMsgType("A02");
		this.setRequester(source);
		this.setFisUrl(source.getApplet().getClientIPAddress());
	}

	/**
	 * Builds the line as 'A' (48 + 17), then "A02", the request type 'R', 'D' or 'C', the number
	 * at width 6, and the client address.
	 */
	public byte[] getMsg() {
		StringBuffer strMsg = new StringBuffer();
		strMsg.append((char) this.getAsciiAppID());
		strMsg.append(this.getMsgType());
		strMsg.append(this.getRequestType());
		strMsg.append(KnFormat.getLong(this.getSecurNo(), 6));
		strMsg.append(this.getFisUrl());
		return strMsg.toString().getBytes();
	}

	public long getSecurNo() {
		return securNo;
	}

	public void setSecurNo(long newSecurNo) {
		securNo = newSecurNo;
	}
}
