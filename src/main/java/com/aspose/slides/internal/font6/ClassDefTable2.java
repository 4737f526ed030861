/*
 * Holds a font table made of fixed-size records followed by a run of single 16-bit values, and
 * either loads it from the source font or writes it out when it was created as new. readBody sizes
 * the record list from the hhea table's numberOfHMetrics, and the trailing array from maxp's
 * numGlyphs minus that count, so both of those tables must be readable before this body is read.
 * Both getters call ensureLoaded first, so entries and indexes are filled on first access. writeTo
 * hands an existing table to the base class and serializes the in-memory lists only for a new
 * table.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.ms.System.ObjectHelper;

public class ClassDefTable2 extends FontTable4
{
	/**
	 * One record per horizontal metric: numberOfHMetrics records for a loaded table, none for a
	 * new one until some are added.
	 */
	private EntryList entries;
	/**
	 * Values that follow the records; for a loaded table whose numGlyphs is below numberOfHMetrics
	 * this field is never assigned.
	 */
	private short[] indexes;

	public ClassDefTable2(TableNode node, long originalOffset, long originalLength, long length)
	{
		super(node, originalOffset, originalLength, length);
	}

	public final EntryList getEntries()
	{
		ensureLoaded();
		return entries;
	}

	@Override
	public void readBody(FontDataReader reader)
	{
		super.readBody(reader);

		if (!isNew())
		{
			// The mask reads the stored offset as an unsigned 32-bit value.
			reader.seek(getOriginalOffset() & 0xffffffffL);
			int numRecords = getTables().getHhea().getNumberOfHMetrics() & 0xFFFF;
			entries = new EntryList(numRecords);

			for (int i = 0; i < numRecords; i++)
			{
				int start = reader.readUInt16();
				short coverageIndex = reader.readInt16();
				entries.addEntry(new Entry(start, coverageIndex));
			}
			// Example: 300 glyphs and 250 metrics leave 50 trailing values, each read as one
			// FWord.
			int inlineValues = getTables().getMaxp().getNumGlyphs() & 0xFFFF;
			inlineValues -= 0xFFFF & getTables().getHhea().getNumberOfHMetrics();

			// A negative difference means hhea claims more metrics than maxp has glyphs, and no
			// trailing values are read.
			if (inlineValues >= 0)
			{
				indexes = new short[inlineValues];

				for (int i = 0; i < inlineValues; i++)
				{
					indexes[i] = reader.readFWord();
				}
			}
		}
		else
		{
			// A new table starts empty, so writeTo emits zero bytes until entries are added
			// through getEntries.
			entries = new EntryList();
			indexes = new short[0];
		}
	}

	public ClassDefTable2(FontReader reader, TrueTypeFont font)
	{
		super(reader, font);
	}

	@Override
	public void readData(FontDataReader reader)
	{
		super.readData(reader);
	}

	public final short[] getIndexes()
	{
		ensureLoaded();
		return indexes;
	}

	@Override
	public void writeTo(byte[][] table, long[] tableSizes, long[] checkSums)
	{
		if (!isNew())
		{
			super.writeTo(table, tableSizes, checkSums);
			return;
		}

		ByteBufferStream memoryStream = new ByteBufferStream();

		try
		{
			BinaryWriter writer = new BinaryWriter(memoryStream, true);

			try
			{
				// Each record is written as uint16 then int16, the same order readBody reads them:
				// 4 bytes per entry, then 2 bytes per trailing value.
				for (int i = 0; i < entries.getCount(); i++)
				{
					Entry entry = entries.getItem(i).copy();
					writer.writeUInt16(entry.getOffset());
					writer.writeInt16(entry.getValue());
				}

				for (short value : indexes)
				{
					writer.writeInt16(value);
				}

				storeTable(writer, memoryStream, table, tableSizes, checkSums);
			}
			finally
			{
				writer.dispose();
			}
		}
		finally
		{
			memoryStream.dispose();
		}
	}

	/**
	 * Two-field value type: EntryList stores copies, and writeTo reads a copy of each record, so
	 * no stored entry is shared with a caller.
	 */
	public static class Entry extends ValueType
	{
		private int offset;
		private short value;

		public Entry()
		{
		}

		public Entry(int offset, short value)
		{
			setValue(value);
			setOffset(offset);
		}

		public final int getOffset()
		{
			return offset;
		}

		public final short getValue()
		{
			return value;
		}

		private void setOffset(int value)
		{
			offset = value;
		}

		private boolean isSameAs(Entry value)
		{
			return (value.getOffset() == getOffset()) && (value.getValue() == getValue());
		}

		public void copyTo(Entry that)
		{
			that.setOffset(getOffset());
			that.setValue(getValue());
		}

		private void setValue(short value)
		{
			this.value = value;
		}

		public Entry copy()
		{
			Entry entry = new Entry();
			copyTo(entry);
			return entry;
		}

		@Override
		public Object Clone()
		{
			return copy();
		}

		@Override
		public void CloneTo(Object target)
		{
			copyTo((Entry) target);
		}

		@Override
		public Object clone()
		{
			return copy();
		}

		/**
		 * Two entries are equal when both offset and value match.
		 */
		@Override
		public boolean equals(Object obj)
		{
			if (ObjectHelper.referenceEquals(null, obj))
			{
				return false;
			}
			if (ObjectHelper.referenceEquals(this, obj))
			{
				return true;
			}
			if (!(obj instanceof Entry))
			{
				return false;
			}
			return isSameAs((Entry) obj);
		}
	}

	public static class EntryList
	{
		private List<Entry> items;

		public EntryList()
		{
			items = new List<Entry>();
		}

		public final int getCount()
		{
			return items.size();
		}

		public EntryList(int capacity)
		{
			items = new List<Entry>(capacity);
		}

		public final Entry getItem(int index)
		{
			return items.get_Item(index);
		}

		public final void addEntry(Entry entry)
		{
			// Stores a copy, so the caller's instance can later be reused through copyTo without
			// changing the list.
			items.addItem(entry.copy());
		}
	}
}
