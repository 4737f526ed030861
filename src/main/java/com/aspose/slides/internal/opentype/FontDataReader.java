/*
 * Reads big-endian integers, 16.16 fixed numbers, dates, one-byte-per-character strings and raw
 * byte runs from a font's byte array, keeping a cursor in position. Every read takes an optional
 * offset: when it is given, the read happens there, and when it is null or empty, the read happens
 * at the cursor. In both cases resolveOffset first checks that the whole value fits inside the
 * array, throwing "Wrong offset." otherwise. The read then moves the cursor just past the value,
 * so calls without an offset continue in sequence. readValue picks one of these readers from a
 * datatype code and falls back to a raw byte copy sized by DataTypeSize.
 */
package com.aspose.slides.internal.opentype;

import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.Nullable;
import com.aspose.slides.ms.System.StringHelper;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TimeZoneHelper;
import com.aspose.slides.ms.System.ValueConverter;

import java.util.TimeZone;

public class FontDataReader
{
	private byte[] data;
	/**
	 * Cursor for reads made without an offset; each read masks its new value with 0xFFFFFFFF,
	 * keeping it in the unsigned 32-bit range.
	 */
	private long position;

	public final int readInt32(Nullable<Long> offset)
	{
		// Reinterprets the low 32 bits of the unsigned value as signed, so bytes FF FF FF FE give
		// -2.
		return (int)readUInt32(offset);
	}

	public final double readFixed()
	{
		return readFixed(null);
	}

	public final char readChar()
	{
		return readChar(null);
	}

	public final byte readByte(Nullable<Long> offset)
	{
		long o = resolveOffset(offset, 1L);

		byte b = data[(int)o];
		position = (o & 0xFFFFFFFFl) + 1L & 0xFFFFFFFFl;

		return b;
	}

	public final DateTime readDate()
	{
		return readDate(null);
	}

	public final byte readByte()
	{
		return readByte(null);
	}

	public final int readUInt16(Nullable<Long> offset)
	{
		long o = resolveOffset(offset, 2L);

		byte high = data[(int)o];
		byte low = data[(int)o + 1];

		position = (o & 0xFFFFFFFFl) + 2L & 0xFFFFFFFFl;
		// Big-endian: bytes 12 34 give 0x1234, which is 4660.
		return 0xFFFF & ((high & 0xFF) << 8) + (low & 0xFF);
	}

	public final int readUInt16()
	{
		return readUInt16(null);
	}

	public final byte readInt8(Nullable<Long> offset)
	{
		return readByte(offset);
	}

	public final long readUInt32()
	{
		return readUInt32(null);
	}

	public final short readInt16()
	{
		return readInt16(null);
	}

	public final double readFixed(Nullable<Long> offset)
	{
		// Divides the signed 16.16 value by 65536 and rounds up at the fifth decimal. Raw 98304
		// gives 1.5; raw 1 gives 0.0000152..., which rounds up to 0.00002.
		return MathHelper.ceiling(readInt32(offset) / 65536.0 * 100000.0) / 100000.0;
	}

	public final char readChar(Nullable<Long> offset)
	{
		// currentOffset only chooses the start (it checks a size of 0); readString then checks the
		// single byte and advances the cursor.
		return readString(currentOffset(offset), 1L).charAt(0);
	}

	public final long getPosition()
	{
		return position;
	}

	public final DateTime readDate(Nullable<Long> offset)
	{
		// The cursor is set to the start of the 8-byte field, but only its lower four bytes at o+4
		// are read, and that read leaves the cursor at o+8. For example, offset 10 reads bytes 14
		// to 17 and ends at 18.
		long o = position = resolveOffset(offset, 8L);
		long seconds = readUInt32(new Nullable<Long>(Long.valueOf((o & 0xFFFFFFFFl) + 4L)));
		DateTime date = new DateTime(1970, 1, 1);
		// The stored seconds are turned into milliseconds and shifted by a fixed offset onto the 1970 base date.
		date.addMilliseconds((seconds & 0xFFFFFFFFl) * 1000L + -2082844800000L).copyTo(date);
		// The UTC offset of the default time zone at that moment is added afterwards, so the
		// result is shifted to local time.
		date.add(TimeZoneHelper.getUtcOffset(TimeZone.getDefault(), date.copyValue()).toTicks()).copyTo(date);
		return date;
	}

	public final long readUInt24(Nullable<Long> offset)
	{
		long o = resolveOffset(offset, 3L);
		byte b0 = data[(int)o];
		byte b1 = data[(int)o + 1];
		byte b2 = data[(int)o + 2];
		position = (o & 0xFFFFFFFFl) + 3L & 0xFFFFFFFFl;
		return ((b0 & 0xFF) << 16) + ((b1 & 0xFF) << 8) + (b2 & 0xFF) & 0xFFFFFFFFl;
	}

	public final long getLength()
	{
		return data.length & 0xFFFFFFFFl;
	}

	public final long readUInt32(Nullable<Long> offset)
	{
		long o = resolveOffset(offset, 4L);
		byte b0 = data[(int)o];
		byte b1 = data[(int)o + 1];
		byte b2 = data[(int)o + 2];
		byte b3 = data[(int)o + 3];
		position = (o & 0xFFFFFFFFl) + 4L & 0xFFFFFFFFl;
		// Each byte is shifted as an int, so a top byte of 0x80 or more makes the sum negative;
		// masking to 32 bits restores the unsigned value, so FF FF FF FE gives 4294967294.
		return ((b0 & 0xFF) << 24) + ((b1 & 0xFF) << 16) + ((b2 & 0xFF) << 8) + (b3 & 0xFF) & 0xFFFFFFFFl;
	}

