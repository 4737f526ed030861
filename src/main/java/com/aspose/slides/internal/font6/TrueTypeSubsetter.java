/*
 * Rebuilds a complete sfnt font file from the three byte blocks of an MtxFont. subset parses the
 * table directory in the first block, and readTables copies every table and decodes the compressed
 * ones. These are cvt, VDMX, hmtx, hdmx, and glyf with loca through GlyphLocator, which also uses
 * the other two blocks. readTables then corrects head, maxp, hhea and OS/2 to match the rebuilt
 * glyphs. sortTables fixes the order of the table data, and writeTables lays out the header,
 * directory, padded data and checksums.
 */
package com.aspose.slides.internal.font6;
import com.aspose.slides.ms.System.ByteUtil;

import com.aspose.slides.Collections.Generic.IGenericEnumerator;
import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.ArrayHelper;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;

public class TrueTypeSubsetter
{
	/**
	 * Sums big-endian 32-bit words modulo 2^32, reading whole words. A count of 10 reads 3 words,
	 * so two bytes past the table are included; writeTables leaves that padding as zero bytes, so
	 * it adds nothing.
	 */
	private static long checksum(BigEndianReader tuple, int count)
	{
		long sum = 0;
		for (int j = 0; j < count; j += 4)
		{
			long d = tuple.readInt32();
			sum = (sum & 0xffffffffL) + (d & 0xffffffffL);
			sum = sum & 0xffffffffL;            
		}
		return sum;
	}

	public final byte[] subset()
	{
		return writeTables(readTables(new TableDirectory(sourceBytes)));
	}

