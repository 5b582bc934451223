package com.fs.fisweb.base;

import java.util.Observable;

/**
 * A message to or from the server. On the wire it starts with the application ID as one
 * character, then the three-character message type.
 */
public abstract class MessageBase extends Observable {
	public static final char REQUEST = 'R';
	public static final char REQUEST_DYNAMIC = 'D';
	public static final char CANCEL = 'C';

	private int appID;
	private String msgType;
	private int msgFlow;
	private BaseScreen requester;
	private String fisUrl = "";
	private char requestType = REQUEST;

	public MessageBase() {
	}

	public MessageBase(String rawData) {
		setAppID(rawData.charAt(0) - '0');
		setMsgType(rawData.substring(1, 4));
	}

	public int getAppID() {
		return appID;
	}

	/**
	 * The application ID as the character code that starts the message: 31 gives 'O'.
	 */
	public int getAsciiAppID() {
		return '0' + appID;
	}

	public String getFisUrl() {
		return fisUrl;
	}

	/**
	 * The header alone, for messages with no body; requests override it.
	 */
	public byte[] getMsg() {
		return ("" + (char) getAsciiAppID() + getMsgType()).getBytes();
	}

	public int getMsgFlow() {
		return msgFlow;
	}

	public String getMsgType() {
		return msgType;
	}

	public BaseScreen getRequester() {
		return requester;
	}

	public char getRequestType() {
		return requestType;
	}

	public void setAppID(int newAppID) {
		appID = newAppID;
	}

	public void setCancel() {
		requestType = CANCEL;
	}

	public void setFisUrl(String newFisUrl) {
		fisUrl = newFisUrl;
	}

	public void setMsgFlow(int newMsgFlow) {
		msgFlow = newMsgFlow;
	}

	public void setMsgType(String newMsgType) {
		msgType = newMsgType;
	}

	public void setRequest() {
		requestType = REQUEST;
	}

	public void setRequestDynamic() {
		requestType = REQUEST_DYNAMIC;
	}

	public void setRequester(BaseScreen newRequester) {
		requester = newRequester;
	}
}
