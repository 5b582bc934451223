/*
 * Builds an Oqt order message. On top of the order fields, it carries a price and a show price, an
 * order type, a reference number and a channel name. getMsg writes the fields in a fixed order. On
 * every call it also advances the class-wide counter count and stores the new value in refno
 * before writing it, so the reference number is state shared by all Oqt instances. Kimeng mode,
 * read from IFisScreenParameter, sets the flow to 5 instead of 1 and drops the account, trustee,
 * check and account-type fields from getMsg. It also makes getMsgData return null instead of a new
 * Rqt.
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
 * <p><Oqt> 委託單據
 */

public class Oqt extends OrderMessageBase 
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
     * Defaults to '1' and is written as one character only outside Kimeng mode.
     */
    private char Check_Vol_Price = '1';
    private char accountType = ' ';
  
    private String    showPrice;    // 送FIS時去除千分位
    
    /**
     * Defaults to a space and is written as one character right after the mode-dependent block.
     */
    private char orderType=' ';
    /**
     * Starts empty, but getMsg overwrites it with the counter on every call, so the value written
     * is always the counter's.
     */
    private String refno="";
    /**
     * Starts empty and is sent formatted to width 20, after the reference number.
     */
    private String channelName="";
    private char local_cut_foreign_style = '0';
    // 每次組電文時遞增, 作為參考編號
    public static int count = 0;
    private String stockSym;
    /**
     * Defaults to a space, so an unset side still fills its one character.
     */
    private char side = ' ';
    
    public Oqt(){        
        this.setAppID(31);
        this.setMsgType("Oqt");     
        // The flow is 5 in Kimeng mode and 1 otherwise, fixed at construction.
        this.setMsgFlow(IFisScreenParameter.getSelf().isKimeng()? 5 : 1);
    }  
    
    public Oqt(BaseScreen source) 
    {
        // Chains to the default constructor so app id, type and flow are set before the requester
        // and client IP address.
        this();
        this.setRequester(source);
        this.setFisUrl(source.getApplet().getClientIPAddress());
    }  
    
    public Oqt(String rawData) {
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
    public char getCheck_Vol_Price() {
         return Check_Vol_Price;
     }  
    
    public byte[] getMsg() {
        StringBuffer strMsg = new StringBuffer();
        strMsg.append((char)this.getAsciiAppID());  
        strMsg.append(this.getMsgType()); 
        strMsg.append(KnFormat.toString(this.getTraderID(),    10)); 
        strMsg.append(KnFormat.getLong( this.getOrderNo(),      8)); 
        // Both the price and the show price lose their thousands separators and take width 13
        // each, so 1,000 goes out as 1000 in either field.
        strMsg.append(KnFormat.toString(KnFormat.cutComma(this.getPrice()),   13));     
        strMsg.append(KnFormat.toString(KnFormat.cutComma(this.getShowPrice()),   13));     
        // The volume is formatted to width 8, and commas are then removed from that text.
        strMsg.append(StringUtils.removeChar(KnFormat.getLong(this.getVolume(),8),',')); 
        strMsg.append(KnFormat.getLong( this.getPublish(),      8));         
        strMsg.append(this.getBoard());  
        strMsg.append(this.getServiceType());  
        strMsg.append(KnFormat.toString(this.getPassword(),   10)); 
        // Outside Kimeng mode, account 10, trustee 2, check flag 1 and account type 1 are inserted
        // before the order type.
        if(!IFisScreenParameter.getSelf().isKimeng())
        {
	        strMsg.append(KnFormat.toString(this.getAccID() ,          10));
	        strMsg.append(KnFormat.toString(this.getTrusteeID(),   2));
	        strMsg.append(KnFormat.toString(this.getCheck_Vol_Price()+"", 1)); 
	        strMsg.append(this.getAccountType());
        }
        strMsg.append(this.getOrderType());
        strMsg.append(KnFormat.toString(this.getStockSym(),    20));
        // The increment comes before the assignment, so the first message built in the process
        // gets 1 and the next one from any Oqt gets 2. Calling getMsg twice on the same object
        // gives it two different numbers.
        count++;
        this.refno=count+"";
        // The reference number takes width 64, then the channel name takes width 20.
        strMsg.append(KnFormat.toString(this.getRefno(),    64));
        strMsg.append(KnFormat.toString(this.getChannelName(),    20));
        // In this layout the side follows the channel name rather than preceding the stock symbol.
        strMsg.append(this.getSide());  
        strMsg.append(this.getFisUrl());  
        // getBytes uses the platform default charset, so non-ASCII field text can change the byte
        // length.
        return strMsg.toString().getBytes();    
    }
    
    public MessageBase getMsgData() {
    	// Kimeng mode returns null; otherwise a new Rqt comes back with nothing copied into it.
    	if(IFisScreenParameter.getSelf().isKimeng())
    	   return null;
    	
    	return new Rqt();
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

	public String getShowPrice() {
		return showPrice;
	}

	public void setShowPrice(String showPrice) {
		this.showPrice = showPrice;
	}

	public char getOrderType() {
		return orderType;
	}

	public void setOrderType(char orderType) {
		this.orderType = orderType;
	}

	public String getRefno() {
		return refno;
	}

	/**
	 * Any value set here is replaced by the counter the next time getMsg runs.
	 */
	public void setRefno(String refno) {
		this.refno = refno;
	}

	public String getChannelName() {
		return channelName;
	}

	public void setChannelName(String channelName) {
		this.channelName = channelName;
	}

	public char getLocal_cut_foreign_style() {
		return local_cut_foreign_style;
	}

	public void setLocal_cut_foreign_style(char local_cut_foreign_style) {
		this.local_cut_foreign_style = local_cut_foreign_style;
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
