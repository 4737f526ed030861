/*
 * Writes big-endian integers, 16.16 fixed-point numbers, dates, strings and raw bytes into a
 * caller-supplied byte array, either at the current position or at an explicit offset. Every write
 * first goes through resolvePosition, which picks the start index and checks that the bytes fit
 * inside the buffer. Most writes then leave position just past the bytes written, so successive
 * calls without an offset lay data end to end. Offsets and lengths are handled as unsigned 32-bit
 * values through the 0xffffffffL masks. The typed and signed writers funnel into the byte, 16-bit,
 * 24-bit and 32-bit writers.
 */
package com.aspose.slides.internal.opentype;

import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.BitConverter;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.MathHelper;
import com.aspose.slides.ms.System.Nullable;
import com.aspose.slides.ms.System.SystemArray;

public class ByteBufferWriter
{
	/**
	 * Target array, held by reference from the constructor, so every write lands directly in the
	 * caller's array.
	 */
	private byte[] buffer;
	/**
	 * Index of the next write when no offset is given, kept in the unsigned 32-bit range.
	 */
	private long position;

	public final long getPosition()
	{
		return this.position;
	}

	/**
	 * Delegates straight to writeByteAt; writeTypedValueAt uses it for type code 0.
	 */
	public final void writeByteAtPosition(byte data, Nullable<Long> offsetNullable)
	{
		this.writeByteAt(data, offsetNullable);
	}

	/**
	 * Returns the explicit offset when one is present, otherwise the current position, and throws
	 * "Wrong offset." when start plus length passes the end of the buffer; e.g. with a 10-byte
	 * buffer and position 8, length 2 is accepted (end 10) but length 4 throws (end 12).
	 */
	private long resolvePosition(Nullable<Long> offsetNullable, long length)
	{
		long offset = this.position;
		if (offsetNullable != null && offsetNullable.hasValue()) {
			offset = (long)offsetNullable.copy().getValue();
			// Unsigned end index of the write; it can only be empty if the offset had no value,
			// which the enclosing check has already ruled out.
			Nullable<Long> maxOffsetNullable = (offsetNullable.hasValue() ? new Nullable<Long>((((Long)offsetNullable.copy().getValue(long.class)).longValue() & 0xffffffffL) + (length & 0xffffffffL)) : new Nullable<Long>()).copy();
			if (!maxOffsetNullable.hasValue() || (((Long)maxOffsetNullable.getValue(long.class)).longValue() & 0xffffffffL) > (long)this.buffer.length) {
				throw new com.aspose.slides.exceptions.Exception("Wrong offset.");
			}
		} else {
			// The sum is masked to 32 bits before the comparison, so a very large position can
			// wrap around instead of exceeding the length.
			if (((offset & 0xffffffffL) + (length & 0xffffffffL) & 0xffffffffL) > this.buffer.length) {
				throw new com.aspose.slides.exceptions.Exception("Wrong offset.");
			}
		}
		return offset;
	}

	public final void writeInt32At(int value, Nullable<Long> offsetNullable)
	{
		// Reinterprets the signed value as unsigned, so -1 is written as FF FF FF FF.
		this.writeUInt32At(value & 0xffffffffL, offsetNullable);
	}

	public final void writeByte(byte data)
	{
		this.writeByteAt(data, null);
	}

	public final void writePadding(long length)
	{
		this.writePaddingAt(length, null);
	}

	public final void writeByteAt(byte data, Nullable<Long> offsetNullable)
	{
		// Position moves to offset + 1 even when an explicit offset was passed, so later
		// offset-less writes continue from there.
		long offset = this.resolvePosition(offsetNullable, 1);
		this.buffer[(int)offset] = data;
		this.position = (offset & 0xffffffffL) + 1 & 0xffffffffL;
	}

	public final void writeUInt32At(long value, Nullable<Long> offsetNullable)
	{
		this.position = this.resolvePosition(offsetNullable, 4);
		// Once reversed, the 8-byte array has its most significant byte first, so elements 4 to 7
		// hold the low 32 bits in big-endian order; 0x01020304 is written as 01 02 03 04.
		byte[] data = BitConverter.getBytes(value);
		SystemArray.reverse(SystemArray.wrapVector(data));
		this.buffer[(int)((long)this.position)] = data[4];
		this.buffer[(int)((long)this.position + 1)] = data[5];
		this.buffer[(int)((long)this.position + 2)] = data[6];
		this.buffer[(int)((long)this.position + 3)] = data[7];
		this.position = (this.position & 0xffffffffL) + 4 & 0xffffffffL;
	}

	public final void writeChar(char c)
	{
		this.writeCharAt(c, null);
	}

