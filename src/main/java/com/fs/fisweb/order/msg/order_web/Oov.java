/*
 * Assembles the Oov order message. Setters fill the order fields, getMsg writes them in a fixed
 * order, and getMsgData returns an Rov carrying the same screen index. Kimeng mode, read from
 * IFisScreenParameter, sets the flow to 5 instead of 1 at construction. In getMsg it sends the
 * password where other modes send the check flag, account type and trustee ID, and it makes
 * getMsgData return null.
 */
package com.fs.fisweb.order.msg.order_web;

import com.fs.fisweb.base.BaseScreen;
import com.fs.fisweb.base.MessageBase;
import com.fs.fisweb.base.ObjectDataBase;
import com.fs.fisweb.base.OrderMessageBase;
import com.fs.fisweb.base.component.IFisScreenParameter;
import com.fs.fisweb.utils.KnFormat;
import com.fs.fisweb.utils.StringUtils;

/**
 * <p>
 * <Oov> 委託單據
 */
public class Oov extends OrderMessageBase {
	private long orderNo;

	private String traderID;

	private String price;

	private long volume;

	private long publish; // 揭露量

	private char board; // 交易版別

	private char serviceType; // 交易細別

	private String password; // 密碼

	private String AccID;

	/**
	 * Defaults to '1' and is written only outside Kimeng mode.
	 */
	private char Check_Vol_PR = '1';

	/**
	 * Starts at 0 and is the first field after the message type. getMsgData passes it on to the
	 * Rov.
	 */
	private int screenIndex = 0;
	
	/**
	 * Starts as empty text rather than null.
	 */
	private String trusteeID="";
	
	private char accountType = ' ';
	private String stockSym;
	private char side;
	
	public Oov() {
		this.setAppID(31);
		this.setMsgType("Oov");
		// The flow is 5 in Kimeng mode and 1 otherwise, decided once here.
		this.setMsgFlow(IFisScreenParameter.getSelf().isKimeng()? 5 : 1);
	}

	public Oov(BaseScreen source) {
		// Chains to the default constructor so app id, type and flow are set before the requester
		// and client IP address are recorded.
		this();
		this.setRequester(source);
		this.setFisUrl(source.getApplet().getClientIPAddress());
	}

	public Oov(String rawData) {
		super(rawData);
	}

	public boolean equals(MessageBase anotherMessage) {
		// Never matches any message.
		return false;
	}

	public String getAccID() {
		return AccID;
	}

	public char getBoard() {
		return this.board;
	}

	public char getCheck_Vol_PR() {
		return Check_Vol_PR;
	}

	public byte[] getMsg() {
		StringBuffer strMsg = new StringBuffer();
		strMsg.append((char) this.getAsciiAppID());
		strMsg.append(this.getMsgType());
		// The screen index is written with width 2, directly after the three-letter message type.
		strMsg.append(KnFormat.getLong(this.getScreenIndex(), 2));
		strMsg.append(KnFormat.toString(this.getTraderID(), 10));
		strMsg.append(KnFormat.getLong(this.getOrderNo(), 8));
		// The price text is formatted to width 13 as it was set, with no comma-cutting step.
		strMsg.append(KnFormat.toString(this.getPrice(), 13));
		// The volume is formatted to width 8, and any commas in that text are then removed.
		strMsg.append(StringUtils.removeChar(KnFormat.getLong(this.getVolume(), 8), ','));
		strMsg.append(KnFormat.getLong(this.getPublish(), 8));
		strMsg.append(this.getBoard());
		strMsg.append(this.getServiceType());
		// Kimeng mode writes a 10-character password. Other modes write the check flag, account
		// type and a 2-character trustee ID, 4 characters in all. With fields at their widths, the
		// two layouts therefore differ by 6 characters before the side.
		if(IFisScreenParameter.getSelf().isKimeng()){
			strMsg.append(KnFormat.toString(this.getPassword(), 10));
		}else{			
			strMsg.append(this.getCheck_Vol_PR());
			strMsg.append(this.getAccountType());
			strMsg.append(KnFormat.toString(this.getTrusteeID(), 2));
		}
		strMsg.append(this.getSide()); 
		strMsg.append(KnFormat.toString(this.getStockSym(), 20));
		// The address comes last with no fixed width.
		strMsg.append(this.getFisUrl());
		// getBytes uses the platform default charset, so non-ASCII field text can change the byte
		// length.
		return strMsg.toString().getBytes();
	}

	public MessageBase getMsgData() {
		// Kimeng mode returns null, so no Rov is prepared.
		if(IFisScreenParameter.getSelf().isKimeng())
		  return null;
			
		Rov msgRov = new Rov();
		// Copies the screen index so the returned Rov carries the same index as the message sent.
		msgRov.setScreenIndex(this.getScreenIndex());
		return msgRov;
	}

	public ObjectDataBase[] getObjectDatas() {
		return null;
	}

	public long getOrderNo() {
		return orderNo;
	}

	public String getPassword() {
		return this.password;
	}

	public String getPrice() {
		return price;
	}

	public long getPublish() {
		return this.publish;
	}

	public int getScreenIndex() {
		return screenIndex;
	}

	public char getServiceType() {
		return this.serviceType;
	}

	public String getTraderID() {
		return traderID;
	}

	public long getVolume() {
		return volume;
	}

	public void setAccID(String newAccID) {
		AccID = newAccID;
	}

	public void setBoard(char newBoard) {
		this.board = newBoard;
	}

	public void setCheck_Vol_PR(char newCheck_Vol_PR) {
		Check_Vol_PR = newCheck_Vol_PR;
	}

	public void setOrderNo(long newOrderNo) {
		orderNo = newOrderNo;
	}

	public void setPassword(String newPassword) {
		this.password = newPassword;
	}

	public void setPrice(String newPrice) {
		this.price = newPrice;
	}

	public void setPublish(long newPublish) {
		this.publish = newPublish;
	}

	public void setScreenIndex(int newScreenIndex) {
		screenIndex = newScreenIndex;
	}

	public void setServiceType(char newServiceType) {
		this.serviceType = newServiceType;
	}

	public void setTraderID(String newTraderID) {
		traderID = newTraderID;
	}

	public void setVolume(long newVolume) {
		this.volume = newVolume;
	}

	public Object[] updateBroadCast() {
		return null;
	}

	public boolean updateObjectData(ObjectDataBase toObjectData) {
		return false;
	}

	public void setTrusteeID(String trusteeID) {
		this.trusteeID = trusteeID;
	}
	public String getTrusteeID() {
		return trusteeID;
	}
	public void setAccountType(char accountType) {
		this.accountType = accountType;
	}
	
	public char getAccountType() {
		return accountType;
	}

	public String getStockSym() {
		return stockSym;
	}

	public void setStockSym(String stockSym) {
		this.stockSym = stockSym;
	}

	public char getSide() {
		return side;
	}

	public void setSide(char side) {
		this.side = side;
	}
}
