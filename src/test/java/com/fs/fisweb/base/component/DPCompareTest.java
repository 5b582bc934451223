/*
 * Tests how DPCompare picks the colour of the next field it draws into a one-cell grid. compareU
 * gives the up, down or unchanged colour, compareTVax adds the ceiling and floor colours from the
 * security, and notCompare returns to the plain foreground.
 */
package com.fs.fisweb.base.component;

import static org.junit.Assert.assertEquals;

import com.fs.fisweb.base.Schema;
import com.fs.fisweb.market.data.Securities;
import com.scs.awt.ScsGrid;

import java.awt.Color;

import org.junit.Test;

public class DPCompareTest {
	private Schema schema = new Schema();
	private DPCompare compare = new DPCompare(schema);
	private ScsGrid grid = new ScsGrid();

	/**
	 * Draws "x" into cell 0,0 and returns that cell's colour. Each call is one displayField, which
	 * shows whether a comparison colours only the next draw.
	 */
	private Color shown() {
		compare.setText("x");
		compare.displayField(grid, 0, 0);
		assertEquals("x", grid.getGridCell(0, 0));
		return grid.getCellForeground(0, 0);
	}

	@Test
	public void compareColoursTheNextFieldOnly() {
		grid.setColumnSettings(new String[] { "|LEFT|CENTER|50|false|true|false|VARIABLEWIDTH" });
		grid.setNumberOfRows(1);
		compare.setForeground(Color.white);
		// 11 against 10 is up, and the second shown() gives white again because the first draw
		// used up the comparison.
		compare.compareU(11, 10);
		assertEquals(schema.getForeground("UP"), shown());
		assertEquals(Color.white, shown());
		compare.compareU(9, 10);
		assertEquals(schema.getForeground("DOWN"), shown());
		compare.compareU(10, 10);
		assertEquals(schema.getForeground("UNCHANGE"), shown());
		compare.compareU(11, 10);
		// notCompare drops the pending up comparison, so the draw keeps the plain foreground.
		compare.notCompare();
		assertEquals(Color.white, shown());
	}

	@Test
	public void vaxCompareMarksCeilingAndFloorAndSkipsZero() {
		grid.setColumnSettings(new String[] { "|LEFT|CENTER|50|false|true|false|VARIABLEWIDTH" });
		grid.setNumberOfRows(1);
		Securities sec = new Securities();
		sec.setCeiling(13);
		sec.setFloor(7);
		compare.setSec(sec);
		compare.setForeground(Color.white);
		// 13 and 7 equal the security's ceiling and floor, so they get those colours rather than
		// up or down.
		compare.compareTVax(13, 10, false);
		assertEquals(schema.getForeground("CEILING"), shown());
		compare.compareTVax(7, 10, false);
		assertEquals(schema.getForeground("FLOOR"), shown());
		compare.compareTVax(12, 10, false);
		assertEquals(schema.getForeground("UP"), shown());
		// A zero price gives the plain foreground when the third argument is false; with true, 0
		// below 10 counts as down.
		compare.compareTVax(0, 10, false);
		assertEquals(Color.white, shown());
		compare.compareTVax(0, 10, true);
		assertEquals(schema.getForeground("DOWN"), shown());
	}
}
