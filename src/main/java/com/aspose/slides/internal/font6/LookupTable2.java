/*
 * Wraps lookup subtable reading in a lazily loaded LookupSubtableReader. readSubtables must be
 * called before getSubtables returns anything but null.
 */
package com.aspose.slides.internal.font6;

/**
 A wrapper table that reads a lookup subtable reader.
 */
public class LookupTable2 extends TableBase
{
	private LazyTableRef<LookupSubtableReader> subtables;

	public LookupTable2(TableNode node, long offset, long length, long version) {
		super(node, offset, length, version);
	}

	@Override
	public void readSubtables(int lookupType, FontDataReader reader)
	{
		// The low 16 bits of the value passed as lookupType are added to this table's offset to
		// get the reader's address, masked to 32 bits.
		subtables = FontTable2.load(new LazyTableRef<LookupSubtableReader>(LookupSubtableReader.class,(getOffset() & 0xffffffffL) + (lookupType & 0xffff) & 0xffffffffL), reader);
	}

	public final LazyTableRef<LookupSubtableReader> getSubtables()
	{
		return subtables;
	}
}
