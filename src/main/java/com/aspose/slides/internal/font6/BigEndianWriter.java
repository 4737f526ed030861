/*
 * Writes bytes and 16- and 32-bit integers into a caller-supplied byte array, most significant
 * byte first, at a cursor that each write moves forward by the bytes it stores. The array is used
 * as given and never grown: setPosition rejects positions outside 0..length, but the write methods
 * index the array directly, so writing past its end fails with the array's own index exception.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.internal.util.TypeUtil;

class BigEndianWriter {
	private int position;
	private byte[] buffer;

	public final int getPosition()
	{
		return position;
	}

	public final void writeByte(byte b)
	{
		buffer[position++] = b;
	}

	/**
	 * A position equal to buffer.length is accepted and marks the end; any write started there
	 * runs past the array.
	 */
	public final void setPosition(int value)
	{
		if (value < 0)
		{
			throw new ArgumentException("Position cannot be less than zero");
		}
		if (value > buffer.length)
		{
			throw new ArgumentException("Position is out of output bounds");
		}
		position = value;
	}

	// Writes the low 32 bits of the value.
	public final void writeInt64(long value)
	{
		buffer[position] = (byte)TypeUtil.toByte(TypeUtil.toUInt32(TypeUtil.toUInt32(TypeUtil.toUInt32(value, 10) >> 24, 10) & 0xffL, 10), 10);
		buffer[position + 1] = (byte)TypeUtil.toByte(TypeUtil.toUInt32(TypeUtil.toUInt32(TypeUtil.toUInt32(value, 10) >> 16, 10) & 0xffL, 10), 10);
		buffer[position + 2] = (byte)TypeUtil.toByte(TypeUtil.toUInt32(TypeUtil.toUInt32(TypeUtil.toUInt32(value, 10) >> 8, 10) & 0xffL, 10), 10);
		buffer[position + 3] = (byte)TypeUtil.toByte(TypeUtil.toUInt32(TypeUtil.toUInt32(value, 10) & 0xffL, 10), 10);
		position += 4;
	}

	public final void writeInt16(short value)
	{
		// Example: value -2 (0xFFFE) gives bytes 0xFF then 0xFE; masking each shifted value with
		// 0xff keeps only the wanted byte even when the shift carries the sign bits down.
		buffer[position] = (byte)((value >> 8) & 0xff);
		buffer[position + 1] = (byte)(value & 0xff);
		position += 2;
	}

	public BigEndianWriter(byte[] buffer)
	{
		this.buffer = buffer;
	}

	public final void writeUInt16(int value)
	{
		buffer[position] = (byte)((TypeUtil.toUInt16(value, 8) >> 8) & 0xff);
		buffer[position + 1] = (byte)(TypeUtil.toInt32(value, 8) & 0xff);
		position += 2;
	}

	public final void writeInt32(int value)
	{
		buffer[position] = (byte)((value >> 24) & 0xff);
		buffer[position + 1] = (byte)((value >> 16) & 0xff);
		buffer[position + 2] = (byte)((value >> 8) & 0xff);
		buffer[position + 3] = (byte)(value & 0xff);
		position += 4;
	}
}
