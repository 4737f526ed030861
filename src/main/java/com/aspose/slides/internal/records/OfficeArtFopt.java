/*
 * Property table record (type 0xF122, version 3) that parses its entries into a PathRecordList and
 * mirrors property 0x3A0 as a plain int array. Reading copies the 0x3A0 values into extraData;
 * getSize and writeFields rebuild 0x3A0 from extraData first, so edits to the returned array reach
 * the output and the size matches what is written.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class OfficeArtFopt extends Record
{
	private int[] extraData = null;

	private final PathRecordList propertyTable = new PathRecordList();

	@Override
	public int getSize()
	{
		if (extraData != null && extraData.length > 0)
			writeExtraData();
		return propertyTable.getTotalSize();
	}

	@Override
	protected void readFields(BinaryReader reader)
	{
		propertyTable.clear();
		propertyTable.parseRecords(reader, getHeader().getLength(), getHeader().getInstance());

		ExtendedRecordC schemeTextFillColors = com.aspose.slides.internal.util.TypeUtil.tryCast(getPropertyTable().getRecord(0x3A0), ExtendedRecordC.class);
		if (schemeTextFillColors != null)
		{
			// Only the low 16 bits of the count are used, e.g. 0x10003 gives 3 entries.
			int count = (int)(schemeTextFillColors.getCount() & 0x0000ffff);
			extraData = new int[count];
			for (int i = 0; i < count; i++)
				extraData[i] = (int)schemeTextFillColors.getValue(i);
		}
	}

	@Override
	public void writeFields(BinaryWriter writer)
	{
		if (extraData != null && extraData.length > 0)
			writeExtraData();
		// The header instance carries the number of properties, so it is refreshed right before
		// the table is written.
		getHeader().setInstance((short)propertyTable.getCount());
		propertyTable.readFrom(writer);
	}

	public final void setExtraData(int[] value)
	{
		// Null becomes an empty array, which getSize and writeFields treat as nothing to rebuild,
		// leaving any existing 0x3A0 entry as it is.
		if (value != null)
			extraData = value;
		else
			extraData = new int[0];
	}

	public OfficeArtFopt()
	{
		getHeader().setType(0xF122);
		getHeader().setVersion((byte)3);

		setExtraData(null);
	}

	private void writeExtraData()
	{
		int count = extraData.length;
		ExtendedRecordC schemeTextFillColors = new ExtendedRecordC(0x3A0, com.aspose.slides.internal.imageutil.ExceptionHandler.toCount(count), 4);
		for (int i = 0; i < count; i++)
			schemeTextFillColors.setValue(i, extraData[i] & 0xffffffffL);
		getPropertyTable().setRecordAt(0x3A0, schemeTextFillColors);
	}

	public final int[] getExtraData()
	{
		return extraData;
	}

	public final PathRecordList getPropertyTable()
	{
		return propertyTable;
	}

	public final boolean hasBlipFlag()
	{
		FontStyleFlags2 shape = com.aspose.slides.internal.util.TypeUtil.tryCast(getPropertyTable().getRecord(927), FontStyleFlags2.class);
		if (shape != null)
			return shape.isBold();
		return false;
	}
}
