package com.fs.fisweb.base.component;

import com.fs.fisweb.base.Schema;
import com.fs.fisweb.market.data.Securities;
import com.scs.awt.ScsGrid;

import java.awt.Color;

/**
 * Writes values into a grid in the market's colours: a compare call chooses the colour of the
 * next field displayed, up, down or unchanged against a base, or at the ceiling or floor.
 */
public class DPCompare {
	private Schema schema;
	private String text = "";
	private Color foreground;
	private Color background;
	private Color compareColor;
	private Securities sec;

	public DPCompare(Schema newSchema) {
		schema = newSchema;
	}

	/**
	 * UP when value is above base, DOWN when below, UNCHANGE when equal.
	 */
	public void compareU(double value, double base) {
		if (value > base) {
			compareColor = schema.getForeground("UP");
		} else if (value < base) {
			compareColor = schema.getForeground("DOWN");
		} else {
			compareColor = schema.getForeground("UNCHANGE");
		}
	}

	/**
	 * CEILING or FLOOR when value is the security's ceiling or floor, else as compareU; a zero value
	 * is compared only when compareZero is true.
	 */
	public void compareTVax(double value, double base, boolean compareZero) {
		if (value == 0 && !compareZero) {
			notCompare();
		} else if (sec != null && value == sec.getCeiling()) {
			compareColor = schema.getForeground("CEILING");
		} else if (sec != null && value == sec.getFloor()) {
			compareColor = schema.getForeground("FLOOR");
		} else {
			compareU(value, base);
		}
	}

	public void notCompare() {
		compareColor = null;
	}

	/**
	 * The text in the compared colour; the comparison applies to this one field.
	 */
	public void displayField(ScsGrid grid, int row, int col) {
		displayField(grid, row, col, compareColor == null ? foreground : compareColor, background);
	}

	public void displayField(ScsGrid grid, int row, int col, Color fore, Color back) {
		grid.setGridCell(row, col, text, fore, back);
		compareColor = null;
	}

	public void displayTextField(ScsGrid grid, String label, int row, int col, Color fore, Color back) {
		grid.setGridCell(row, col, label, fore, back);
	}

	public void setBackground(Color newBackground) {
		background = newBackground;
	}

	public void setForeground(Color newForeground) {
		foreground = newForeground;
	}

	public void setSec(Securities newSec) {
		sec = newSec;
	}

	public void setText(char newText) {
		text = String.valueOf(newText);
	}

	public void setText(String newText) {
		text = newText;
	}
}
