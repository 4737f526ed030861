/*
 * Rebuilds an sfnt font file from a WOFF container. The converter reads the WOFF header and table
 * directory, sorts the entries by tag, and assigns each table a 4-byte-aligned offset after the
 * new 12-byte header and 16-byte directory records. It then writes that header and directory with
 * byte-swapped values. Finally it copies each table's data in the same order, expanding tables
 * whose original length exceeds their stored length.
 */
package com.aspose.slides.internal.woff;

import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.binary.ByteSwap;
import com.aspose.slides.internal.binary.ReaderWrapper;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.internal.fileio.ByteBufferStream;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.ms.System.LongFormatter;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.SystemArray;

import java.util.Comparator;

public class WoffConverter
{
    /**
     * Rounds up to a multiple of 4: 13 becomes 16, and 16 stays 16.
     */
    private static int align4(int i)
    {
        return (i + 3) & ~3;
    }

    /**
     * Offsets are written as absolute positions, so otffile must start at position zero. wofffile
     * must be seekable, because each table is read by seeking to its stored offset.
     */
    public final void convert(Stream wofffile, Stream otffile)
    {
        ReaderWrapper reader = new ReaderWrapper(wofffile);
        BinaryWriter writer = new BinaryWriter(otffile);
        WoffHeader woffHeader = new WoffHeader();
        woffHeader.readHeader(reader);

        int numTables = woffHeader.numTables;
        int entryCount = (woffHeader.numTables & 0xFFFF);
        TableEntry[] tableEntries = new TableEntry[numTables];
        for (int x = 0; x < numTables; x++)
        {
            TableEntry entry = new TableEntry();
            entry.readEntry(reader);
            tableEntries[x] = entry;
        }

        // sort directory by tag
        SystemArray.sort(tableEntries, new TableOffsetComparator());

        // calculate new entry offsets
        int newOffset = 12 + entryCount * 16; // header
        for (int x = 0; x < numTables; x++)
        {
            TableEntry entry = tableEntries[x];

            newOffset = align4(newOffset);
            // Each table starts on a 4-byte boundary and is given its full uncompressed length.
            entry.newOffset = 0xFFFFFFFFL & newOffset;

            newOffset += entry.origLength;
        }

        // write header
        writer.writeUInt32(ByteSwap.reverseInt64(woffHeader.flavor));
        writer.writeUInt16(ByteSwap.reverseUInt16(woffHeader.numTables));

        // searchRange
        int numTablesUint16 = (woffHeader.numTables & 0xFFFF);
        int entrySelector = floorLog2(numTablesUint16) & 0xFFFF;
        // The standard binary-search fields: for 10 tables, entrySelector is floorLog2(10) = 3,
        // searchRange is 16*8 = 128, and rangeShift is 10*16 - 128 = 32.
        int searchRange = (16 * (1 << (entrySelector & 0xFFFF))) & 0xFFFF;
        writer.writeUInt16(ByteSwap.reverseUInt16(searchRange));

        writer.writeUInt16(ByteSwap.reverseUInt16(entrySelector));
        int rangeShift = (numTablesUint16 * 16 - ((searchRange & 0xFFFF))) & 0xFFFF;
        writer.writeUInt16(ByteSwap.reverseUInt16(rangeShift));

        // write entries
        for (int x = 0; x < numTables; x++)
        {
            TableEntry entry = tableEntries[x];
            writer.writeUInt32(ByteSwap.reverseInt64(entry.tag));
            writer.writeUInt32(ByteSwap.reverseInt64(entry.origChecksum));
            writer.writeUInt32(ByteSwap.reverseInt64(entry.newOffset));
            writer.writeUInt32(ByteSwap.reverseInt64(entry.origLength));
        }

        // write tables
        for (int x = 0; x < numTables; x++)
        {
            TableEntry entry = tableEntries[x];
            // Zero bytes fill the gap left by 4-byte alignment. This works because tables are
            // written in the same sorted order in which their offsets were assigned.
            int pad = (int)((0xFFFFFFFFL & entry.newOffset) - writer.getBaseStream().getPosition());
            if (pad > 0)
                writer.writeBytes(new byte[pad]);

            writer.writeBytes(readTableData(reader, entry));
        }

        otffile.flush();
    }

    /**
     * Reads compLength bytes at the table's stored offset. When origLength is larger, those bytes
     * are passed through the gzip package's StreamReader (mode 1) in a single read of origLength
     * bytes. Otherwise the stored bytes are returned unchanged.
     */
    private static byte[] readTableData(ReaderWrapper reader, TableEntry entry)
    {
        reader.getStream().seek((0xFFFFFFFFL & entry.offset), 0);
        byte[] data = reader.readBytes((int)entry.compLength);
        if ((0xFFFFFFFFL & entry.origLength) > (0xFFFFFFFFL & entry.compLength))
        {
            com.aspose.slides.internal.gzip.StreamReader dataReader =
                    new com.aspose.slides.internal.gzip.StreamReader(new ByteBufferStream(data), 1);
            data = new byte[(int)entry.origLength];
            dataReader.read(data, 0, data.length);
        }
        return data;
    }

    /**
     * Counts up while 2^n is no greater than the input, then steps back one. For 10, n reaches 4
     * because 16 > 10, and the function returns 3.
     */
    private static int floorLog2(int nNumber)
    {
        int nLog2 = 0;
        while (MathHelper.pow(2.0, nLog2) <= nNumber)
            nLog2++;
        return --nLog2;
    }

	private static class WoffHeader 
	{
		public long signature,
        flavor,
        length,
        totalSfntSize,
        metaOffset,
        metaLength,
        metaOrigLength,
        privOffset,
        privLength;

		public int numTables,
        majorVersion,
        minorVersion;

		public final void readHeader(ReaderWrapper reader)
		{
			// The fields are read in the WOFF header order, and a reserved field is read and
			// discarded between numTables and totalSfntSize.
			signature = reader.readLong();

			if ((0xFFFFFFFFL & signature) != 0x774F4646) // must be “wOFF”
			{
				throw new NotSupportedException("Unsupported woff signature version.");
			}

			flavor = reader.readLong();
			length = reader.readLong();
			numTables = reader.readInt32();
			reader.readInt32(); // reserved
			totalSfntSize = reader.readLong();
			majorVersion = reader.readInt32();
			minorVersion = reader.readInt32();
			metaOffset = reader.readLong();
			metaLength = reader.readLong();
			metaOrigLength = reader.readLong();
			privOffset = reader.readLong();
			privLength = reader.readLong();

		}
	}

	private static class TableEntry
	{
		public long tag,
        offset,
        compLength,
        origLength,
        origChecksum,
        newOffset;

		public final void readEntry(ReaderWrapper reader)
		{
			// newOffset is not read here; convert assigns it after sorting.
			tag = reader.readLong();
			offset = reader.readLong();
			compLength = reader.readLong();
			origLength = reader.readLong();
			origChecksum = reader.readLong();
		}
	}
	
	/**
	 * Despite the name, this orders entries by tag value, not by offset.
	 */
	private static class TableOffsetComparator implements Comparator
	{

		@Override
		public int compare(Object o1, Object o2)
		{
            return compareByTag((TableEntry)o1, (TableEntry)o2);
        }

        public final int compareByTag(TableEntry o1, TableEntry o2)
		{
			int result = LongFormatter.compare(o1.tag, o2.tag);
            return result;
		}
	}
}
