/*
 * Describes the "hhea" table in the same way as the head table: one constructor passes a checksum,
 * offset and length to FontTable, and the other wraps an existing field dictionary as cat.
 */
package com.aspose.slides.internal.opentype2;

import com.aspose.slides.Collections.Generic.Dictionary;

public class HheaTable extends FontTable
{
	public HheaTable(long checksum, long offset, long length)
	{
		super("hhea", checksum, offset, length);
		initFieldTypes();
	}

	public HheaTable(Dictionary<String, Object> table)
	{
		super("hhea");
		initFieldTypes();
		((FontTable) this).cat = table;
	}

	/**
	 * Uses readTyped's codes: version is 16.16 fixed, advanceWidthMax and numOfLongHorMetrics are
	 * unsigned 16-bit, and the rest are signed 16-bit.
	 */
	protected final void initFieldTypes()
	{
		dPts = new Dictionary<String, Integer>();
		dPts.addItem("version", 6);
		dPts.addItem("ascent", 2);
		dPts.addItem("descent", 2);
		dPts.addItem("lineGap", 2);
		dPts.addItem("advanceWidthMax", 3);
		dPts.addItem("minLeftSideBearing", 2);
		dPts.addItem("minRightSideBearing", 2);
		dPts.addItem("xMaxExtent", 2);
		dPts.addItem("caretSlopeRise", 2);
		dPts.addItem("caretSlopeRun", 2);
		dPts.addItem("caretOffset", 2);
		dPts.addItem("reserved0", 2);
		dPts.addItem("reserved1", 2);
		dPts.addItem("reserved2", 2);
		dPts.addItem("reserved3", 2);
		dPts.addItem("metricDataFormat", 2);
		dPts.addItem("numOfLongHorMetrics", 3);
	}
}
