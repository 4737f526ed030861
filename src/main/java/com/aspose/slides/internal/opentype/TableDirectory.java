/*
 * Reads and writes the font's table directory, a run of 16-byte records, one per table, whose
 * count comes from the context. Reading builds a tag-to-table map and stores it in the context.
 * Writing emits records from the map held by the context, so that map must be set before write is
 * called.
 */
package com.aspose.slides.internal.opentype;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.Nullable;
import com.aspose.slides.ms.System.StringHelper;

public class TableDirectory extends FontTable
{
	public TableDirectory()
	{
		super("directory");
	}

	@Override
	public long getSize(TableContext context)
	{
		// The size is the low 16 bits of the context height times 16; for example, 12 tables give
		// 192 bytes.
		return ((long)((int)(context.getHeight() & 0xffff) * 16) & 0xffffffffL);
	}

	public TableDirectory(long offset)
	{
		super("directory", offset, 0, 0);
	}

	@Override
	public Dictionary<String, Object> read(FontDataReader reader, TableContext context)
	{
		Dictionary<String, FontTable> map = new Dictionary<String, FontTable>();
		int numTables = (int)(context.getHeight() & 0xffff);
		long limit = ((long)(numTables * 16) & 0xffffffffL);
		// Each table record is 16 bytes: tag, checksum, offset, length
		for (long i = this.offset; Long.compare(Long.valueOf(Long.valueOf(i).longValue() & 0xffffffffL).longValue(), Long.valueOf((this.offset & 0xffffffffL) + limit & 0xffffffffL).longValue()) < 0; i = (i & 0xffffffffL) + 16 & 0xffffffffL)
		{
			String tag = StringHelper.toStringValue(reader.readString(i, 4));
			long checksum = reader.readUInt32(new Nullable<>(Long.valueOf((i & 0xffffffffL) + 4)));
			FontTable table = FontTable.readTable(reader, context, tag,
				reader.readUInt32(new Nullable<>(Long.valueOf((i & 0xffffffffL) + 8))),
				reader.readUInt32(new Nullable<>(Long.valueOf((i & 0xffffffffL) + 12))), checksum);
			// Each record's table is keyed by its tag; the method returns null because its result
			// is delivered through the context map.
			map.addItem(tag, table);
		}
		context.setTableMap(map);
		return null;
	}

	@Override
	public void write(ByteBufferWriter writer, TableContext context)
	{
		Dictionary.ValueCollection.Enumerator<String, FontTable> enumerator = context.getTableMap().getValues().iterator();
		try
		{
			while (enumerator.hasNext())
			{
				FontTable table = enumerator.next();
				// The tag is padded and cut to four characters so each written record keeps the
				// 16-byte width that read expects.
				writer.writeString(StringHelper.substring(
					StringHelper.padRight(table.getTag(), "     "), 0, 4));
				writer.writeUInt32(table.getChecksum());
				writer.writeUInt32(table.getOffset());
				writer.writeUInt32(table.getLength());
			}
		}
		finally
		{
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}
	}
}
