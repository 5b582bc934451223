/*
 * A sector's current and old index values, keyed by sectorRefNumber. Screens receive it through
 * update(Observable) and identify it by its last message type.
 */
package com.fs.fisweb.market.data;

import com.fs.fisweb.base.ObjectDataBase;

import java.util.Observable;

/**
 * A sector's index, as the RSI update leaves it.
 */
public class SectorData extends ObjectDataBase {
	private long sectorRefNumber;
	private double setIndexValue;
	private double oldIndexValue;

	/**
	 * Casts when msg is a SectorData. For any other Observable, or for null, it returns null.
	 */
	public static SectorData parse(Observable msg) {
		return msg instanceof SectorData ? (SectorData) msg : null;
	}

	public double getOldIndexValue() {
		return oldIndexValue;
	}

	public long getSectorRefNumber() {
		return sectorRefNumber;
	}

	public double getSetIndexValue() {
		return setIndexValue;
	}

	public void setOldIndexValue(double newOldIndexValue) {
		oldIndexValue = newOldIndexValue;
	}

	public void setSectorRefNumber(long newSectorRefNumber) {
		sectorRefNumber = newSectorRefNumber;
	}

	public void setSetIndexValue(double newSetIndexValue) {
		setIndexValue = newSetIndexValue;
	}
}
