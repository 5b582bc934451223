/*
 * Builds the AQS master data request. It has no requester and no address.
 */
package com.fs.fisweb.market.msg.sec_info;

import com.fs.fisweb.base.MessageBase;
import com.fs.fisweb.utils.KnFormat;

/**
 * <AQS> The request for a security's master data, by symbol or by number.
 */
public class AQS extends MessageBase {
	private String secSymbol;
	private long secNumber;

	/**
	 * App ID 17 makes the message's first character 'A'.
	 */
	public AQS() {
		this.setAppID(17);
		this.setMsgType("AQS");
	}

	/**
	 * Builds 'A', then "AQS", the request type, the symbol at width 20 and the number at width 6.
	 * Unlike A02, fisUrl is not appended.
	 */
	public byte[] getMsg() {
		StringBuffer strMsg = new StringBuffer();
		strMsg.append((char) this.getAsciiAppID());
		strMsg.append(this.getMsgType());
		strMsg.append(this.getRequestType());
		strMsg.append(KnFormat.toString(this.getSecSymbol(), 20));
		strMsg.append(KnFormat.getLong(this.getSecNumber(), 6));
		return strMsg.toString().getBytes();
	}

	public long getSecNumber() {
		return secNumber;
	}

	public String getSecSymbol() {
		return secSymbol;
	}

	public void setSecNumber(long newSecNumber) {
		secNumber = newSecNumber;
	}

	public void setSecSymbol(String newSecSymbol) {
		secSymbol = newSecSymbol;
	}
}
