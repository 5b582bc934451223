/*
 * A sector record. SectorsTable keys it by sectorRefNumber, so set that number before adding the
 * sector. decInPrice is kept as given.
 */
package com.fs.fisweb.market.data;

public class Sector {
	private long sectorRefNumber;
	private String sectorShort;
	private int decInPrice;

	public int getDecInPrice() {
		return decInPrice;
	}

	public long getSectorRefNumber() {
		return sectorRefNumber;
	}

	public String getSectorShort() {
		return sectorShort;
	}

	public void setDecInPrice(int newDecInPrice) {
		decInPrice = newDecInPrice;
	}

	public void setSectorRefNumber(long newSectorRefNumber) {
		sectorRefNumber = newSectorRefNumber;
	}

	public void setSectorShort(String newSectorShort) {
		sectorShort = newSectorShort;
	}
}
