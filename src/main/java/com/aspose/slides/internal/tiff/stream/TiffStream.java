/*
 * Reads and writes TIFF values over an OffsetStream, converting between typed arrays and raw
 * bytes. Most reads ask readBytes for the count times the value size. readBytes gathers the bytes
 * in chunks through readUpTo, and a protected decode hook turns them into values. Each typed write
 * sizes a buffer, fills it through an encode hook and passes it to writeBytes. BigEndianTiffStream
 * overrides every hook, so the class chosen at creation fixes the byte order for all calls, while
 * strictRead decides whether a short read throws or yields null.
 */
package com.aspose.slides.internal.tiff.stream;

public class TiffStream extends com.aspose.slides.internal.imaging.OffsetStream {
	/**
	 * Caps the initial buffer size in readUpTo, so a count such as 4294967295 taken from file data
	 * allocates only 64 KiB up front, and memory grows only as bytes actually arrive.
	 */
	private static final int READ_CHUNK_SIZE = 65536;

	/**
	 * True by default: readBytes then throws StreamReadException on a short read; set to false, it
	 * returns null and the typed reads pass that null on.
	 */
	private boolean strictRead = true;

	/**
	 * Reads until length bytes arrive or one read returns fewer than asked, and returns whatever
	 * it got, which may be shorter than length or empty.
	 */
	private byte[] readUpTo(long length) {
		int initial = (int) Math.min(length, READ_CHUNK_SIZE);
		java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream(initial);
		byte[] chunk = new byte[initial];
		// Held just below Integer.MAX_VALUE because a Java byte array cannot be larger; a request
		// of 0x100000000 reads at most 2147483639 bytes.
		long remaining = Math.min(length, Integer.MAX_VALUE - 8L);
		while (remaining > 0) {
			int n = (int) Math.min(remaining, chunk.length);
			// Full blocks reuse chunk, and only the last partial block gets a new array: a length
			// of 70000 reads 65536, then 4464.
			byte[] buf = n == chunk.length ? chunk : new byte[n];
			int red = readInto(buf);
			if (red > 0) {
				out.write(buf, 0, red);
			}
			// Any short read ends the loop, even one that comes before the end of the data, so the
			// caller sees a shorter result.
			if (red != n) {
				break;
			}
			remaining -= n;
		}
		return out.toByteArray();
	}

	/**
	 * Each 4-byte group becomes one unsigned 32-bit value in a long through RawBytes.readUInt32; a
	 * leftover of fewer than 4 bytes is dropped.
	 */
	protected long[] decodeLongs(byte[] bytes) {
		long[] longs = new long[bytes.length / 4];
		for (int i = 0; i < (bytes.length / 4); i++) {
			longs[i] = com.aspose.slides.ms.System.RawBytes.readUInt32(bytes, i * 4);
		}
		return longs;
	}

	/**
	 * Reads count bytes through readBytes and places them in a new array of that length; it
	 * returns null when a non-strict read comes up short.
	 */
	public byte[] readByteArray(long count) {
        byte[] bytes = readBytes(count);
        byte[] bb = null;
        if (bytes != null) {
            long length = count & 0xffffffffL;
            bb = new byte[(int) length];
            if (length <= Integer.MAX_VALUE) {
				com.aspose.slides.ms.System.ArrayCopy.copy(com.aspose.slides.ms.System.SystemArray.wrapVector(bytes), 0, com.aspose.slides.ms.System.SystemArray.wrapVector(bb), 0, (int) length);
			} else {
				com.aspose.slides.ms.System.ArrayCopy.copy(com.aspose.slides.ms.System.SystemArray.wrapVector(bytes), 0, com.aspose.slides.ms.System.SystemArray.wrapVector(bb), 0, Integer.MAX_VALUE);
				long longCount = length - Integer.MAX_VALUE & 0xffffffffL;
				int counter = Integer.MAX_VALUE;
				for (long i = 0; i < longCount; i++) {
					bb[counter] = bytes[counter];
					counter++;
				}
			}
        }
        return bb;
    }

