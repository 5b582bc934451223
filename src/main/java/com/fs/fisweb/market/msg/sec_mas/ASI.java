/*
 * Builds the ASI request for one sector's index as a flat byte message. The constructor fixes
 * application 17, the type, the requester and its client address. getMsg then lays the fields end
 * to end.
 */
package com.fs.fisweb.market.msg.sec_mas;

import com.fs.fisweb.base.BaseScreen;
import com.fs.fisweb.base.MessageBase;
import com.fs.fisweb.utils.KnFormat;

/**
 * <ASI> The request for a sector's index, answered by RSI updates.
 */
public class ASI extends MessageBase {
	private char sectorType;
	private long sectorNumber;

	public ASI(BaseScreen source, char newSectorType, long newSectorNumber) {
		this.setAppID(17);
		this.setMsgType("ASI");
		this.setRequester(source);
		this.setFisUrl(source.getApplet().getClientIPAddress());
		sectorType = newSectorType;
		sectorNumber = newSectorNumber;
	}

	/**
	 * There are no separators, so the receiver reads the fields by position: the application
	 * character, "ASI", the request type, the sector type, the sector number and the address.
	 */
	public byte[] getMsg() {
		StringBuffer strMsg = new StringBuffer();
		strMsg.append((char) this.getAsciiAppID());
		strMsg.append(this.getMsgType());
		strMsg.append(this.getRequestType());
		strMsg.append(sectorType);
		// getLong pads on the left but never cuts, so sector 7 gives "   7", while a five-digit
		// number would widen the field and shift the address.
		strMsg.append(KnFormat.getLong(sectorNumber, 4));
		strMsg.append(this.getFisUrl());
		return strMsg.toString().getBytes();
	}
}
