/*
 * Holds the security master record as plain fields with no checks. The single-letter char codes
 * start as a space, the booleans as false, the numbers as 0, and the date strings as null until
 * they are set. SecuritiesTable indexes these objects by symbol and by number. DPCompare reads the
 * floor and ceiling to colour prices. parse casts any object to this type, or gives null.
 */
package com.fs.fisweb.market.data;

/**
 * The security master record. Single-letter codes are chars, a space when not set; the status
 * dates are ddMMyy strings.
 */
public class Securities {
	/**
	 * The key in SecuritiesTable's number index. Adding a second record with the same number
	 * replaces the first, and a larger number raises SecuritiesTable.maxSecurity.
	 */
	private int secNumber;
	/**
	 * Must be set before SecuritiesTable.addSecurity, which trims and upper-cases it. A null
	 * symbol throws there, and " kbank" and "KBANK" land on the same key.
	 */
	private String secSymbol;
	private String secName;
	/**
	 * Should match a Sector added to SectorsTable, otherwise a lookup by this number gives null.
	 */
	private long sectorRefNumber;
	/**
	 * The example screens derive floor and ceiling from this price: close 150.5 gives about 105.35
	 * and 195.65.
	 */
	private double closePrice;
	private double floor;
	/**
	 * DPCompare.compareTVax treats a price as the ceiling or floor only when it is exactly equal
	 * to the stored double, so these values must match the prices compared against them bit for
	 * bit.
	 */
	private double ceiling;
	/**
	 * Kept as given; the example screens set it to 2 to match the sector.
	 */
	private int decInPrice;
	/**
	 * A space here and in the other char codes means the code is not set, not that it is missing.
	 */
	private char secType = ' ';
	private long boardLot;
	private char SDC = ' ';
	private char status = ' ';
	private double parValue;
	private char marketID = ' ';
	private char clientID = ' ';
	private char split = ' ';
	private char brokerDS = ' ';
	private char benefit = ' ';
	private char suspend = ' ';
	/**
	 * All the boolean flags start false until a setter runs.
	 */
	private boolean nonCompliance;
	private char meeting = ' ';
	private char delist = ' ';
	private char notice = ' ';
	private boolean stabilization;
	private char designated = ' ';
	private char halt = ' ';
	private char news = ' ';
	private char allowNVDR = ' ';
	private char allowTTF = ' ';
	private boolean allowShortSell;
	private boolean allowShortSellNVDR;
	private boolean oddLot;
	private boolean updated;
	/**
	 * Each status date is a ddMMyy string and stays null until it is set, so read it only together
	 * with its own flag.
	 */
	private String clientIdDate;
	private String designateDate;
	private String haltDate;
	private String meetingDate;
	private String noticeDate;
	private String splitDate;
	private String suspendDate;
	private String benefitDate;

	/**
	 * The object when it is a Securities, else null.
	 */
	public static Securities parse(Object obj) {
		return obj instanceof Securities ? (Securities) obj : null;
	}

	public int getSecNumber() {
		return secNumber;
	}

	public void setSecNumber(int newSecNumber) {
		secNumber = newSecNumber;
	}

	public String getSecSymbol() {
		return secSymbol;
	}

	public void setSecSymbol(String newSecSymbol) {
		secSymbol = newSecSymbol;
	}

	public String getSecName() {
		return secName;
	}

	public void setSecName(String newSecName) {
		secName = newSecName;
	}

	public long getSectorRefNumber() {
		return sectorRefNumber;
	}

	public void setSectorRefNumber(long newSectorRefNumber) {
		sectorRefNumber = newSectorRefNumber;
	}

	public double getClosePrice() {
		return closePrice;
	}

	public void setClosePrice(double newClosePrice) {
		closePrice = newClosePrice;
	}

	public double getFloor() {
		return floor;
	}

	public void setFloor(double newFloor) {
		floor = newFloor;
	}

	public double getCeiling() {
		return ceiling;
	}

	public void setCeiling(double newCeiling) {
		ceiling = newCeiling;
	}

	public int getDecInPrice() {
		return decInPrice;
	}

	public void setDecInPrice(int newDecInPrice) {
		decInPrice = newDecInPrice;
	}

	public char getSecType() {
		return secType;
	}

	public void setSecType(char newSecType) {
		secType = newSecType;
	}

	public long getBoardLot() {
		return boardLot;
	}

	public void setBoardLot(long newBoardLot) {
		boardLot = newBoardLot;
	}

	public char getSDC() {
		return SDC;
	}

	public void setSDC(char newSDC) {
		SDC = newSDC;
	}

