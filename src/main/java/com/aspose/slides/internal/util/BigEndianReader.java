/*
 * Reads values from a stream in big-endian order. It takes each multi-byte value from a
 * BinaryReader and reverses its bytes with ByteSwap. Single bytes and byte arrays pass through
 * unchanged.
 */
package com.aspose.slides.internal.util;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.Stream;

public class BigEndianReader
{
	private BinaryReader reader;

	public BigEndianReader(Stream stream)
	{
		this.reader = new BinaryReader(stream);
	}

	private BigEndianReader()
	{
	}

	public final Stream getBaseStream()
	{
		return reader.getBaseStream();
	}

	public final int readInt()
	{
		return ByteSwap.reverseInt(reader.readInt32());
	}

	/**
	 * The unsigned 32-bit value is swapped as a long, so the result stays between 0 and 0xFFFFFFFF
	 * and never goes negative.
	 */
	public final long readUInt()
	{
		return ByteSwap.reverseLong(reader.readUInt32());
	}

	public final short readShort()
	{
		return ByteSwap.reverseShort(reader.readInt16());
	}

	public final int readUShort()
	{
		return ByteSwap.reverseUShort(reader.readUInt16());
	}

	public final byte readByte()
	{
		return reader.readByte();
	}

	public final byte[] readBytes(int count)
	{
		return reader.readBytes(count);
	}

	/**
	 * Reads count bytes, one per character, and masks each with 0xFF so a signed byte such as -23
	 * becomes char 233 and never a negative code.
	 */
	public final char[] readChars(int count)
	{
		char[] chars = new char[count];
		for (int i = 0; i < count; i++)
		{
			chars[i] = (char)(((int)reader.readByte()) & 0xFF);
		}
		return chars;
	}
}
