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
		// Os2Table's layout already holds both fields, so they are set, not added again.
		dPts.set_Item("ulCodePageRange1", 5);
		dPts.set_Item("ulCodePageRange2", 5);
	}
}
