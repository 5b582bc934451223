/*
 * Holds the fields of one order and turns them into the flat text message sent to FIS. Callers
 * fill the fields through the setters. getMsg then writes them in a fixed order, passing each
 * string or number through KnFormat with a field width, and ends with the client address recorded
 * at construction. getMsgData hands back an Rdt seeded with this order number, and equals matches
 * only Rdt messages, by trader ID.
 */
package com.fs.fisweb.order.msg.order_web;

import com.fs.fisweb.base.BaseScreen;
import com.fs.fisweb.base.MessageBase;
import com.fs.fisweb.base.ObjectDataBase;
import com.fs.fisweb.base.OrderMessageBase;
import com.fs.fisweb.utils.Compare;
import com.fs.fisweb.utils.KnFormat;

/**
 * <Odt> 委託單據
 */
public class Odt extends OrderMessageBase 
{    
    private long       orderNo;
    private String     traderID;
    private String     accID;
    private char       accType;    
    private String     trusteeID;
    private String     stockSym;
    private char       side;
    private String     price;    // 送FIS時去除千分位
    private long       volume;
    private String     subBrkAccID;
    private char       forceSend='0';    // 是否強制送委託單
    private char       serviceType;      // 交易類別
    private char       decreaseForeign='N';      // 是否處理外國人投資比例
    private long       publishVolume=0; // 市場委託揭露數量
    
    /**
     * Sets the application id to 31, the message type to Odt and the message flow to 1. Every
     * other field keeps its initializer or Java default until a setter changes it.
     */
    public Odt(){
        this.setAppID(31);
        this.setMsgType("Odt");        
        this.setMsgFlow(1);
    }  
    
    public Odt(BaseScreen source) 
    {
        // Runs the default constructor first, so app id, type and flow are in place before the
        // requester and its client IP address are recorded.
        this();
        this.setRequester(source);
        this.setFisUrl(source.getApplet().getClientIPAddress());
    }  
    
    public Odt(String rawData) {
        // Skips the defaults of the no-argument constructor, so the field values depend only on
        // what the superclass does with rawData.
        super(rawData);
    }  
    
    public boolean equals(MessageBase anotherMessage) { 
        // Only an Rdt can match, and only by trader through Compare.equals, so two messages from
        // the same trader count as equal whatever their order numbers. Null or any other type
        // gives false.
        if(anotherMessage!=null && anotherMessage instanceof Rdt) {
            return Compare.equals(this.getTraderID(),((Rdt)anotherMessage).getTraderID());
        }
        return false;
    }   
    public String getAccID() {
        return accID;
    } 
    public char getAccType() {
        return accType;
    } 
    public char getDecreaseForeign() {
        return decreaseForeign;
    }  
    
    public char getForceSend() {
        return forceSend;
    }
    
    public byte[] getMsg() {
        // Fields are appended in wire order, so moving or resizing any append shifts every later
        // field for the receiver.
        StringBuffer strMsg = new StringBuffer();
        strMsg.append((char)this.getAsciiAppID());  
        strMsg.append(this.getMsgType()); 
        strMsg.append(KnFormat.toString(this.getTraderID(),    10)); 
        strMsg.append(KnFormat.getLong( this.getOrderNo(),      8)); 
        strMsg.append(KnFormat.toString(this.getAccID(),       10)); 
        strMsg.append(this.getAccType());           
        strMsg.append(KnFormat.toString(this.getTrusteeID(),    2));         
        strMsg.append(KnFormat.toString(this.getStockSym(),    20));   
        strMsg.append(this.getSide());        
        // Thousands separators are cut before the price is formatted to width 13, so a price held
        // as 1,250.5 goes out as 1250.5.
        strMsg.append(KnFormat.toString(KnFormat.cutComma(this.getPrice()), 13));         
        strMsg.append(KnFormat.getLong( this.getVolume(),       9));        
        strMsg.append(KnFormat.toString(this.getSubBrkAccID(), 10)); 
        strMsg.append(this.getForceSend());  
        strMsg.append(this.getServiceType());
        strMsg.append(this.getDecreaseForeign());
        strMsg.append(KnFormat.getLong( this.getPublishVolume(),       8));        
        // The address has no width and comes last, so only the message length marks its end. If
        // every KnFormat field takes exactly its width, the address starts after 99 characters: 1
        // for the app id, 3 for the type and 95 for the fields.
        strMsg.append(this.getFisUrl()); 
        
        // getBytes uses the platform default charset, so non-ASCII text in a field can take more
        // than one byte and change the byte length.
        return strMsg.toString().getBytes();    
    }
    
    public MessageBase getMsgData() {
        // A fresh Rdt carries only this order number; no other field is copied into it.
        Rdt msgRdt = new Rdt();
        msgRdt.setOrderNo(this.getOrderNo());
        return msgRdt;
    }      
    
    public ObjectDataBase[] getObjectDatas() {
        return null;
    }    
    
    public long getOrderNo() {
        return orderNo;
    }    
    public String getPrice() {
        return price;
    }    
    public char getServiceType() {
        return this.serviceType;
    }      
    public char getSide() {
        return side;
    }    
    
    public String getStockSym() {
        return stockSym;
    }    
    
    public String getSubBrkAccID() {
        return this.subBrkAccID;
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
      this.accID=newAccID;
    }
    public void setAccType(char newAccType) {
        accType = newAccType;
    }    
    public void setDecreaseForeign(char newDecreaseForeign) {
        this.decreaseForeign = newDecreaseForeign;
    }
    public void setForceSend(char newForceSend) {
        this.forceSend=newForceSend;
    }
    
    public void setOrderNo(long newOrderNo) {
        orderNo = newOrderNo;
    }    
    
    public void setPrice(String newPrice) {
    	this.price = newPrice;
    }    
    public void setServiceType(char newServiceType) {
        serviceType = newServiceType;
    }     
    public void setSide(char newSide) {
        side = newSide;
    }    
        
    public void setStockSym(String newStockSym) {
        stockSym = newStockSym;
    }    
    
    public void setSubBrkAccID(String newSubBrkAccID) {
        subBrkAccID = newSubBrkAccID;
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
    
    /**
     * Both hooks do nothing for this message: no broadcast objects are returned and no object data
     * is updated.
     */
    public Object[] updateBroadCast() {return null;}
    public boolean updateObjectData(ObjectDataBase toObjectData) {return false;}
	public void setPublishVolume(long publishVolume) {
		this.publishVolume = publishVolume;
	}
	public long getPublishVolume() {
		return publishVolume;
	}
    
}