	public void writeBytes2(byte[] bytes) {
		// Hands writeBytes a new array of the same length, filled by ArrayCopy, rather than the
		// caller's own array.
		byte[] bb = new byte[bytes.length];
		com.aspose.slides.ms.System.ArrayCopy.copy(com.aspose.slides.ms.System.SystemArray.wrapVector(bytes), 0, com.aspose.slides.ms.System.SystemArray.wrapVector(bb), 0, bb.length);
		writeBytes(bb);
	}

	public void writeShort(short value) {
		writeShorts(new short[] { value });
	}

	public byte[] readBytes(long count) {
		// The count is masked to its low 32 bits, so -1 asks for 4294967295 bytes; readUpTo caps
		// that, the length check below fails, and strict mode throws.
		byte[] bytes = readUpTo((long) count & 0xffffffffL);
		int red = bytes.length;
		if (red != ((long) count & 0xffffffffL)) {
			if (strictRead) {
				// The exception carries the requested count cast to int and the number of bytes
				// actually read.
				throw new com.aspose.slides.internal.ioexceptions.StreamReadException("Cannot read " + count + " bytes from stream.", (int) count, red);
			}
			bytes = null;
		}
		return bytes;
	}

	public void writeUnsignedShorts(int[] values) {
		// size table is indexed by TIFF field type; 3 is Short
		byte[] bytes = new byte[values.length * com.aspose.slides.internal.tifftypes.TiffTypeSizes.getSizes()[3]];
		encodeUnsignedShorts(values, bytes);
		writeBytes(bytes);
	}

	public double[] readDoubles(long count) {
		// The byte count is count times 8, masked to 32 bits again, so a count of 0x20000000
		// becomes 0 bytes and an empty array.
		byte[] bytes = readBytes((long) (((long) count & 0xffffffffL) * 8L) & 0xffffffffL);
		return bytes != null ? decodeDoubles(bytes) : null;
	}

	public void writeInt(int value) {
		writeInts(new int[] { value });
	}

	/**
	 * Returns 0 both for a stored zero and for a non-strict short read, so the result alone does
	 * not tell them apart.
	 */
	public long readUInt32() {
		long[] value = readLongs(1);
		if (value != null && value.length == 1) {
			return value[0];
		}
		return 0;
	}

	public void writeUnsignedShort(int value) {
		writeUnsignedShorts(new int[] { value });
	}

	/**
	 * Reads through readUpTo, not readBytes, so a short read gives null even when strictRead is
	 * true; each rational takes two signed ints from decodeInts, numerator first.
	 */
	public com.aspose.slides.internal.tiff2.SRational[] readRationals(long count) {
		long size = 8L * ((long) count & 0xffffffffL);
		byte[] bytes = readUpTo(size);
		com.aspose.slides.internal.tiff2.SRational[] rationals = null;
		if (bytes.length == size) {
			final int[] v = decodeInts(bytes);
			rationals = new com.aspose.slides.internal.tiff2.SRational[(int) count];
			for (int i = 0; i < (count & 0xffffffffL); i++) {
				rationals[i] = new com.aspose.slides.internal.tiff2.SRational(v[i * 2], v[i * 2 + 1]);
			}
		}
		return rationals;
	}

	/**
	 * Each 2-byte pair becomes a value in 0..65535 through RawBytes.readUInt16; an odd final byte
	 * is ignored.
	 */
	protected int[] decodeUnsignedShorts(byte[] bytes) {
		int[] values = new int[bytes.length / 2];
		for (int i = 0; i < (bytes.length / 2); i++) {
			values[i] = com.aspose.slides.ms.System.RawBytes.readUInt16(bytes, i * 2);
		}
		return values;
	}