	public final long readUInt24()
	{
		return readUInt24(null);
	}

	public final short readInt16(Nullable<Long> offset)
	{
		// Keeps the low 16 bits as a signed value: 0xFFFF gives -1.
		return ((short)readUInt16(offset));
	}

	private long resolveOffset(Nullable<Long> offset, long size)
	{
		// resolveOffset never moves the cursor itself; each caller stores the result or advances
		// past it.
		if (offset != null && offset.hasValue())
		{
			Nullable end = (offset.hasValue()
					? new Nullable<Long>(Long.valueOf((((Long)offset.asObject().getValueAs(long.class)).longValue() & 0xFFFFFFFFl) + (size & 0xFFFFFFFFl)))
					: new Nullable<Long>()).asObject();
			// An end exactly equal to the array length passes, so a value may occupy the last
			// bytes of the array.
			if (!end.hasValue() || ((Long)end.getValueAs(long.class) & 0xFFFFFFFFl) > data.length)
			{
				throw new com.aspose.slides.exceptions.Exception("Wrong offset.");
			}

			return (Long) offset.asObject().getValue();
		}

		long current = position;
		if (((current & 0xFFFFFFFFl) + (size & 0xFFFFFFFFl) & 0xFFFFFFFFl) > data.length)
		{
			throw new com.aspose.slides.exceptions.Exception("Wrong offset.");
		}

		return current;
	}

	public final String readString(long offset, long length)
	{
		// Each byte becomes one char through ValueConverter.toChar, with no multi-byte decoding; a
		// length of 0 returns an empty string and leaves the cursor where it was resolved.
		position = resolveOffset(new Nullable<Long>(offset), length);
		String s = "";
		for (int i = 0; (long)i < (length & 0xFFFFFFFFl); i++)
		{
			long os = (position & 0xFFFFFFFFl) + (long)i & 0xFFFFFFFFl;
			s = StringHelper.concat(s, ValueConverter.toChar(data[(int)os]));
		}

		position = (position & 0xFFFFFFFFl) + (length & 0xFFFFFFFFl) & 0xFFFFFFFFl;
		return s;
	}

	/**
	 * Returns table entry by its datatype and offset.
	 * @param	datatype	Datatype of table entry.
	 * @param	offset		Entry offset.
	 * @return				Returns table entry by its datatype and offset.
	 */

	public final Object readValue(int datatype, long offset)
	{
		return readValue(datatype, offset, false);
	}

	public final byte[] readBytes(long length)
	{
		return readBytes(length, 0L);
	}

	/**
	 * Returns table entry by its datatype and offset.
	 * @param	datatype		Datatype of table entry.
	 * @param	offset			Entry offset.
	 * @param	ignoreOffset	Not used.
	 * @return					Returns table entry by its datatype and offset.
	 */

	public final Object readValue(int datatype, long offset, boolean ignoreOffset)
	{
		switch (datatype)
		{
			case 0:
			{
				return readInt8(new Nullable<Long>(offset));
			}
			case 1:
			{
				return readByte(new Nullable<Long>(offset));
			}
			case 2:
			{
				return readInt16(new Nullable<Long>(offset));
			}
			case 3:
			{
				return readUInt16(new Nullable<Long>(offset));
			}
			case 4:
			{
				return readInt32(new Nullable<Long>(offset));
			}
			case 5:
			{
				return readUInt32(new Nullable<Long>(offset));
			}
			case 6:
			{
				return readFixed(new Nullable<Long>(offset));
			}
			case 9:
			{
				return readDate(new Nullable<Long>(offset));
			}
			case 10:
			{
				return readChar(new Nullable<Long>(offset));
			}
			case 13:
			{
				return readUInt24(new Nullable<Long>(offset));
			}
			default:
			{
				// Codes without a case, such as 11 used for achVendID, are copied as raw bytes of
				// the size DataTypeSize gives.
				long typeSize = DataTypeSize.getDataTypeSize(datatype);
				position = resolveOffset(new Nullable<Long>(offset), typeSize);
				long size = typeSize & 0xFFFFFFFFl;
				byte[] result = new byte[(int)size];

				SystemArray.copyArray(SystemArray.wrapVector(data), position & 0xFFFFFFFFl, SystemArray.wrapVector(result), 0L, size);
				position = 0xFFFFFFFFl & (position & 0xFFFFFFFFl) + size;
				return result;
			}
		}
	}

	public final void setPosition(long value)
	{
		// Checking with size 0 lets the cursor be set to any value up to and including the array
		// length.
		position = currentOffset(new Nullable<Long>(value));
	}

	public final byte[] readBytes(long offset, long length)
	{
		// A zero length makes the first argument the byte count and the cursor the start, so
		// readBytes(5) copies 5 bytes beginning at the cursor.
		if ((length & 0xFFFFFFFFl) == 0l)
		{
			length = offset;
			offset = position;
		}

		position = resolveOffset(new Nullable<Long>(offset), length);
		long size = length & 0xFFFFFFFFl;
		byte[] result = new byte[(int)size];

		SystemArray.copyArray(SystemArray.wrapVector(data), position & 0xFFFFFFFFl, SystemArray.wrapVector(result), 0L, size);
		position = 0xFFFFFFFFl & (position & 0xFFFFFFFFl) + size;
		return result;
	}

	/**
	 * Initializes a new instance of the {@link FontDataReader} class.
	 * @param	data	Bytes array with font data.
	 */

	public FontDataReader(byte[] data)
	{
		this.data = data;
		position = 0L;
	}

	private long currentOffset(Nullable<Long> offset)
	{
		return resolveOffset(offset, 0L);
	}

}