	private FontTable3[] readTables(TableDirectory directory)
	{
		FontTable3[] tables = new FontTable3[directory.tableCount];
		TableDirectoryEntry[] entries = directory.tables;
		HheaTable hmetricTable = null;
		MaxpTable maxpTable = null;
		HeadTable headTable = null;
		Os2Table pclt = null;
		boolean hasHdmx = false;
		int hdmxSourceIndex = 0;
		boolean hasHmtx = false;
		int hmtxSourceIndex = 0;
		boolean hasGlyf = false;
		int glyfSourceIndex = 0;
		int locaSourceIndex = 0;
		int entryIndex = 0;
		for (TableDirectoryEntry dirEntry : entries)
		{
			// Rejects entries whose range is negative or runs past the first block; length is
			// compared against the remaining space, so offset plus length is never computed and
			// cannot overflow.
			if (dirEntry.offset < 0 || dirEntry.length < 0
				|| dirEntry.offset > sourceBytes.length
				|| dirEntry.length > sourceBytes.length - dirEntry.offset)
			{
				throw new IndexOutOfBoundsException("Table '" + dirEntry.tag + "' lies outside the font data.");
			}
			int length = (int)dirEntry.length;
			byte[] content = new byte[length];
			ArrayHelper.copy(SystemArray.wrapVector(sourceBytes), (int)dirEntry.offset, SystemArray.wrapVector(content), 0, length);
			if (StringHelper.areEqual(dirEntry.tag, "head"))
			{
				headTable = new HeadTable(content);
				tables[entryIndex] = headTable;
			}
			else if (StringHelper.areEqual(dirEntry.tag, "loca"))
			{
				locaSourceIndex = entryIndex;
			}
			else if (StringHelper.areEqual(dirEntry.tag, "cvt "))
			{
				tables[entryIndex] = new FontTable3(dirEntry.tag, DeltaDecoder.decode(content));
			}
			else if (StringHelper.areEqual(dirEntry.tag, "maxp"))
			{
				maxpTable = new MaxpTable(content);
				tables[entryIndex] = maxpTable;
			}
			else if (StringHelper.areEqual(dirEntry.tag, "hdmx"))
			{
				hdmxSourceIndex = entryIndex;
				hasHdmx = true;
			}
			else if (StringHelper.areEqual(dirEntry.tag, "hhea"))
			{
				hmetricTable = new HheaTable(content);
				tables[entryIndex] = hmetricTable;
			}
			else if (StringHelper.areEqual(dirEntry.tag, "hmtx"))
			{
				hmtxSourceIndex = entryIndex;
				hasHmtx = true;
			}
			else if (StringHelper.areEqual(dirEntry.tag, "glyf"))
			{
				glyfSourceIndex = entryIndex;
				hasGlyf = true;
			}
			else if (StringHelper.areEqual(dirEntry.tag, "VDMX"))
			{
				tables[entryIndex] = new FontTable3(dirEntry.tag, VdmxDecoder.decode(content));
			}
			else if (StringHelper.areEqual(dirEntry.tag, "OS/2"))
			{
				pclt = new Os2Table(content);
				tables[entryIndex] = pclt;
			}
			// Any table not built above, including loca, hdmx, hmtx and glyf, is kept as a raw
			// copy. The last three are decoded after the loop, once hhea, maxp and head have been
			// read, whatever their order in the directory.
			if (tables[entryIndex] == null)
			{
				tables[entryIndex] = new FontTable3(dirEntry.tag, content);
			}
			entryIndex++;
		}
		if (hasHmtx)
		{
			// hmtx is rebuilt first because the hdmx and glyf decoding below cast this slot to
			// Font.
			tables[hmtxSourceIndex] = new Font((int)(hmetricTable.numberOfHMetrics & 0xFFFF), tables[hmtxSourceIndex].data);
		}
		if (hasHdmx)
		{
			tables[hdmxSourceIndex] = new FontTable3("hdmx", HdmxDecoder.decode((Font)tables[hmtxSourceIndex], tables[hdmxSourceIndex].data, maxpTable.numGlyphs, headTable.xMin));
		}
		headTable.setHdmxPresent(hasHdmx);
		if (hasGlyf)
		{
			GlyphLocator.Result result = new GlyphLocator(tables[glyfSourceIndex].data, compressedBytes, outputBytes).locate((int)(maxpTable.numGlyphs & 0xFFFF), (Font)tables[hmtxSourceIndex]);
			tables[locaSourceIndex] = new FontTable3("loca", result.locaBytes);
			tables[glyfSourceIndex] = new FontTable3("glyf", result.glyfBytes);
			// Long loca offsets are flagged with 1 and short ones with 0, as head's
			// indexToLocFormat field expects.
			headTable.setIndexToLocFormat(result.useLongOffsets ? ((short)1) : ((short)0));
			headTable.setXMin(result.xMin);
			headTable.setYMin(result.yMin);
			headTable.setXMax(result.xMax);
			headTable.setYMax(result.yMax);
			maxpTable.setNumGlyphs(result.numGlyphs);
			maxpTable.setMaxComponentElements(result.maxComponentElements);
			hmetricTable.setAdvanceWidthMax(result.maxAdvance);
			hmetricTable.setMinLeftSideBearing(result.minLeftSideBearing);
			hmetricTable.setMinRightSideBearing(result.minRightSideBearing);
			hmetricTable.setXMaxExtent(result.xMaxExtent);

			// Vertical metrics are only widened: the descender is lowered to the new yMin and the
			// ascender raised to the new yMax, never narrowed.
			if (hmetricTable.getDescender() > result.yMin)
			{
				hmetricTable.setDescender(result.yMin);
			}
			if (hmetricTable.getAscender() < result.yMax)
			{
				hmetricTable.setAscender(result.yMax);
			}
		}
		// OS/2 takes unitsPerEm from head only when its own value is already positive; a zero
		// value is left unchanged.
		if (pclt.getUnitsPerEm() > 0)
		{
			pclt.setUnitsPerEm(headTable.getUnitsPerEm());
		}
		return sortTables(tables);
	}

	private static FontTable3[] sortTables(FontTable3[] tables)
	{
		// Table data is laid out in this fixed order; for each tag, only the first table carrying
		// it is taken.
		String[] sequence = new String[]{"head", "hhea", "maxp", "OS/2", "hmtx", "LTSH", "VDMX", "hdmx", "cmap", "fpgm", "prep", "cvt ", "loca", "glyf", "kern", "name", "post", "gasp"};
		FontTable3[] target = new FontTable3[tables.length];
		int targetIndex = 0;
		for (String tag : sequence)
		{
			for (int i = 0; i < tables.length; i++)
			{
				if (StringHelper.areEqual(tables[i].entry.tag, tag))
				{
					target[targetIndex] = tables[i];
					targetIndex++;
					break;
				}
			}
		}
		// Tables whose tag is not in the sequence are appended in directory order; a table whose
		// tag is already placed is not copied again.
		for (int i = 0; i < tables.length; i++)
		{
			String tag = tables[i].entry.tag;
			boolean found = false;
			for (int j = 0; j < targetIndex; j++)
			{
				if (StringHelper.areEqual(tag, target[j].entry.tag))
				{
					found = true;
					break;
				}
			}
			if (!found)
			{
				target[targetIndex] = tables[i];
				targetIndex++;
			}
		}
		return target;
	}

	private byte[] sourceBytes;
	private byte[] compressedBytes;
	private byte[] outputBytes;
	public TrueTypeSubsetter(MtxFont font)
	{		
		sourceBytes = ByteUtil.copy(font.firstBlock);
		compressedBytes = ByteUtil.copy(font.dataBlock);
		outputBytes = ByteUtil.copy(font.codeBlock);
	}

