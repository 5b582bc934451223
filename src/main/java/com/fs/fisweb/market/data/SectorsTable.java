/*
 * A static Hashtable from the Long sector number to its Sector. Adding a second sector with the
 * same number replaces the first, and an unknown number gives null.
 */
package com.fs.fisweb.market.data;

import java.util.Hashtable;

/**
 * The market's sectors by number.
 */
public class SectorsTable {
	private static Hashtable byNumber = new Hashtable();

	public static void addSector(Sector sector) {
		byNumber.put(Long.valueOf(sector.getSectorRefNumber()), sector);
	}

	public static Sector getSectorByNumber(long sectorRefNumber) {
		return (Sector) byNumber.get(Long.valueOf(sectorRefNumber));
	}
}