	public final void writeCharAt(char c, Nullable<Long> offsetNullable)
	{
		// Only one byte is reserved here; the char is then written at the new position, as one
		// byte if it is 127 or less and otherwise as a two-byte big-endian code unit.
		position = this.resolvePosition(offsetNullable, 1);
		if (c > 127) {
			this.writeUInt16(c);
		} else {
			this.writeByte((byte)c);
		}
	}

	public final void writeFixed(double value)
	{
		this.writeFixedAt(value, null);
	}

	public final void writeFixedAt(double value, Nullable<Long> offsetNullable)
	{
		// Scales to 16.16 fixed point; 1.5 becomes 98304, which is 0x00018000, before rounding and
		// TypeUtil.truncateBits.
		double x = (value * (1 << 16));
		this.writeInt32At(TypeUtil.truncateBits(MathHelper.round(x), 14), offsetNullable);
	}

	public final void writeUInt16(int value)
	{
		this.writeUInt16At(value, null);
	}

	public final void writeUInt16At(int value, Nullable<Long> offsetNullable)
	{
		this.position = this.resolvePosition(offsetNullable, 2);
		// The int yields 4 bytes; after reversal, elements 2 and 3 are the low 16 bits in
		// big-endian order, so 0x1234 is written as 12 34 and any higher bits are dropped.
		byte[] data = BitConverter.getBytes(value);
		SystemArray.reverse(SystemArray.wrapVector(data));
		this.buffer[(int)((long)this.position)] = data[2];
		this.buffer[(int)((long)this.position + 1)] = data[3];
		this.position = (this.position & 0xffffffffL) + 2 & 0xffffffffL;
	}

	public final void writeTypedValue(int dataType, Object value, long offset)
	{
		this.writeTypedValueAt(dataType, value, offset, false);
	}

	/**
	 * Converts value with TypeUtil.convertValue to the Java type that each code needs and writes
	 * it at offset; codes 0 and 1 both write a single byte, and any code without a case is copied
	 * raw from a byte array.
	 */
	public final void writeTypedValueAt(int dataType, Object value, long offset, boolean isImplicitBigEndian)
	{
		long dataTypeSize;
		switch (dataType)
		{
			case 0:
				this.writeByteAtPosition(TypeUtil.convertValue(value, Byte.TYPE), new Nullable<Long>(offset));
				break;
			case 1:
				this.writeByteAt(TypeUtil.convertValue(value, Byte.TYPE), new Nullable<Long>(offset));
				break;
			case 2:
				this.writeInt16At(TypeUtil.convertValue(value, Short.TYPE), new Nullable<Long>(offset));
				break;
			case 3:
				this.writeUInt16At(TypeUtil.convertValue(value, Integer.TYPE), new Nullable<Long>(offset));
				break;
			case 4:
				this.writeInt32At(TypeUtil.convertValue(value, Integer.TYPE), new Nullable<Long>(offset));
				break;
			case 5:
				this.writeUInt32At(TypeUtil.convertValue(value, Long.TYPE), new Nullable<Long>(offset));
				break;
			case 6:
				this.writeFixedAt(TypeUtil.convertValue(value, Double.TYPE), new Nullable<Long>(offset));
				break;
			case 9:
				this.writeDateAt(TypeUtil.convertValue(value, DateTime.class).copy(), new Nullable<Long>(offset));
				break;
			case 10:
				this.writeCharAt(TypeUtil.convertValue(value, Character.TYPE), new Nullable<Long>(offset));
				break;
			case 13:
				this.writeUInt24At(TypeUtil.convertValue(value, Long.TYPE), new Nullable<Long>(offset));
				break;
			default:
				// The size for an uncased code comes from DataTypeSize; value is cast to byte[]
				// and its first dataTypeSize bytes are copied.
				dataTypeSize = DataTypeSize.getDataTypeSize(dataType);
				this.position = this.resolvePosition(new Nullable<Long>(offset), dataTypeSize);
				SystemArray.copyArray(SystemArray.wrapVector(TypeUtil.castArray(value, byte[].class)), 0L, SystemArray.wrapVector(this.buffer), this.position & 0xffffffffL, dataTypeSize & 0xffffffffL);
				this.position = (this.position & 0xffffffffL) + (dataTypeSize & 0xffffffffL) & 0xffffffffL;
				break;
		}
	}

	public final void writeUInt32(long value)
	{
		this.writeUInt32At(value, null);
	}

