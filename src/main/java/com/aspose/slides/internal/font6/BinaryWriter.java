package com.aspose.slides.internal.font6;

import com.aspose.slides.internal.binary.LookupHelper;
import com.aspose.slides.internal.fileio.Stream;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.encoding.Encoding;
import com.aspose.slides.ms.System.DateTime;
import com.aspose.slides.ms.System.IDisposable;
import com.aspose.slides.ms.System.MathHelper;

/**
 * BinaryWriter class writes values to an underlying stream using the Big
 * endian byte order.
 */
public class BinaryWriter implements IDisposable {

	private Stream stream;

	private boolean ownsStream;

	/**
	 * Initializes a new binary writer with the specified stream to write to.
	 * The stream is closed when the writer is disposed.
	 * 
	 * @param s
	 *            The instance of Stream to put into resulting
	 *            <tt>BinaryWriter</tt>
	 */
	public BinaryWriter(Stream s) {
		// This writer owns the stream by default, so dispose closes a stream the caller passed in.
		this(s, true);
	}

	/**
	 * Writes a value as a 16-bit 2.14 fixed point number.
	 * 
	 * @param value
	 *            Value to write
	 * @return Always 1
	 */
	public final int writeF2Dot14(double value) {
		// The value is scaled by 2^14 and rounded, so 1.5 becomes 24576 (0x6000) and 0.5 becomes
		// 8192 (0x2000), written as two bytes.
		writeInt16(TypeUtil.castToInt16(MathHelper.round(value * 16384.0), 14));
		return 1;
	}

	/**
	 * Writes a unsigned 16-bit Integer into the current stream using the Big
	 * endian byte order
	 *
	 * @param value
	 *            The integer to be written
	 * @return The number of bytes written
	 */
	public final int writeChar(int value) {
		return writeUInt16(value);
	}

	/**
	 * Writes a 32-bit signed integer to the current stream using the Big endian
	 * byte order.
	 * 
	 * @param value
	 *            The value to write
	 * @return The number of bytes written
	 */
	public final int writeInt32(int value) {
		// The byte cast keeps only the low eight bits, so the sign fill from the arithmetic shift
		// never reaches the output. 0x12345678 gives 12 34 56 78.
		stream.writeByte((byte) (value >> 24));
		stream.writeByte((byte) (value >> 16));
		stream.writeByte((byte) (value >> 8));
		stream.writeByte((byte) value);
		return 4;
	}

	/**
	 * Initializes a new binary writer with the specified stream to write to.
	 * 
	 * @param s
	 *            The instance of Stream to put into resulting
	 *            <tt>BinaryWriter</tt>
	 * @param ownsStream
	 *            if set to <c>true</c> the stream is closed when the writer
	 *            is disposed.
	 */
	public BinaryWriter(Stream s, boolean ownsStream) {
		stream = s;
		this.ownsStream = ownsStream;
	}

	/**
	 * Writes the integer part and the scaled fractional part of a value as two
	 * 16-bit integers.
	 * 
	 * @param value
	 *            Value to write
	 * @return Always 2
	 */
	public final int writeFixedFloat(float value) {
		writeInt16((TypeUtil.castToInt16(value, 13)));
		// The second word holds the fraction scaled by 65536. For 1.25 the first word is 1 and the
		// second is 0.25 * 65536 = 16384.
		writeInt16((TypeUtil.castToInt16((value - (TypeUtil.castToInt16(value, 13))) * 65536.0F, 13)));
		return 2;
	}

	/**
	 * Writes a unsigned 32-bit Integer into the current stream using the Big
	 * endian byte order
	 * 
	 * @param value
	 *            The integer to be written
	 * @return The number of bytes written
	 */
	public final int writeUInt32(long value) {
		// Only the low 32 bits of the long are written, so 0xFFFFFFFFL gives FF FF FF FF and any
		// higher bits are dropped.
		stream.writeByte((byte) ((value & 0xFFFFFFFFL) >> 24 & 0xFFFFFFFFL));
		stream.writeByte((byte) ((value & 0xFFFFFFFFL) >> 16 & 0xFFFFFFFFL));
		stream.writeByte((byte) ((value & 0xFFFFFFFFL) >> 8 & 0xFFFFFFFFL));

		stream.writeByte((byte) value);

		return 4;
	}

	public final int writeUInt32Value(long value) {
		stream.writeByte((byte) ((value & 0xFFFFFFFFL) >> 24 & 0xFFFFFFFFL));
		stream.writeByte((byte) ((value & 0xFFFFFFFFL) >> 16 & 0xFFFFFFFFL));
		stream.writeByte((byte) ((value & 0xFFFFFFFFL) >> 8 & 0xFFFFFFFFL));

		stream.writeByte((byte) value);

		return 4;
	}