	public int[] readInts(long count) {
		byte[] bytes = readBytes((long) (((long) count & 0xffffffffL) * 4L) & 0xffffffffL);
		return bytes != null ? decodeInts(bytes) : null;
	}

	public void setStrictRead(boolean value) {
		strictRead = value;
	}

	public TiffStream(com.aspose.slides.internal.fileio.Stream stream) {
		super(stream);
	}

	protected double[] decodeDoubles(byte[] bytes) {
		double[] doubles = new double[bytes.length / 8];
		com.aspose.slides.ms.System.ArrayCopy.copy(com.aspose.slides.ms.System.SystemArray.wrapVector(bytes), 0, com.aspose.slides.ms.System.SystemArray.wrapVector(doubles), 0, bytes.length);
		return doubles;
	}

	public short[] readShorts(long count) {
		byte[] bytes = readBytes((long) (((long) count & 0xffffffffL) * 2L) & 0xffffffffL);
		return bytes != null ? decodeShorts(bytes) : null;
	}

	/**
	 * Stores the first two bytes of RawBytes.toBytes16 for each value at i*2, so bytes must hold 2
	 * per value or the store throws ArrayIndexOutOfBoundsException.
	 */
	protected void encodeUnsignedShorts(int[] values, byte[] bytes) {
		for (int i = 0; i < values.length; i++) {
			byte[] bb = com.aspose.slides.ms.System.RawBytes.toBytes16(values[i]);
			bytes[i * 2 + 0] = bb[0];
			bytes[i * 2 + 1] = bb[1];
		}
	}

	protected float[] decodeFloats(byte[] bytes) {
		float[] floats = new float[bytes.length / 4];
		com.aspose.slides.ms.System.ArrayCopy.copy(com.aspose.slides.ms.System.SystemArray.wrapVector(bytes), 0, com.aspose.slides.ms.System.SystemArray.wrapVector(floats), 0, bytes.length);
		return floats;
	}

	public float[] readFloats(long count) {
		byte[] bytes = readBytes((long) (((long) count & 0xffffffffL) * 4L) & 0xffffffffL);
		return bytes != null ? decodeFloats(bytes) : null;
	}

	public void writeUInt32(long value) {
		writeLongs(new long[] { value });
	}

	/**
	 * Unsigned form of readRationals: decodeLongs supplies numerators and denominators in
	 * 0..4294967295, and a short read still gives null regardless of strictRead.
	 */
	public com.aspose.slides.internal.tiff2.Rational[] readRationalsUnsigned(long count) {
		long size = 8L * ((long) count & 0xffffffffL);
		byte[] bytes = readUpTo(size);
		com.aspose.slides.internal.tiff2.Rational[] rationals = null;
		if (bytes.length == size) {
			final long[] v = decodeLongs(bytes);
			rationals = new com.aspose.slides.internal.tiff2.Rational[(int) count];
			for (int i = 0; i < (count & 0xffffffffL); i++) {
				rationals[i] = new com.aspose.slides.internal.tiff2.Rational(v[i * 2], v[i * 2 + 1]);
			}
		}
		return rationals;
	}

	protected short[] decodeShorts(byte[] bytes) {
		short[] values = new short[bytes.length / 2];
		com.aspose.slides.ms.System.ArrayCopy.copy(com.aspose.slides.ms.System.SystemArray.wrapVector(bytes), 0, com.aspose.slides.ms.System.SystemArray.wrapVector(values), 0, bytes.length);
		return values;
	}

	public void writeDoubles(double[] values) {
		// size table is indexed by TIFF field type; 12 is Double
		byte[] bytes = new byte[values.length * com.aspose.slides.internal.tifftypes.TiffTypeSizes.getSizes()[12]];
		encodeDoubles(values, bytes);
		writeBytes(bytes);
	}

	public void writeFloats(float[] values) {
		// Sizes the buffer with a literal 4 bytes per float, instead of consulting the type-size
		// table as the other typed array writers do.
		byte[] bytes = new byte[values.length * 4];
		encodeFloats(values, bytes);
		writeBytes(bytes);
	}