	public final void writeUInt24At(long value, Nullable<Long> offsetNullable)
	{
		this.position = this.resolvePosition(offsetNullable, 3);
		// Elements 5 to 7 of the reversed array are the low 24 bits, so 0x123456 is written as 12
		// 34 56.
		byte[] data = BitConverter.getBytes(value);
		SystemArray.reverse(SystemArray.wrapVector(data));
		this.buffer[(int)((long)this.position)] = data[5];
		this.buffer[(int)((long)this.position + 1)] = data[6];
		this.buffer[(int)((long)this.position + 2)] = data[7];
		this.position = (this.position & 0xffffffffL) + 3 & 0xffffffffL;
	}

	public final void writeDate(DateTime value)
	{
		this.writeDateAt(value, null);
	}

	public final void writeDateAt(DateTime value, Nullable<Long> offsetNullable)
	{
		// Reserves all 8 bytes at once, so an out-of-range date fails before anything is written.
		this.position = this.resolvePosition(offsetNullable, 8);

		DateTime t = new DateTime(1970, 1, 1);

		// Milliseconds since the Unix epoch in UTC, with 0.5 added before conversion to a long.
		long d = TypeUtil.toFixedLong(DateTime.subtract(value.toUniversalTime(), t).getDuration().getTotalMilliseconds() + 0.5, 14);
		// Subtracting the negative constant adds 2082844800000 ms; a value 1000 ms after the epoch
		// becomes 2082844801000 ms, which is then divided by 1000 and rounded to 2082844801
		// seconds.
		long s = d - -2082844800000L;
		double dd = s / ((double)1000);

		long creationLongDate = TypeUtil.toFixedLong(MathHelper.round(dd), 14);

		// The 8-byte value is a zero high word followed by the seconds as the low word; with an
		// explicit offset the second word goes at offset + 4, and without one it follows the first
		// from position.
		this.writeUInt32At(0, offsetNullable);
		this.writeUInt32At(creationLongDate, ((offsetNullable != null && offsetNullable.hasValue()) ? new Nullable<Long>((((Long)offsetNullable.copy().getValue(long.class)).longValue() & 0xffffffffL) + 4) : new Nullable<Long>()).copy());
	}

	public final void writeString(String value)
	{
		this.writeStringAt(value, null, 0);
	}

	public final void writeStringAt(String value, Nullable<Long> offsetNullable, long length)
	{
		// A length of 0 means the whole string; a shorter length writes only that many leading
		// chars, and a longer one makes charAt throw StringIndexOutOfBoundsException.
		if ((length & 0xffffffffL) == 0) {
			length = value.length() & 0xffffffffL;
		}

		this.position = this.resolvePosition(offsetNullable, length);

		for (int i = 0; i < (length & 0xffffffffL); i++)
		{
			char c = value.charAt(i);
			// Chars above 127 take two bytes while the bounds check counted one per char.
			if (c > 127) {
				this.writeUInt16((int)c);
			} else {
				this.writeByte((byte)c);
			}
		}
	}

	public final void writeInt16(short value)
	{
		this.writeInt16At(value, null);
	}

	public final void writeInt16At(short value, Nullable<Long> offsetNullable)
	{
		// Masks the sign extension away, so -2 is written as FF FE.
		this.writeUInt16At(value & 0xFFFF, offsetNullable);
	}

	public final void writeBytes(byte[] data)
	{
		this.writeBytesRange(data, null, 0);
	}

	public final void writeBytesAt(byte[] data, Nullable<Long> offsetNullable)
	{
		this.writeBytesRange(data, offsetNullable, 0);
	}

	public final void writeBytesRange(byte[] data, Nullable<Long> offsetNullable, long length)
	{
		// A length of 0 means the whole array, so an empty array copies nothing; otherwise only
		// the first length bytes of data are copied.
		if ((length & 0xffffffffL) == 0) {
			length = data.length & 0xffffffffL;
		}
		this.position = this.resolvePosition(offsetNullable, length);
		SystemArray.copyArray(SystemArray.wrapVector(data), 0L, SystemArray.wrapVector(this.buffer), this.position & 0xffffffffL, length & 0xffffffffL);
		this.position = (this.position & 0xffffffffL) + (length & 0xffffffffL) & 0xffffffffL;
	}

	/**
	Initializes a new instance of the ByteBufferWriter class.
	 @param buffer The buffer to write to.
	 @param position The start position.
	*/
	public ByteBufferWriter(byte[] buffer, long position)
	{
		this.buffer = buffer;
		this.position = position;
	}

	public final void writePaddingAt(long length, Nullable<Long> offsetNullable)
	{
		// Fixes the start, then writes length zero bytes one at a time from there; a length of 0
		// writes nothing but still moves position to the given offset.
		this.position = this.resolvePosition(offsetNullable, length);
		for (int i = 0; i < (length & 0xffffffffL); i++) {
			this.writeByte((byte)0);
		}
	}
}
