/*
 * Keeps the double-indirect table of sector numbers for a compound file: the first 109 entries sit
 * in the file header and any further entries spill into extra sectors. On reading, load fills the
 * header part from the stream and loadChain follows the linked extra sectors. On writing, append
 * adds entries and grows the table through the linked SlotTable, then toBytes and splitIntoBlocks
 * turn the entries back into bytes. setReader must be called before append needs to grow the
 * table.
 */
package com.aspose.slides.internal.compoundfile;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.imageutil.ByteConverter;
import com.aspose.slides.internal.imageutil.ExceptionHandler;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;

public class AllocationTable extends IndexTable
{
	private int position = 0;
	private SlotTable reader = null;
	/**
	 * Starts at 4294967294 and is replaced by the first sector that append allocates once the
	 * table grows past its 109 header entries; the writer stores it as the header's DIFAT start.
	 */
	private long endOfChain = 4294967294L;
	@Override
	public int getBitsPerItem(int sectorSize)
	{
		// Bytes needed by the entries past the header, rounded up to whole sectors: 128 extra
		// entries with 512-byte sectors give ceiling(512 / 512) = 1.
		return TypeUtil.clampBits(MathHelper.ceiling((double)(4 * (table.length - 109)) / sectorSize), 14);
	}

	@Override
	public int getLength()
	{
		updateFreeIndex();
		return nextFree;
	}

	public AllocationTable(int sectorSize)
	{
		init(0, sectorSize);
	}

	private long readChainLink(Sector sector)
	{
		byte[] link = new byte[4];
		// Each extra sector keeps its link to the next sector in its last four bytes, so only the
		// bytes before them hold entries.
		System.arraycopy(sector.getData(), sector.getData().length - 4, link, 0, 4);
			return ByteConverter.readUInt32(link) & 0xFFFFFFFFL;
	}

	public AllocationTable(int maxSector, int sectorSize)
	{
		init(maxSector, sectorSize);
	}

	@Override
	public List<Sector> splitIntoBlocks(int sectorSize)
	{
		int length = getLength();
		List<Sector> result = new List<Sector>();
		// Local counter that shadows the field; it starts after the header entries because those
		// are written by toBytes instead.
		int position = 109;
		if (length > 109)
		{
			while (position < length)
			{
				byte[] decomposed = new byte[sectorSize];
				// Pre-filling with 0xFF makes any slot left unwritten in a partial last sector
				// read as 4294967295.
				ExceptionHandler.fill(decomposed, (byte)0xFF); 
				// Takes a full sector unless fewer entries remain: with length 200 and 512-byte
				// sectors, 436 + 512 is not below 800, so only 4 * 91 = 364 bytes are written.
				int sectorByteCount = 4 * position + sectorSize < 4 * length ? sectorSize : 4 * (length - position);
				for (int i = 0; i < sectorByteCount; i += 4, position++)
				{
					long current = table[position];
						// Each entry is stored low byte first across four bytes.
						decomposed[i] = (byte)(current & 0x00000000FFFFFFFFL & 0xFF & 0xFFFFFFFF);
					decomposed[i + 1] = (byte)((current & 0x00000000FFFFFFFF) >> 8 & 0x00000000FFFFFFFF & 0xFF & 0xFFFFFFFF);
					decomposed[i + 2] = (byte)((current & 0x00000000FFFFFFFF) >> 16 & 0x00000000FFFFFFFF & 0xFF & 0xFFFFFFFF);
					decomposed[i + 3] = (byte)((current & 0x00000000FFFFFFFF) >> 24 & 0x00000000FFFFFFFF & 0xFF & 0xFFFFFFFF);
				}

				result.addItem(new Sector(decomposed));
			}

			return result;
		}
		return new List<Sector>(); 	
	}