	protected void encodeDoubles(double[] values, byte[] bytes) {
		com.aspose.slides.ms.System.ArrayCopy.copy(com.aspose.slides.ms.System.SystemArray.wrapVector(values), 0, com.aspose.slides.ms.System.SystemArray.wrapVector(bytes), 0, values.length * 8);
	}

	protected void encodeFloats(float[] values, byte[] bytes) {
		com.aspose.slides.ms.System.ArrayCopy.copy(com.aspose.slides.ms.System.SystemArray.wrapVector(values), 0, com.aspose.slides.ms.System.SystemArray.wrapVector(bytes), 0, values.length * 4);
	}

	protected void encodeInts(int[] values, byte[] bytes) {
		com.aspose.slides.ms.System.ArrayCopy.copy(com.aspose.slides.ms.System.SystemArray.wrapVector(values), 0, com.aspose.slides.ms.System.SystemArray.wrapVector(bytes), 0, values.length * 4);
	}

	public void writeInts(int[] values) {
		// size table is indexed by TIFF field type; 9 is Slong
		byte[] bytes = new byte[values.length * com.aspose.slides.internal.tifftypes.TiffTypeSizes.getSizes()[9]];
		encodeInts(values, bytes);
		writeBytes(bytes);
	}

	public void writeLongs(long[] values) {
		// size table is indexed by TIFF field type; 4 is Long
		byte[] bytes = new byte[values.length * com.aspose.slides.internal.tifftypes.TiffTypeSizes.getSizes()[4]];
		encodeLongs(values, bytes);
		writeBytes(bytes);
	}

	/**
	 * Takes the first four bytes of RawBytes.toBytes32 for each value into slot i*4, so bytes
	 * needs room for 4 per value.
	 */
	protected void encodeLongs(long[] values, byte[] bytes) {
		for (int i = 0; i < values.length; i++) {
			byte[] bb = com.aspose.slides.ms.System.RawBytes.toBytes32((long) values[i]);
			bytes[i * 4 + 0] = bb[0];
			bytes[i * 4 + 1] = bb[1];
			bytes[i * 4 + 2] = bb[2];
			bytes[i * 4 + 3] = bb[3];
		}
	}

	/**
	 * Writes each rational as two 4-byte writes, numerator then denominator, encoded by
	 * encodeLongs so the subclass byte order applies; an empty array writes nothing.
	 */
	public void writeLongRationals(com.aspose.slides.internal.tiff2.Rational[] rationals) {
		for (int i = 0; i < rationals.length; i++) {
			com.aspose.slides.internal.tiff2.Rational r = rationals[i];
			byte[] a1 = new byte[4];
			encodeLongs(new long[] { r.getNumerator() }, a1);
			byte[] a2 = new byte[4];
			encodeLongs(new long[] { r.getDenominator() }, a2);
			writeBytes(a1);
			writeBytes(a2);
		}
	}

	/**
	 * Signed counterpart of writeLongRationals, encoding both parts with encodeInts.
	 */
	public void writeRationals(com.aspose.slides.internal.tiff2.SRational[] rationals) {
		for (int i = 0; i < rationals.length; i++) {
			com.aspose.slides.internal.tiff2.SRational r = rationals[i];
			byte[] a1 = new byte[4];
			encodeInts(new int[] { r.getNumerator() }, a1);
			byte[] a2 = new byte[4];
			encodeInts(new int[] { r.getDenominator() }, a2);
			writeBytes(a1);
			writeBytes(a2);
		}
	}

	public void writeShorts(short[] values) {
		// size table is indexed by TIFF field type; 8 is Sshort
		byte[] bytes = new byte[values.length * com.aspose.slides.internal.tifftypes.TiffTypeSizes.getSizes()[8]];
		encodeShorts(values, bytes);
		writeBytes(bytes);
	}

