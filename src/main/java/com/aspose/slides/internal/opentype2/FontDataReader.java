/*
 * Reads big-endian integers, 16.16 fixed values, dates, byte strings and raw byte runs from an
 * in-memory array through one cursor, m_position. Each read takes an explicit offset or falls back
 * to the cursor, is bounds-checked through resolveOffset, and leaves the cursor just past the
 * bytes it read, so calls without an offset walk consecutive fields. readTyped maps integer type
 * codes onto these readers. Reads that would run past the data throw "Wrong offset.".
 */
package com.aspose.slides.internal.opentype2;

import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.Nullable;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TimeZoneHelper;
import com.aspose.slides.ms.System.ValueConverter;

import java.util.TimeZone;

public class FontDataReader
{
	public FontDataReader(byte[] data)
	{
		m_data = data;
		m_position = 0L;
	}

	public final char readChar()
	{
		return readChar(null);
	}

	public final char readChar(Nullable<Long> offset)
	{
		return readString(resolveOffset(offset), 1L).charAt(0);
	}

	public final long getPosition()
	{
		return m_position;
	}

	public final DateTime readDate()
	{
		return readDate(null);
	}

	public final DateTime readDate(Nullable<Long> offset)
	{
		// All 8 bytes are checked first; the read at address + 4 then takes the second half and
		// leaves the cursor at address + 8.
		final long address = m_position = resolveOffset(offset, 8L);
		// only the low 32 bits of the 64-bit value are read: seconds since 1904-01-01
		long totalsec = readULong(new Nullable<Long>((address & 0xFFFFFFFFL) + 4L));

		DateTime result = new DateTime(1970, 1, 1);
		// Seconds become milliseconds, and the negative constant moves the 1904-based count onto
		// the DateTime's 1970 base; the result is then shifted by the default time zone's UTC
		// offset at that instant, giving local time.
		result.addMilliseconds((totalsec & 0xFFFFFFFFL) * 1000L + -2082844800000L).cloneTo(result);
		result.add(TimeZoneHelper
				.getUtcOffset(TimeZone.getDefault(), result.copyValue()).getTicks()).cloneTo(result);
		return result;
	}

	public final byte readByte()
	{
		return readByte(null);
	}

	public final byte readByte(Nullable<Long> offset)
	{
		m_position = resolveOffset(offset, 1L);
		final byte result = m_data[((int) m_position)];
		m_position += 1;
		return result;
	}

	public final double readFixed()
	{
		return readFixed(null);
	}

	public final double readFixed(Nullable<Long> offset)
	{
		final int preEval = readInt(offset);
		// The signed 32-bit value is taken as 16.16 fixed point and rounded up at the fifth
		// decimal: 0x00018000 is 98304 / 65536 = 1.5, and 0xFFFF8000 is -0.5.
		return MathHelper.ceiling(((double) preEval / 65536) * 100000)
				/ (double) 100000;
	}

	public final long getLength()
	{
		return m_data.length;
	}

	public final int readInt(Nullable<Long> offset)
	{
		// Casting to int makes values of 2^31 and above negative, so 0xFFFFFFFF gives -1.
		return (int) (readULong(offset));
	}

	public final byte readByteAt(Nullable<Long> offset)
	{
		return readByte(offset);
	}

	public final int readUShort()
	{
		return readUShort(null);
	}

	public final int readUShort(Nullable<Long> offset)
	{
		m_position = resolveOffset(offset, 2L);
		final byte high = m_data[((int) m_position)];
		final byte low = m_data[((int) m_position + 1)];
		m_position += 2;
		// Big-endian: bytes 0x01, 0x02 give 258; the & 0xFFFF applies to the whole sum because +
		// binds tighter.
		return (int) (0xFFFF & ((high & 0xFF) << 8) + (low & 0xFF));
	}

	public final long readULong()
	{
		return readULong(null);
	}

	public final long readULong(Nullable<Long> offset)
	{
		m_position = resolveOffset(offset, 4L);
		final byte[] data = m_data;
		final long position = m_position;
		final byte hh = data[((int) position)];
		final byte hl = data[((int) position + 1)];
		final byte lh = data[((int) position + 2)];
		final byte ll = data[((int) position + 3)];
		m_position += 4;
		// The int sum goes negative when the top byte is 0x80 or more; widening and masking with
		// 0xFFFFFFFFL restores it, so FF FF FF FF gives 4294967295.
		return ((hh & 0xFF) << 24) + ((hl & 0xFF) << 16)
				+ ((lh & 0xFF) << 8) + (ll & 0xFF) & 0xFFFFFFFFL;
	}

	public final long readUInt24()
	{
		return readUInt24(null);
	}