	private void init(int maxSectorPosition, int sectorSize)
	{
		usedCount = 109;
		if (maxSectorPosition > 0)
		{
			// Room for the header entries plus one entry per four bytes of each extra sector, so 2
			// extra sectors of 512 bytes give 109 + 256 = 365 slots.
			table = new long[109 + maxSectorPosition * (sectorSize / 4)];
		}
		else
		{
			table = new long[109];
		}

		// Every slot starts as 4294967295, the same value that the 0xFF fills in toBytes and
		// splitIntoBlocks produce for unused slots.
		ExceptionHandler.fill(table, 4294967295L);
		position = 0;
	}

	public final void append(long value)
	{
		// A table still at 109 entries grows only when full; a larger one grows one slot early,
		// which leaves room for the link entry written below.
		if (position > table.length - 1 && table.length == 109 || position > table.length - 2 && table.length != 109)
		{
			int tableLength = table.length;
			grow();
			if (tableLength == 109) 	
			{
					endOfChain = reader.allocateLast();
			}
			else
			{
				this.table[position] = reader.allocateLast();
				position++;
			}
		}

		this.table[position] = value;
		position++;
	}

	public final void loadChain(BlockSource chain, long index)
	{
		while ((index & 0xFFFFFFFFL) < 4294967290L && usedCount < table.length)
		{
			Sector current = chain.getSector((int)index);
			// Copies a sector minus its link field, capped at the room left: a 512-byte sector
			// gives 508 bytes, which is 127 entries.
			appendBytes(current, MathHelper.min(current.getData().length - 4, (table.length - usedCount) * 4));
			index = readChainLink(current);
		}

		// Resets the count to the header size once the chain is read, so the next length scan
		// starts from a known state.
		usedCount = 109;
		updateFreeIndex();
	}

	public final void setReader(SlotTable value)
	{
		reader = value;
	}

	public final void load(Stream stream)
	{
		BinaryReader reader = new BinaryReader(stream);
		int pos = 0;
		for (; pos < 109; pos++)
		{
			// Relies on the stream being positioned just after the 76 header bytes read by
			// CompoundFileHeader, so these 109 values are the header's part of the table.
			table[pos] = reader.readUInt32();
		}

		if (pos == 109)
		{
			nextFree = 109;
		}
		else
		{
			updateFreeIndex();
		}
	}

	private void updateFreeIndex()
	{
		nextFree = -1;
		do
		{
		}
		while (table.length > ++nextFree && (table[nextFree] & 0x00000000FFFFFFFFL) >= 0L);
	}

	public final long[] getSectorValues()
	{
		List<Long> list = new List<Long>();
		for (int i = 0; i < table.length; i++)
		{
			// Leaves out the slot at each positive multiple of 128 past the header, such as index
			// 236 (offset 128), because those slots hold chain links and not sector numbers.
			int offset = i - 109 + 1;
			if (offset <= 0 || offset % 128 != 0)
			{
				list.addItem(table[i]);
			}
		}

		return ExceptionHandler.toArray(list);
	}

	public final long getEndOfChain()
	{
		return endOfChain;
	}

	public final byte[] toBytes()
	{
		// 436 bytes hold the 109 header entries at 4 bytes each; entries past getLength stay 0xFF.
		byte[] result = new byte[436];
		ExceptionHandler.fill(result, (byte)0xFF); 	
		for (int i = 0; i < getLength() && i < 109; i++)
		{
			long link = table[i];
			int bytePosition = i * 4;
				result[bytePosition] = (byte)(link & 0x00000000FFFFFFFFL & 0xFF & 0xFFFFFFFF);
			result[bytePosition + 1] = (byte)((link & 0x00000000FFFFFFFF) >> 8 & 0x00000000FFFFFFFF & 0xFF & 0xFFFFFFFF);
			result[bytePosition + 2] = (byte)((link & 0x00000000FFFFFFFF) >> 16 & 0x00000000FFFFFFFF & 0xFF & 0xFFFFFFFF);
			result[bytePosition + 3] = (byte)((link & 0x00000000FFFFFFFF) >> 24 & 0x00000000FFFFFFFF & 0xFF & 0xFFFFFFFF);
		}

		return result;
	}
}
