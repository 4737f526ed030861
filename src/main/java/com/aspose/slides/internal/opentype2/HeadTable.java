/*
 * Describes the "head" table, built either from a checksum, offset and length passed to FontTable
 * or around an existing field dictionary stored as cat; both constructors fill dPts first.
 */
package com.aspose.slides.internal.opentype2;

import com.aspose.slides.Collections.Generic.Dictionary;

public class HeadTable extends FontTable
{

	public HeadTable(long checksum, long offset, long length)
	{
		super("head", checksum, offset, length);
		initFieldTypes();
	}

	public HeadTable(Dictionary<String, Object> table)
	{
		super("head");
		initFieldTypes();
		((FontTable) this).cat = table;
	}

	/**
	 * Codes match FontDataReader.readTyped cases: 6 is 16.16 fixed, 5 unsigned 32-bit, 3 unsigned
	 * 16-bit, 2 signed 16-bit and 9 a date.
	 */
	protected final void initFieldTypes()
	{
		dPts = new Dictionary<String, Integer>();
		dPts.addItem("version", 6);
		dPts.addItem("fontRevision", 6);
		dPts.addItem("checkSumAdjustment", 5);
		dPts.addItem("magickNumber", 5);
		dPts.addItem("flags", 3);
		dPts.addItem("unitsPerEm", 3);
		dPts.addItem("created", 9);
		dPts.addItem("modified", 9);
		dPts.addItem("xMin", 2);
		dPts.addItem("yMin", 2);
		dPts.addItem("xMax", 2);
		dPts.addItem("yMax", 2);
		dPts.addItem("macStyle", 3);
		dPts.addItem("lowestRecPPEM", 3);
		dPts.addItem("fontDirectionHint", 2);
		dPts.addItem("indexToLocFormat", 2);
		dPts.addItem("glyphDataFormat", 2);
	}
}