	protected void encodeShorts(short[] values, byte[] bytes) {
		com.aspose.slides.ms.System.ArrayCopy.copy(com.aspose.slides.ms.System.SystemArray.wrapVector(values), 0, com.aspose.slides.ms.System.SystemArray.wrapVector(bytes), 0, values.length * 2);
	}

	/**
	 * Rejects a negative count before widening, whereas the long overload masks it, so -1 there
	 * would be taken as a count of 4294967295.
	 */
	public float[] readFloats(int count) {
		if (count < 0) {
			throw new com.aspose.slides.exceptions.ArgumentOutOfRangeException("count", "Expected a positive number.");
		}
		return readFloats((long) ((long) count & 0xffffffffL));
	}

	public long[] readLongs(long count) {
		byte[] bytes = readBytes((long) (((long) count & 0xffffffffL) * 4L) & 0xffffffffL);
		return bytes != null ? decodeLongs(bytes) : null;
	}

	public int[] readUnsignedShorts(long count) {
		byte[] bytes = readBytes((long) (((long) count & 0xffffffffL) * 2L) & 0xffffffffL);
		return bytes != null ? decodeUnsignedShorts(bytes) : null;
	}

	/**
	 * Same guard as readFloats(int); the int overloads for ints and unsigned shorts behave alike.
	 */
	public long[] readLongs(int count) {
		if (count < 0) {
			throw new com.aspose.slides.exceptions.ArgumentOutOfRangeException("count", "Expected a positive number.");
		}
		return readLongs((long) ((long) count & 0xffffffffL));
	}

	public int[] readInts(int count) {
		if (count < 0) {
			throw new com.aspose.slides.exceptions.ArgumentOutOfRangeException("count", "Expected a positive number.");
		}
		return readInts((long) ((long) count & 0xffffffffL));
	}

	public int[] readUnsignedShorts(int count) {
		if (count < 0) {
			throw new com.aspose.slides.exceptions.ArgumentOutOfRangeException("count", "Expected a positive number.");
		}
		return readUnsignedShorts((long) ((long) count & 0xffffffffL));
	}

	/**
	 * Like readUInt32, 0 stands for both a stored 0 and a non-strict short read.
	 */
	public int readUnsignedShort() {
		int[] value = readUnsignedShorts(1);
		if (value != null && value.length == 1) {
			return value[0];
		}
		return 0;
	}

	/** Little-endian 32-bit values; BigEndianTiffStream overrides it. */
	protected int[] decodeInts(byte[] bytes) {
		int[] values = new int[bytes.length / 4];
		for (int i = 0; i < values.length; i++) {
			// Byte 0 is least significant: bytes 01 00 00 80 give 0x80000001, which is -2147483647
			// as an int because the top byte sets the sign.
			values[i] = (bytes[i * 4] & 0xff) | (bytes[i * 4 + 1] & 0xff) << 8 | (bytes[i * 4 + 2] & 0xff) << 16 | (bytes[i * 4 + 3] & 0xff) << 24;
		}
		return values;
	}

	// The names the tag values and strip decoders call these members by.
	/** The next 32-bit value: an item count or an offset. */
	public long disposeBaseStream() { return readUInt32(); }
	public int[] readIntArray(int count) { return readInts(count); }
	public float[] readFloatArray(int count) { return readFloats(count); }
	public long[] readLongArray(int count) { return readLongs(count); }
	public void writeSignedBytes(byte[] bytes) { writeBytes2(bytes); }
	/**
	 * Forwards offset and origin to seek and returns its result; it leaves the strictRead field
	 * unchanged.
	 */
	public long strictRead(long offset, int origin) { return seek(offset, origin); }
	public com.aspose.slides.internal.fileio.Stream getStream() { return getBaseStream(); }
	/** Everything written to the stream. */
	public byte[] toByteArray() { return readAll(); }
}
