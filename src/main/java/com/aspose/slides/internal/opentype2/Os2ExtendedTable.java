package com.aspose.slides.internal.opentype2;

import com.aspose.slides.Collections.Generic.Dictionary;

public class Os2ExtendedTable extends Os2Table
{
	public Os2ExtendedTable(long checksum, long offset, long length)
	{
		super(checksum, offset, length);
		// This must follow the base constructor, because its initFieldTypes call replaces dPts and
		// would drop these fields.
		initCodePageFields();
	}

	public Os2ExtendedTable(Dictionary<String, Object> table)
	{
		super(table);
		initCodePageFields();
	}

	protected void initCodePageFields()
	{
		dPts.addItem("ulCodePageRange1", 5);
		dPts.addItem("ulCodePageRange2", 5);
	}
}
