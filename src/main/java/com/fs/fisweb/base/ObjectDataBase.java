package com.fs.fisweb.base;

import java.util.Observable;

/**
 * Market data kept on the client; it remembers the type and subtype of the message that last
 * updated it.
 */
public class ObjectDataBase extends Observable {
	private String lastUpdatedMsgType = "";
	private int lastUpdatedMsgSubType;

	public int getLastUpdatedMsgSubType() {
		return lastUpdatedMsgSubType;
	}

	public String getLastUpdatedMsgType() {
		return lastUpdatedMsgType;
	}

	public void setLastUpdatedMsgSubType(int newLastUpdatedMsgSubType) {
		lastUpdatedMsgSubType = newLastUpdatedMsgSubType;
	}

	public void setLastUpdatedMsgType(String newLastUpdatedMsgType) {
		lastUpdatedMsgType = newLastUpdatedMsgType;
	}
}
