/*
 * Builds an Oot order message from fields set through the setters and writes them into one flat
 * text message in getMsg. Kimeng mode, read from IFisScreenParameter on each use, decides three
 * things. It sets the message flow in the constructor, controls whether the account, trustee,
 * check and account-type fields appear in getMsg, and chooses whether getMsgData returns a new Rot
 * or null. If the mode changed between construction and getMsg, the flow and the layout would
 * follow different modes.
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
 * <p><Oot> 委託單據
 */
public class Oot extends OrderMessageBase 
{    
    private long orderNo;
    private String traderID;
    private String price; // 送FIS時去除千分位
    private long volume;    
    private long publish; //揭露量
    private char board;    //交易版別
    private char serviceType; // 交易細別
    private String password;  //密碼
    private  String AccID;
    /**
     * Public and starts as empty text rather than null.
     */
    public String trusteeID = "";
    /**
     * Defaults to '1' and is written as a one-character field only outside Kimeng mode.
     */
    private char Check_Vol_Price = '1';
    /**
     * Defaults to a space, so an unset type still fills its one character.
     */
    private char accountType = ' ';
    private String stockSym;
    private char side;
    
    public Oot(){        
        this.setAppID(31);
        this.setMsgType("Oot");        
        // The flow is 5 in Kimeng mode and 1 otherwise, fixed once at construction.
        this.setMsgFlow(IFisScreenParameter.getSelf().isKimeng()? 5 : 1);
    }  
    
    public Oot(BaseScreen source) 
    {
        // Chains to the default constructor so app id, type and flow are set before the requester
        // and client IP address.
        this();
        this.setRequester(source);
        this.setFisUrl(source.getApplet().getClientIPAddress());
    }  
    
    public Oot(String rawData) {
        super(rawData);
    }  
    
    public boolean equals(MessageBase anotherMessage) { 
        // Never matches any message, so no other message is treated as this Oot.
        return false;
    }  
    
    public String getAccID() {
        return AccID;
    }
    public char getBoard() {
        return this.board;
    }  
    public char getCheck_Vol_Price() {
         return Check_Vol_Price;
     }  
    
    public byte[] getMsg() {
        StringBuffer strMsg = new StringBuffer();
        strMsg.append((char)this.getAsciiAppID());  
        strMsg.append(this.getMsgType()); 
        strMsg.append(KnFormat.toString(this.getTraderID(),    10)); 
        strMsg.append(KnFormat.getLong( this.getOrderNo(),      8)); 
        strMsg.append(KnFormat.toString(KnFormat.cutComma(this.getPrice()),   13));         
        // The volume is formatted to width 8 and then any commas are removed from that text. The
        // price on the line above has its separators cut before formatting instead.
        strMsg.append(StringUtils.removeChar(KnFormat.getLong(this.getVolume(),8),',')); 
        strMsg.append(KnFormat.getLong( this.getPublish(),      8));         
        strMsg.append(this.getBoard());  
        strMsg.append(this.getServiceType());  
        // The password is sent in both modes, ahead of the mode-dependent block.
        strMsg.append(KnFormat.toString(this.getPassword(),   10)); 
        // Outside Kimeng mode, 14 more characters follow: account 10, trustee 2, check flag 1 and
        // account type 1. With every field at its width, Kimeng messages are therefore 14
        // characters shorter before the side.
        if(!IFisScreenParameter.getSelf().isKimeng())
        {
	        strMsg.append(KnFormat.toString(this.getAccID() ,          10));
	        strMsg.append(KnFormat.toString(this.getTrusteeID(),   2));
	        // Appending an empty string turns the char into text so KnFormat can format it to
	        // width 1.
	        strMsg.append(KnFormat.toString(this.getCheck_Vol_Price()+"", 1)); 
	        strMsg.append(this.getAccountType());
        }
        strMsg.append(this.getSide()); 
        strMsg.append(KnFormat.toString(this.getStockSym(),    20));
        // The address comes last with no fixed width.
        strMsg.append(this.getFisUrl());  
        return strMsg.toString().getBytes();    
    }
    
    public MessageBase getMsgData() {
    	// Kimeng mode gets null here; otherwise a new Rot comes back with nothing copied into it.
    	if(IFisScreenParameter.getSelf().isKimeng())
    	  return null;
	    	
    	return new Rot();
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
    
    public char getServiceType() {
        return this.serviceType;
    }        
    
    public String getTraderID() {
        return traderID;
    }    
    public String getTrusteeID() {
        return trusteeID;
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
    
    public void setCheck_Vol_Price(char newCheck_Vol_Price) {
        Check_Vol_Price = newCheck_Vol_Price;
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
    

    public void setServiceType(char newServiceType) {
        this.serviceType = newServiceType;
    }     
    
    public void setTraderID(String newTraderID) {
        traderID = newTraderID;
    }    
    
    public void setTrusteeID(String newTrusteeID) {
        trusteeID = newTrusteeID;
    }    
    
    public void setVolume(long newVolume) {
        this.volume = newVolume;
    } 
    
    public Object[] updateBroadCast() {return null;}
    public boolean updateObjectData(ObjectDataBase toObjectData) {return false;}
    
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