	private byte[] writeTables(FontTable3[] tables)
	{
		// 12-byte header plus 16 bytes per directory entry, then each table length rounded up to a
		// multiple of 4 (13 becomes 16).
		int fontSize = 12 + 16 * tables.length;
		for (FontTable3 table : tables)
		{
			fontSize += (int)((((long)table.entry.length & 0xFFFFFFFFl) + 4l - 1l) & 0xFFFFFFFCl & 0xFFFFFFFFl);
		}
		byte[] font2Bytes = new byte[fontSize];
		int dataOffset = 12 + 16 * tables.length;
		BigEndianReader tupleReader = new BigEndianReader(font2Bytes);
		boolean hasCffTables = false;
		for (FontTable3 table : tables)
		{
			if (StringHelper.areEqual(table.entry.tag, "CFF "))
			{
				hasCffTables = true;
			}
			// Offsets are recorded while the data is placed, because the directory written
			// afterwards needs them.
			table.entry.offset = (long)dataOffset & 0xFFFFFFFFl;
			tupleReader.setPosition(dataOffset);
			ArrayHelper.copy(SystemArray.wrapVector(table.data), 0, SystemArray.wrapVector(font2Bytes), dataOffset, table.data.length);
			// The checksum is taken after the copy, over the bytes just written at this offset.
			table.entry.checksum = checksum(tupleReader, (int)table.entry.length); 
			dataOffset += (int)((((table.entry.length & 0xFFFFFFFFl) + 4l - 1l) & 0xFFFFFFFCl) & 0xFFFFFFFFl);
		}
		// entrySelector is log2 of the table count cast to 16 bits, and searchRange is 2 to that
		// power. With 11 tables they are 3 and 8, so the header holds 128, 3 and (11 - 8) * 16 =
		// 48.
		double d = MathHelper.log10(tables.length) / MathHelper.log10(2.0);
		int entrySelector = TypeUtil.castToUInt16(d, 14);
		double pow = MathHelper.pow(2.0, entrySelector & 0xFFFF);
		int searchRange = TypeUtil.castToUInt16(pow, 14);
		BigEndianWriter tableSizes = new BigEndianWriter(font2Bytes);
		// 0x4F54544F ('OTTO') marks CFF outlines and 0x00010000 marks TrueType outlines.
		tableSizes.writeInt(hasCffTables ? 0x4f54544f : 0x10000);
		tableSizes.writeShort(tables.length & 0xFFFF);
		tableSizes.writeShort(searchRange * 16 & 0xFFFF);
		tableSizes.writeShort(entrySelector);
		tableSizes.writeShort((tables.length - searchRange) * 16 & 0xFFFF);
		// Directory entries must be in ascending tag order, so they go through a list sorted by
		// numeric tag, while the data keeps the order from sortTables.
		SortedList<Long, FontTable3> tagsOrder = new SortedList<Long, FontTable3>();

		for (FontTable3 pair : tables)
		{
			tagsOrder.addItem(TableTag.of(pair.entry.tag), pair);
		}
		HeadTable headTable = null;
		{
			IGenericEnumerator<Long> enumerator = tagsOrder.getKeys().iterator();
			try
			{
				while (enumerator.hasNext())
				{
					FontTable3 pair = (FontTable3)tagsOrder.get_Item(TypeUtil.unbox(enumerator.next(), long.class).longValue());
					tableSizes.writeUInt32(TableTag.of(pair.entry.tag));
					tableSizes.writeUInt32(pair.entry.checksum);
					tableSizes.writeUInt32(pair.entry.offset);
					tableSizes.writeUInt32(pair.entry.length);
					if (StringHelper.areEqual(pair.entry.tag, "head"))
					{
						headTable = (HeadTable)pair;
					}
				}
			}
			finally
			{
				if (TypeUtil.is(enumerator, IDisposable.class))
				{
					enumerator.dispose();
				}
			} 
		}
		// Offset 8 in head is checkSumAdjustment. It gets 0xB1B0AFBA minus the sum over the whole
		// file, as the OpenType specification defines, computed after every other byte is in
		// place.
		tableSizes.setPosition((int)(((long)headTable.entry.offset & 0xFFFFFFFFl) + 8l));
		tupleReader.setPosition(0);
		long fontChecksum = 0xB1B0AFBAL;
		fontChecksum -= checksum(tupleReader, font2Bytes.length);
		fontChecksum &= 0xffffffffL;
		tableSizes.writeUInt32(fontChecksum);
		return font2Bytes;
	}

}
