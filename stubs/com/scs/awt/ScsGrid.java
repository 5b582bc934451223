// Stand-in for the grid component of an outside AWT library that no registry serves: a small grid that really draws its cells.
package com.scs.awt;

import java.awt.Canvas;
import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;

/**
 * A text grid. Each column is set as HEADER|HALIGN|VALIGN|WIDTH|b|b|b|WIDTHMODE; the header text,
 * the horizontal alignment and the width in pixels are used. The grid sizes itself to the sum of
 * its column widths and 20 pixels a row, plus a header row when the header is shown.
 */
public class ScsGrid extends Canvas {
	private static final int ROW_HEIGHT = 20;
	private String[] headers = new String[0];
	private String[] aligns = new String[0];
	private int[] widths = new int[0];
	private int numberOfRows = 0;
	private String[][] cells = new String[0][0];
	private Color[][] cellForegrounds = new Color[0][0];
	private Color[][] cellBackgrounds = new Color[0][0];
	private boolean showHeader = true;
	private boolean repaint = true;
	private Color headerColor = Color.black;
	private Color headerBackground = Color.lightGray;
	private Font headerFont;
	private Font gridTextFont;
	private Color gridTextColor;
	private int headerEffect = -1;

	public void setColumnSettings(String[] settings) {
		headers = new String[settings.length];
		aligns = new String[settings.length];
		widths = new int[settings.length];
		for (int i = 0; i < settings.length; i++) {
			String[] parts = settings[i].split("\\|", -1);
			headers[i] = parts[0];
			aligns[i] = parts[1];
			widths[i] = Integer.parseInt(parts[3].trim());
		}
		resizeCells();
	}

	public int getNumberOfColumns() {
		return widths.length;
	}

	public int getNumberOfRows() {
		return numberOfRows;
	}

	public void setNumberOfRows(int newNumberOfRows) {
		numberOfRows = newNumberOfRows;
		resizeCells();
	}

	public void setShowHeader(boolean newShowHeader) {
		showHeader = newShowHeader;
		resizeCells();
	}

	/**
	 * Keeps what the cells held that still fit, and sizes the grid again.
	 */
	private void resizeCells() {
		String[][] oldCells = cells;
		Color[][] oldFore = cellForegrounds;
		Color[][] oldBack = cellBackgrounds;
		cells = new String[numberOfRows][widths.length];
		cellForegrounds = new Color[numberOfRows][widths.length];
		cellBackgrounds = new Color[numberOfRows][widths.length];
		for (int row = 0; row < Math.min(numberOfRows, oldCells.length); row++) {
			for (int col = 0; col < Math.min(widths.length, oldCells[row].length); col++) {
				cells[row][col] = oldCells[row][col];
				cellForegrounds[row][col] = oldFore[row][col];
				cellBackgrounds[row][col] = oldBack[row][col];
			}
		}
		int width = 0;
		for (int i = 0; i < widths.length; i++) {
			width += widths[i];
		}
		setSize(width, ROW_HEIGHT * (numberOfRows + (showHeader ? 1 : 0)));
	}

	/**
	 * Null text blanks the cell; the cell keeps its colours.
	 */
	public void setGridCell(int row, int col, String text) {
		cells[row][col] = text;
		paintNow();
	}

	public void setGridCell(int row, int col, String text, Color foreground, Color background) {
		cellForegrounds[row][col] = foreground;
		cellBackgrounds[row][col] = background;
		setGridCell(row, col, text);
	}

	public String getGridCell(int row, int col) {
		return cells[row][col];
	}

	public Color getCellForeground(int row, int col) {
		return cellForegrounds[row][col];
	}

	/**
	 * False holds painting; true paints once.
	 */
	public void setRepaint(boolean newRepaint) {
		repaint = newRepaint;
		paintNow();
	}

	public void refresh() {
		resizeCells();
		paintNow();
	}

	private void paintNow() {
		if (repaint) {
			repaint();
		}
	}

	public void setHeaderColor(Color newHeaderColor) {
		headerColor = newHeaderColor;
	}

	public void setHeaderBackground(Color newHeaderBackground) {
		headerBackground = newHeaderBackground;
	}

	public void setHeaderFont(Font newHeaderFont) {
		headerFont = newHeaderFont;
	}

	public void setGridTextFont(Font newGridTextFont) {
		gridTextFont = newGridTextFont;
	}

	public void setGridTextColor(Color newGridTextColor) {
		gridTextColor = newGridTextColor;
	}

	/**
	 * -1 draws a flat header, any other style a raised one.
	 */
	public void setHeaderEffect(int newHeaderEffect) {
		headerEffect = newHeaderEffect;
	}

	/**
	 * The stand-in has no selection, so the two selection looks change nothing.
	 */
	public void setRowSelectBorder(boolean newRowSelectBorder) {
	}

	public void setCellSelection(boolean newCellSelection) {
	}

	public void update(Graphics g) {
		paint(g);
	}

	public void paint(Graphics g) {
		g.setColor(getBackground() == null ? Color.black : getBackground());
		g.fillRect(0, 0, getWidth(), getHeight());
		int y = 0;
		if (showHeader) {
			g.setColor(headerBackground);
			if (headerEffect == -1) {
				g.fillRect(0, 0, getWidth(), ROW_HEIGHT);
			} else {
				g.fill3DRect(0, 0, getWidth(), ROW_HEIGHT, true);
			}
			g.setFont(headerFont == null ? getFont() : headerFont);
			int x = 0;
			for (int col = 0; col < widths.length; col++) {
				drawText(g, headers[col], aligns[col], x, y, widths[col], headerColor);
				x += widths[col];
			}
			y += ROW_HEIGHT;
		}
		g.setFont(gridTextFont == null ? getFont() : gridTextFont);
		for (int row = 0; row < numberOfRows; row++) {
			int x = 0;
			for (int col = 0; col < widths.length; col++) {
				if (cellBackgrounds[row][col] != null) {
					g.setColor(cellBackgrounds[row][col]);
					g.fillRect(x, y, widths[col], ROW_HEIGHT);
				}
				Color fore = cellForegrounds[row][col];
				if (fore == null) {
					fore = gridTextColor == null ? getForeground() : gridTextColor;
				}
				drawText(g, cells[row][col], aligns[col], x, y, widths[col], fore);
				x += widths[col];
			}
			y += ROW_HEIGHT;
		}
	}

	private void drawText(Graphics g, String text, String align, int x, int y, int width, Color color) {
		if (text == null || text.length() == 0 || g.getFont() == null) {
			return;
		}
		FontMetrics metrics = g.getFontMetrics();
		int textX = x + 2;
		if ("RIGHT".equalsIgnoreCase(align)) {
			textX = x + width - 2 - metrics.stringWidth(text);
		} else if ("CENTER".equalsIgnoreCase(align)) {
			textX = x + (width - metrics.stringWidth(text)) / 2;
		}
		g.setColor(color == null ? Color.white : color);
		g.drawString(text, textX, y + (ROW_HEIGHT + metrics.getAscent() - metrics.getDescent()) / 2);
	}
}