	public final long readUInt24(Nullable<Long> offset)
	{
		m_position = resolveOffset(offset, 3L);
		final byte hh = m_data[((int) m_position)];
		final byte hl = m_data[((int) m_position + 1)];
		final byte lh = m_data[((int) m_position + 2)];
		m_position += 3;
		return (long) (((hh & 0xFF) << 16) + ((hl & 0xFF) << 8) + (lh & 0xFF));
	}

	public final short readShort()
	{
		return readShort(null);
	}

	public final short readShort(Nullable<Long> offset)
	{
		// The cast makes 0x8000 and above negative, so 0xFFFF gives -1.
		return (short) (readUShort(offset));
	}

	private long resolveOffset(Nullable<Long> offset)
	{
		return resolveOffset(offset, 0L);
	}

	// Returns the given offset, or the current position when none is given,
	// after checking that length bytes from there lie inside the data.
	private long resolveOffset(Nullable<Long> offset, long length)
	{
		// A null Nullable and one without a value are treated alike and fall back to the cursor.
		if (offset != null && offset.hasValue())
		{
			// With 10 bytes of data, offset 6 with length 4 passes (6 + 4 = 10), while offset 8
			// with length 4 throws; the sum is taken modulo 2^32.
			if ((((Long) offset.getValue() & 0xFFFFFFFFL) + (length & 0xFFFFFFFFL) & 0xFFFFFFFFL) > m_data.length)
				throw new com.aspose.slides.exceptions.Exception("Wrong offset.");

			return (Long) offset.getValue();
		}

		final long position = m_position;
		if (((position & 0xFFFFFFFFL) + (length & 0xFFFFFFFFL) & 0xFFFFFFFFL) > m_data.length)
			throw new com.aspose.slides.exceptions.Exception("Wrong offset.");

		return position;
	}

	public final Object readValue(int type, long offset)
	{
		return readTyped(type, offset, false);
	}

	public final void seek(long offset)
	{
		// Length 0 lets the cursor move to the very end of the data, but not past it.
		m_position = resolveOffset(new Nullable<Long>(offset));
	}

	public final String readString(long address, long length)
	{
		m_position = resolveOffset(new Nullable<Long>(address), length);

		String result = "";
		// Each byte becomes one char through ValueConverter.toChar, so the string is as long as
		// the byte count.
		for (int i = 0; i < length; i++)
			result += ValueConverter.toChar(m_data[((int) (m_position + i))]);

		m_position += length;
		return result;
	}

	public final Object readTyped(int type, long address, boolean t)
	{
		// Codes 0 and 1 both read one byte; any code without a case falls through to a raw copy of
		// DataTypes.sizeOf(type) bytes.
		switch (type)
		{
			case 0:
			{
				return readByteAt(new Nullable<Long>(address));
			}
			case 1:
			{
				return readByte(new Nullable<Long>(address));
			}
			case 2:
			{
				return readShort(new Nullable<Long>(address));
			}
			case 3:
			{
				return readUShort(new Nullable<Long>(address));
			}
			case 4:
			{
				return readInt(new Nullable<Long>(address));
			}
			case 5:
			{
				return readULong(new Nullable<Long>(address));
			}
			case 6:
			{
				return readFixed(new Nullable<Long>(address));
			}
			case 9:
			{
				return readDate(new Nullable<Long>(address));
			}
			case 10:
			{
				return readChar(new Nullable<Long>(address));
			}
			case 13:
			{
				return readUInt24(new Nullable<Long>(address));
			}
		}

		long dataLength = DataTypes.sizeOf(type);
		m_position = resolveOffset(new Nullable<Long>(address), dataLength);

		byte[] tmpData = new byte[(int) dataLength];
		SystemArray.copyArray(SystemArray.wrapVector(m_data), m_position,
				SystemArray.wrapVector(tmpData), 0L, dataLength);

		m_position += dataLength;
		return tmpData;
	}

	public final byte[] readBytes(long length)
	{
		return readBytesAt(length, 0);
	}

	public final byte[] readBytesAt(long length, long offset)
	{
		long address;
		// Only the low 32 bits of offset pick the mode: readBytesAt(4, 0) reads 4 bytes at the
		// cursor, while readBytesAt(16, 4) reads 4 bytes at address 16.
		if ((offset & 0xFFFFFFFFL) == 0L)
		{
			address = m_position;
		}
		else
		{
			// with a non-zero second argument the first one is the address
			address = length;
			length = offset;
		}

		m_position = resolveOffset(new Nullable<Long>(address), length);

		byte[] result = new byte[(int) length];

		SystemArray.copyArray(SystemArray.wrapVector(m_data), m_position,
				SystemArray.wrapVector(result), 0L, length);

		m_position += length;
		return result;
	}

	private byte[] m_data;
	private long m_position;
}
