/*
 * Packs a font into a compressed container. Tables are gathered into a TableContainer, with the
 * name, loca and reduced tables rebuilt rather than copied. The result is joined with the
 * name-table and glyph-walker data from NameTableBuilder behind a 10-byte header, and each of the
 * three blocks passes through BlockEncoder before assembly. serialize returns null when the name
 * or cleared table is absent, and EotWriter then keeps the uncompressed font.
 */
package com.aspose.slides.internal.coding;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.Collections.Generic.KeyValuePair;
import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.segments.IndexedView;
import com.aspose.slides.internal.rawdata.RawTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.tables.HeadTable;
import com.aspose.slides.internal.tables.ReducibleTable;
import com.aspose.slides.internal.truetype.FontData;
import com.aspose.slides.internal.truetype.TableTags;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SystemArray;

public class EotSerializer
{
	// tables that are not copied unchanged into the container
	private static List<Integer> excludedIds = createExcludedIds();

	/**
	 * EXCLUDED is never added back; the other five are re-added in another form later in
	 * serialize, or, for HEAD, handed to the container's table holder instead of being copied.
	 */
	private static List<Integer> createExcludedIds()
	{
		List<Integer> ids = new List<Integer>();
		ids.addItem(TableTags.EXCLUDED);
		ids.addItem(TableTags.NAME);
		ids.addItem(TableTags.LOCA);
		ids.addItem(TableTags.CLEARED);
		ids.addItem(TableTags.REDUCED);
		ids.addItem(TableTags.HEAD);
		return ids;
	}

	/**
	 * Writes the low 24 bits of value big-endian; higher bits are dropped, so values above
	 * 16,777,215 wrap.
	 */
	private static void writeUInt24(byte[] arr, int value, int offset)
	{
		arr[offset] = (byte)((value >> 16) & 0xFF);
		arr[offset + 1] = (byte)((value >> 8) & 0xFF);
		arr[offset + 2] = (byte)(value & 0xFF);
	}

	public final byte[] serialize(FontData surfaceFont)
	{
		if ((surfaceFont.getTable(TableTags.NAME) == null) || (surfaceFont.getTable(TableTags.CLEARED) == null))
		{
			return null;
		}

		TableContainer tableContainer = new TableContainer();

		// Copy every table whose id is not in excludedIds
		Dictionary.Enumerator enumerator = surfaceFont.getTables().iterator();
		try
		{
			while (enumerator.hasNext())
			{
				KeyValuePair pair = (KeyValuePair)enumerator.next();
				int tblID = (Integer)pair.getKey();
				if (!(excludedIds).containsItem(tblID))
				{
					tableContainer.addTable(tblID, ((RawTable)pair.getValue()).getBytes());
				}
			}
		}
		finally
		{
			// The enumerator is disposed only when it implements IDisposable, and this runs even
			// if copying throws.
			if (TypeUtil.isInstanceOf(enumerator, IDisposable.class))
			{
				enumerator.dispose();
			}
		}

		HeadTable headLoaded = (HeadTable)surfaceFont.getTable(TableTags.HEAD);
		tableContainer.getTableHolder().writeTo(headLoaded);

		NameTableBuilder nameTableBuilder = new NameTableBuilder();
		// load must run before buildTable and before the name-table and glyph-walker getters used
		// near the end of serialize.
		nameTableBuilder.load(surfaceFont);

		// Write a name table to tableContainer
		tableContainer.addEncodedTable(TableTags.NAME, nameTableBuilder.buildTable());
		tableContainer.addTable(TableTags.CLEARED, null);

		// Write short delta table to tableContainer
		IndexedView locaLoaded = (IndexedView)surfaceFont.getTable(TableTags.LOCA);
		if (locaLoaded != null)
		{
			DeltaEncoder deltaEncoder = new DeltaEncoder();
			deltaEncoder.encode(locaLoaded);
			tableContainer.addEncodedTable(TableTags.LOCA, deltaEncoder.toBytes());
		}

		if ((ReducibleTable)surfaceFont.getTable(TableTags.REDUCED) != null)
		{
			ReducedTableBuilder fsTypeRecord = new ReducedTableBuilder();
			tableContainer.addTable(TableTags.REDUCED, fsTypeRecord.build(surfaceFont));
		}

		byte[] tableContainerData = tableContainer.toBytes();
		byte[] nameTableData = nameTableBuilder.getNameTableData();
		byte[] glyphWalkerData = nameTableBuilder.getGlyphWalkerData();
		return EotSerializer.assembleContainer(tableContainerData, nameTableData, glyphWalkerData);
	}

	private static byte[] assembleContainer(byte[] tableContainerData, byte[] nameTableData, byte[] glyphWalkerData)
	{
		// All multi-byte ints in the container header are written in Big Endian
		int entireEotSize = MathHelper.max(tableContainerData.length, MathHelper.max(nameTableData.length, glyphWalkerData.length)) + BlockEncoder.getExtraLength();
		tableContainerData = BlockEncoder.encode(tableContainerData);
		nameTableData = BlockEncoder.encode(nameTableData);
		glyphWalkerData = BlockEncoder.encode(glyphWalkerData);

		// 10-byte header followed by the three encoded blocks
		byte[] eotFontData = new byte[tableContainerData.length + 10 + nameTableData.length + glyphWalkerData.length];

		// Byte 0 is the fixed value 3; bytes 1-3, 4-6 and 7-9 hold the size and the two offsets.
		eotFontData[0] = 0x03;
		writeUInt24(eotFontData, entireEotSize, 1);

		// Offsets count from the start of the result. With encoded lengths 1000, 200 and 50, the
		// name table starts at 1010, the glyph walker at 1210, and the array holds 1260 bytes.
		int nameTableOffset = tableContainerData.length + 10;
		int glyphWalkerOffset = nameTableData.length + nameTableOffset;

		// Write name table offset
		writeUInt24(eotFontData, nameTableOffset, 4);

		// Write glyph walker offset
		writeUInt24(eotFontData, glyphWalkerOffset, 7);

		SystemArray.copyArray(SystemArray.wrapVector((tableContainerData)), 0, SystemArray.wrapVector((eotFontData)), 10, tableContainerData.length);
		SystemArray.copyArray(SystemArray.wrapVector((nameTableData)), 0, SystemArray.wrapVector((eotFontData)), nameTableOffset, nameTableData.length);
		SystemArray.copyArray(SystemArray.wrapVector((glyphWalkerData)), 0, SystemArray.wrapVector((eotFontData)), glyphWalkerOffset, glyphWalkerData.length);

		return eotFontData;
	}
}
