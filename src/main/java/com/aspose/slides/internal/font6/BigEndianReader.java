package com.aspose.slides.internal.font6;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.util.TypeUtil;

/**
 * Utility class for reading big-endian encoded data.
 * Provides methods to read various integer types from a byte array in big-endian format
 * while maintaining a current position for sequential reading.
 */
class BigEndianReader {
	// ========== Fields ==========

	/** Current position in the data buffer */
	private int position;

	/** The byte array being read from */
	private byte[] data;

	// ========== Properties ==========

	/**
	 * Gets the current position in the data buffer.
	 *
	 * @return Current byte position
	 */
	public final int getPosition()
	{
		return position;
	}

	/**
	 * Sets the current position in the data buffer.
	 *
	 * @param value New position value
	 * @throws ArgumentException if position is negative or exceeds data length
	 */
	public final void setPosition(int value)
	{
		// A position equal to the data length is allowed and leaves nothing to read; the next read
		// then throws ArrayIndexOutOfBoundsException.
		if (value < 0)
		{
			throw new ArgumentException("Position cannot be less than zero");
		}
		if (value > data.length)
		{
			throw new ArgumentException("Position is out of input bounds");
		}
		position = value;
	}

	// ========== Constructor ==========

	/**
	 * Initializes a new instance of the BigEndianReader class with the specified data.
	 *
	 * @param data Byte array to read from
	 */
	public BigEndianReader(byte[] data)
	{
		// The array is kept as given and position starts at 0. No bounds check happens until a
		// read indexes past the end.
		this.data = data;
	}

	// ========== Public Methods ==========

	/**
	 * Reads a signed 16-bit integer in big-endian format.
	 * Advances position by 2 bytes.
	 *
	 * @return Signed 16-bit integer value
	 */
	public final short readInt16()
	{
		// Both bytes are read, the first as the high byte, before position moves. A read past the
		// end therefore throws and leaves position unchanged.
		short tempVar = (short)((TypeUtil.toInt32(data[position], 6) << 8) | TypeUtil.toInt32(data[position + 1], 6));
		position += 2;
		return tempVar;
	}

	/**
	 * Reads a single byte from the data buffer.
	 * Advances position by 1 byte.
	 *
	 * @return Byte value
	 */
	public final byte readByte()
	{
		// The byte is returned as a signed Java byte, so values from 0x80 upward come back
		// negative.
		return data[position++];
	}

	/**
	 * Reads an unsigned 64-bit integer in big-endian format.
	 * High 32 bits are read first, followed by low 32 bits.
	 *
	 * @return Unsigned 64-bit integer value
	 */
	public final long readInt64()
	{
		// The high word is read first, so the two reads must stay in this order. The result is a
		// Java long, so values from 2^63 upward appear negative.
		return (TypeUtil.toUInt64(readUInt32(), 10) << 32) | TypeUtil.toUInt64(readUInt32(), 10);
	}

	/**
	 * Gets the total length of the data buffer.
	 *
	 * @return Total byte count of the data buffer
	 */
	public final int length()
	{
		return data.length;
	}

	/**
	 * Reads an unsigned 32-bit integer in big-endian format.
	 * Assembles the value from two consecutive 16-bit values, high part first.
	 *
	 * @return Unsigned 32-bit integer value
	 */
	public final long readUInt32()
	{
		// Two 16-bit reads, high part first. Example: 0x0001 followed by 0x0002 gives 0x00010002 =
		// 65538, kept in a long so it is never negative.
		return TypeUtil.toUInt32(TypeUtil.toUInt32(TypeUtil.toUInt32(TypeUtil.toUInt32(TypeUtil.toUInt32(readUInt16(), 8), 10)
				<< 16, 10), 10)
				| TypeUtil.toUInt32(readUInt16(), 8), 10);
	}

	/**
	 * Reads a signed 32-bit integer in big-endian format.
	 * Advances position by 4 bytes.
	 *
	 * @return Signed 32-bit integer value
	 */
	public final int readInt32()
	{
		// Example: bytes 00 01 00 02 give 65538. Position advances only after all four bytes are
		// read.
		int tempVar = (TypeUtil.toInt32(data[position], 6) << 24)
				| (TypeUtil.toInt32(data[position + 1], 6) << 16)
				| (TypeUtil.toInt32(data[position + 2], 6) << 8)
				| (TypeUtil.toInt32(data[position + 3], 6));
		position += 4;
		return tempVar;
	}

	/**
	 * Reads an unsigned 16-bit integer in big-endian format.
	 * Advances position by 2 bytes.
	 *
	 * @return Unsigned 16-bit integer value
	 */
	public final int readUInt16()
	{
		// The result lies in 0 to 65535. Example: bytes 0x01 0x00 give 256.
		int tempVar = TypeUtil.toUInt16((TypeUtil.toInt32(data[position], 6) << 8) | TypeUtil.toInt32(data[position + 1], 6), 9);
		position += 2;
		return tempVar;
	}
}
