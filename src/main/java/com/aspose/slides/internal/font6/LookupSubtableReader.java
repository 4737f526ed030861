/*
 * Reads the subtables of one lookup and picks each subtable's class from the lookup type and the
 * format word stored at its start. Each subtable is read by seeking to it, reading the 16-bit
 * format, building the matching TableRecord and passing it to loadSubtable. Pairs of type and
 * format that are not listed become UnknownSubtable, so the subtables list keeps one entry per
 * offset.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.List;

/**
 Reads the subtables of a lookup depending on the lookup type and subtable format.
 */
public class LookupSubtableReader extends LookupTableBase
{
	@Override
	public void readSubtables(List<Integer> subtableOffsets, FontDataReader reader)
	{
		TableRecord subtable;
		for (int i = 0; i < subtableOffsets.size(); i++)
		{
			// Offsets are relative to the lookup's own offset and kept to 16 bits. For a lookup at
			// 1000 and a stored offset of 0x0010, this gives 1016.
			long subtableOffset = ((offset & 0xffffffffL) + (subtableOffsets.get_Item(i).intValue() & 0xffff)) & 0xffffffffL;
			reader.seek(subtableOffset);
			// After this read the reader sits at subtableOffset + 2 (1018 in the example), which
			// is the position each readFrom checks, so no second seek is needed.
			int format = reader.readShort() & 0xffff;
			switch (lookupType)
			{
				case 1:
					subtable = (format == 1) ? new SingleSubstFormat1Table(subtableOffset, format)
						: (format == 2) ? new SingleSubstFormat2Table(subtableOffset, format)
						: new UnknownSubtable(subtableOffset, format);
					subtables.addItem(loadSubtable(subtable, reader));
					break;

				// Type 3 and type 4 build their table whatever the format is.
				case 3:
					subtable = new MultipleSubstFormat1Table(subtableOffset, format);
					subtables.addItem(loadSubtable(subtable, reader));
					break;

				case 4:
					subtable = new ContextSubstFormat1Table(subtableOffset, format);
					subtables.addItem(loadSubtable(subtable, reader));
					break;

				case 5:
					subtable = (format == 2) ? new ClassContextSubstFormat2Table(subtableOffset, format)
						: new UnknownSubtable(subtableOffset, format);
					subtables.addItem(loadSubtable(subtable, reader));
					break;

				// Format 2 and format 3 of type 6 use different classes; a type 6 subtable of any
				// other format becomes UnknownSubtable.
				case 6:
					if (format == 2)
					{
						subtable = new ClassBasedContextTable(subtableOffset, format);
						subtables.addItem(loadSubtable(subtable, reader));
						break;
					}

					subtable = (format == 3) ? new ChainedContextFormat3Table(subtableOffset, format) : new UnknownSubtable(subtableOffset, format);
					subtables.addItem(loadSubtable(subtable, reader));
					break;

				// This includes type 2, which has no case of its own.
				default:
					subtable = new UnknownSubtable(subtableOffset, format);
					subtables.addItem(loadSubtable(subtable, reader));
					break;
			}
		}
	}
}