	/**
	 * Writes a unsigned 16-bit Integer into the current stream using the Big
	 * endian byte order
	 * 
	 * This method writes raw 2-bytes, it does not write variable-length
	 * information.
	 * 
	 * @param value
	 *            The integer to be written
	 * @return The number of bytes written
	 */
	public final int writeUInt16(int value) {
		// The mask keeps the low 16 bits, so 0x1234 gives 12 34 and anything above 65535 wraps.
		stream.writeByte((byte) (((0xFFFF & value) >> 8)));
		stream.writeByte((byte) value);
		return 2;
	}

	/**
	 * Writes a 16-bit signed integer to the current stream using the Big endian
	 * byte order.
	 * 
	 * @param value
	 *            The integer to be written
	 * @return The number of bytes written
	 */
	public final int writeShortValue(short value) {
		return writeInt16((short) value);
	}

	/**
	 * Writes a datetime to current stream as the number of seconds since
	 * 1904-01-01.
	 * 
	 * @param value
	 *            The datetime to be written
	 * @return The number of bytes written
	 */
	public final int writeDateTime(DateTime value) {
		// Values before the epoch give negative seconds, which writeInt64 stores in two's
		// complement.
		double seconds = DateTime.subtract(value, new DateTime(1904, 1, 1)).getTotalSeconds();
		writeInt64(TypeUtil.castToInt64(seconds, 14));
		return 8;
	}

	/**
	 * Writes a byte value to the current stream.
	 */
	public final void writeByteValue(byte value) {
		writeByte(value);
	}

	/**
	 * Writes a ASCII encoded string to the current stream.
	 * 
	 * @param value
	 *            The string to be written
	 * @return The number of bytes written
	 */
	public final int writeString(String value) {
		// No length prefix or terminator is written, so a reader must learn the length some other
		// way.
		byte[] buffer = Encoding.getAscii().encode(value);
		stream.write(buffer, 0, buffer.length);
		return buffer.length;
	}

	/**
	 * Writes a string encoded with the named encoding to the current stream.
	 * 
	 * @param value
	 *            The string to be written
	 * @param encoding
	 *            The name of the encoding
	 * @return The number of bytes written
	 */
	public final int writeEncodedString(String value, String encoding) {
		// As in writeString, only the encoded bytes are written, and the return value is their
		// count.
		byte[] buffer = LookupHelper.fromName(encoding).encode(value);
		stream.write(buffer, 0, buffer.length);
		return buffer.length;
	}

	/**
	 * Writes a 16-bit signed integer to the current stream using the Big endian
	 * byte order.
	 * 
	 * @param value
	 *            The integer to be written
	 * @return The number of bytes written
	 */
	public final int writeInt16(short value) {
		// Most significant byte first, so (short) -2 gives FF FE.
		stream.writeByte((byte) (value >> 8));
		stream.writeByte((byte) value);
		return 2;
	}

	/**
	 * Returns current stream position.
	 * 
	 * @return The current position within the stream.
	 */
	public final long getPosition() {
		return stream.getPosition();
	}

	/**
	 * Writes a single byte to the underlying stream.
	 * 
	 * @param value
	 *            The value to write
	 */
	public final void writeByte(byte value) {
		stream.writeByte(value);
	}

	/**
	 * Changes the position of the underlying stream.
	 * 
	 * @param value
	 *            New position value
	 */
	public final void setPosition(long value) {
		stream.setPosition(value);
	}

	/**
	 * Writes supplied bytes to the current stream.
	 * 
	 * @param buffer
	 *            Bytes to write
	 */
	public final void writeBytes(byte[] buffer) {
		stream.write(buffer, 0, buffer.length);
	}

	/**
	 * Writes the first bytes of the supplied buffer to the current stream.
	 * 
	 * @param buffer
	 *            Bytes to write
	 * @param count
	 *            Number of bytes to write
	 */
	public final void writeBytesCount(byte[] buffer, int count) {
		// Bytes are taken from the start of the buffer, so count selects a prefix of it.
		stream.write(buffer, 0, count);
	}

	/**
	 * Closes the underlying stream if this writer owns it.
	 */
	@Override
	public final void dispose() {
		// A stream passed with ownsStream false stays open, and the caller must close it.
		if (ownsStream)
			stream.close();
	}

	/**
	 * Writes a signed 64-bit Integer into the current stream using Big endian
	 * byte order
	 * 
	 * @param value
	 *            The integer to be written
	 * @return The number of bytes written
	 */
	public final int writeInt64(long value) {
		// Eight bytes, most significant first, so 1L gives seven zero bytes followed by 01.
		stream.writeByte((byte) (value >> 56));
		stream.writeByte((byte) (value >> 48));
		stream.writeByte((byte) (value >> 40));
		stream.writeByte((byte) (value >> 32));
		stream.writeByte((byte) (value >> 24));
		stream.writeByte((byte) (value >> 16));
		stream.writeByte((byte) (value >> 8));
		stream.writeByte((byte) value);
		return 8;
	}

}