	public char getStatus() {
		return status;
	}

	public void setStatus(char newStatus) {
		status = newStatus;
	}

	public double getParValue() {
		return parValue;
	}

	public void setParValue(double newParValue) {
		parValue = newParValue;
	}

	public char getMarketID() {
		return marketID;
	}

	public void setMarketID(char newMarketID) {
		marketID = newMarketID;
	}

	public char getClientID() {
		return clientID;
	}

	public void setClientID(char newClientID) {
		clientID = newClientID;
	}

	public char getSplit() {
		return split;
	}

	public void setSplit(char newSplit) {
		split = newSplit;
	}

	public char getBrokerDS() {
		return brokerDS;
	}

	public void setBrokerDS(char newBrokerDS) {
		brokerDS = newBrokerDS;
	}

	public char getBenefit() {
		return benefit;
	}

	public void setBenefit(char newBenefit) {
		benefit = newBenefit;
	}

	public char getSuspend() {
		return suspend;
	}

	public void setSuspend(char newSuspend) {
		suspend = newSuspend;
	}

	public boolean isNonCompliance() {
		return nonCompliance;
	}

	public void setNonCompliance(boolean newNonCompliance) {
		nonCompliance = newNonCompliance;
	}

	public char getMeeting() {
		return meeting;
	}

	public void setMeeting(char newMeeting) {
		meeting = newMeeting;
	}

	public char getDelist() {
		return delist;
	}

	public void setDelist(char newDelist) {
		delist = newDelist;
	}

	public char getNotice() {
		return notice;
	}

	public void setNotice(char newNotice) {
		notice = newNotice;
	}

	public boolean isStabilization() {
		return stabilization;
	}

	public void setStabilization(boolean newStabilization) {
		stabilization = newStabilization;
	}

	public char getDesignated() {
		return designated;
	}

	public void setDesignated(char newDesignated) {
		designated = newDesignated;
	}

	public char getHalt() {
		return halt;
	}

	public void setHalt(char newHalt) {
		halt = newHalt;
	}

	public char getNews() {
		return news;
	}

	public void setNews(char newNews) {
		news = newNews;
	}

	public char getAllowNVDR() {
		return allowNVDR;
	}

	public void setAllowNVDR(char newAllowNVDR) {
		allowNVDR = newAllowNVDR;
	}

	public char getAllowTTF() {
		return allowTTF;
	}

	public void setAllowTTF(char newAllowTTF) {
		allowTTF = newAllowTTF;
	}

	public boolean isAllowShortSell() {
		return allowShortSell;
	}

	public void setAllowShortSell(boolean newAllowShortSell) {
		allowShortSell = newAllowShortSell;
	}

	public boolean isAllowShortSellNVDR() {
		return allowShortSellNVDR;
	}

	public void setAllowShortSellNVDR(boolean newAllowShortSellNVDR) {
		allowShortSellNVDR = newAllowShortSellNVDR;
	}

	public boolean isOddLot() {
		return oddLot;
	}

	public void setOddLot(boolean newOddLot) {
		oddLot = newOddLot;
	}

	public boolean isUpdated() {
		return updated;
	}

	public void setUpdated(boolean newUpdated) {
		updated = newUpdated;
	}

	public String getClientIdDate() {
		return clientIdDate;
	}

	public void setClientIdDate(String newClientIdDate) {
		clientIdDate = newClientIdDate;
	}

	public String getDesignateDate() {
		return designateDate;
	}

	public void setDesignateDate(String newDesignateDate) {
		designateDate = newDesignateDate;
	}

	public String getHaltDate() {
		return haltDate;
	}

	public void setHaltDate(String newHaltDate) {
		haltDate = newHaltDate;
	}

	public String getMeetingDate() {
		return meetingDate;
	}

	public void setMeetingDate(String newMeetingDate) {
		meetingDate = newMeetingDate;
	}

	public String getNoticeDate() {
		return noticeDate;
	}

	public void setNoticeDate(String newNoticeDate) {
		noticeDate = newNoticeDate;
	}

	public String getSplitDate() {
		return splitDate;
	}

	public void setSplitDate(String newSplitDate) {
		splitDate = newSplitDate;
	}

	public String getSuspendDate() {
		return suspendDate;
	}

	public void setSuspendDate(String newSuspendDate) {
		suspendDate = newSuspendDate;
	}

	public String getBenefitDate() {
		return benefitDate;
	}

	public void setBenefitDate(String newBenefitDate) {
		benefitDate = newBenefitDate;
	}
}
