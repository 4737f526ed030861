/*
 * Parses a segment whose 10-byte header is followed by a chain of entries. Each entry starts with
 * 16-bit flags, and the chain goes on while FLAG_32 is set. build records where each entry starts,
 * and the per-index getters use those offsets to decode the same layout. If the last entry carries
 * FLAG_256, a length-prefixed data block follows; getStream and getLength expose it.
 */
package com.aspose.slides.internal.segments;

import com.aspose.slides.Collections.Generic.List;
import com.aspose.slides.internal.fontdata.ReadableData;

public class SegmentParser extends SegmentBase
{
	public static int FLAG_32 = 0x20;
	public static int FLAG_64 = 0x40;
	public static int FLAG_128 = 0x80;
	public static int FLAG_256 = 0x100;
	public static int FLAG_2 = 0x02;
	public static int FLAG_512 = 0x200;
	public static int FLAG_1 = 0x01;
	public static int FLAG_4 = 0x04;
	public static int FLAG_1024 = 0x400;
	public static int FLAG_8 = 0x08;
	public static int FLAG_2048 = 0x800;
	public static int FLAG_16 = 0x10;
	public static int FLAG_4096 = 0x1000;

	/**
	 * Start offset of each entry, in order, as filled by build.
	 */
	private List<Integer> offsets = new List<Integer>();
	private int lastSize;
	private int dataOffset;

	public final int getAlignedOffset ( int idx )
	{
		return inner.readUShort(offsets.get_Item(idx) + 2);
	}
	
	public final int getCount ( )
	{
		return (int)offsets.size();
	}

	@Override
	public int getLength ( )
	{
		return this.lastSize;
	}

	/**
	 * Payload size with FLAG_8 taking precedence over FLAG_64 and FLAG_128, matching the sizes
	 * skipped in build; returns 0 when none is set.
	 */
	public final int getElementSize ( int idx )
	{
		int flags = getFlags(idx);
		if ((flags & FLAG_8) == FLAG_8)
		{
			return 2;
		}

		if ((flags & FLAG_64) == FLAG_64)
		{
			return 4;
		}

		if ((flags & FLAG_128) == FLAG_128)
		{
			return 8;
		}

		return 0;
	}

	@Override
	protected void build()
	{
		if (built)
		{
			return;
		}
		
		if (built)
		{
			return;
		}

		int flags = FLAG_32;
		int offset = 10;

		// Walk the entry table while each entry's flags carry FLAG_32.
		for (; (((int)flags & FLAG_32) == FLAG_32); )
		{
			offsets.addItem( offset );

			flags = inner.readUShort(offset);
			offset += 4;
			if (((int)flags & FLAG_1) == FLAG_1)
			{
				offset += 4;
			}
			else
			{
				offset += 2;
			}

			if ((flags & FLAG_8) == FLAG_8)
			{
				offset += 2;
			}
			else if ((flags & FLAG_64) == FLAG_64)
			{
				offset += 4;
			}
			else if ((flags & FLAG_128) == FLAG_128)
			{
				offset += 8;
			}
		}

		if ((flags & FLAG_256) == FLAG_256)
		{
			// In the example, the length is read at offset 24, and the data block starts at 26.
			int skip = inner.readUShort(offset);
			offset += 2;

			this.lastSize = skip;

			this.dataOffset = offset;
			offset += ((int)skip) * 1;
		}

		// Records how many bytes are left after the parsed part.
		this.setDepth(getSize() - offset);
	}

	public final int getEndOffset ( int idx )
	{
		int offset = offsets.get_Item(idx) + 4;
		int flags = getFlags(idx);

		if ((flags & FLAG_1) == FLAG_1)
		{
			// The first of the pair after the 4-byte header.
			return inner.readUShort(offset);
		}
		else
		{
			return inner.readByte(offset);
		}
	}

	public final int getEndOffsetWithPadding ( int idx )
	{
		int offset = offsets.get_Item(idx) + 4;
		int flags = getFlags(idx);

		if ((flags & FLAG_1) == FLAG_1)
		{
			// The second of the pair: 2 bytes further for ushorts, or 1 byte further for bytes.
			return (int)inner.readUShort(offset + 2);
		}
		else
		{
			return (int)inner.readByte(offset + 1);
		}
	}

	@Override
	public ReadableData getStream()
	{
		// Without FLAG_256, dataOffset and the length both stay 0.
		return (ReadableData)inner.slice(this.dataOffset, getLength());
	}

	public SegmentParser(ReadableData stream, int offset, int length)
	{
		super(stream, offset, length, 1);
		// Runs here because the offsets list is initialized only after the super constructor
		// returns.
		build();
	}


	public final byte [] readBytes ( int idx )
	{
		int flags = getFlags(idx);
		int offset = offsets.get_Item(idx) + 4;
		// Skips the end-offset pair so that offset points at the payload.
		if ((flags & FLAG_1) == FLAG_1)
		{
			offset += 4;
		}
		else
		{
			offset += 2;
		}

		int size = getElementSize(idx);
		byte [] result = new byte [((int)size)];
		inner.readBytes(offset, result, 0, size);
		return result;
	}

	public final int getFlags ( int idx )
	{
		return inner.readUShort(offsets.get_Item(idx));
	}
}
