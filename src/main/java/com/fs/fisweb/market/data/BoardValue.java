/*
 * Three long totals, one for each board, all starting at 0. Each SecurityData holds one BoardValue
 * for trades, one for shares and one for value.
 */
package com.fs.fisweb.market.data;

/**
 * A total of a security's trading, one figure for each board.
 */
public class BoardValue {
	private long mainBoard;
	private long bigLotBoard;
	private long oddLotBoard;

	public long getBigLotBoard() {
		return bigLotBoard;
	}

	public long getMainBoard() {
		return mainBoard;
	}

	public long getOddLotBoard() {
		return oddLotBoard;
	}

	public void setBigLotBoard(long newBigLotBoard) {
		bigLotBoard = newBigLotBoard;
	}

	public void setMainBoard(long newMainBoard) {
		mainBoard = newMainBoard;
	}

	public void setOddLotBoard(long newOddLotBoard) {
		oddLotBoard = newOddLotBoard;
	}
}
