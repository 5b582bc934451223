package com.fs.fisweb.market.data;

/**
 * A security listed for a status flag, with the date of that status.
 */
public class StockStatus {
	private String stockSymbol;
	private String stockDate;

	public String getStockDate() {
		return stockDate;
	}

	public String getStockSymbol() {
		return stockSymbol;
	}

	public void setStockDate(String newStockDate) {
		stockDate = newStockDate;
	}

	public void setStockSymbol(String newStockSymbol) {
		stockSymbol = newStockSymbol;
	}
}
