/*
 * Big-endian variant of TiffStream: it overrides every protected encode and decode hook so that
 * typed values are laid out most significant byte first, through BigEndianConverter at offset i
 * times the value size. The public read and write methods of the base class are left as they are.
 * They size the buffers and move the bytes, and this class only converts between those buffers and
 * typed arrays. TiffStreamFactory returns it for the 0x4D4D byte-order mark.
 */
package com.aspose.slides.internal.tiff.stream;

public final class BigEndianTiffStream extends com.aspose.slides.internal.tiff.stream.TiffStream {
	@Override
	protected void encodeDoubles(double[] values, byte[] bytes) {
		for (int i = 0; i < values.length; i++) {
			com.aspose.slides.internal.imaging.BigEndianConverter.writeDouble(values[i], bytes, i * 8);
		}
	}

	@Override
	protected void encodeFloats(float[] values, byte[] bytes) {
		for (int i = 0; i < values.length; i++) {
			com.aspose.slides.internal.imaging.BigEndianConverter.writeSingle(values[i], bytes, i * 4);
		}
	}

	@Override
	protected void encodeInts(int[] values, byte[] bytes) {
		for (int i = 0; i < values.length; i++) {
			com.aspose.slides.internal.imaging.BigEndianConverter.writeInt32(values[i], bytes, i * 4);
		}
	}

	@Override
	protected void encodeLongs(long[] values, byte[] bytes) {
		for (int i = 0; i < values.length; i++) {
			// writeUInt32 takes a long, so unsigned values up to 0xFFFFFFFF are passed whole; each
			// still occupies four bytes at i*4.
			com.aspose.slides.internal.imaging.BigEndianConverter.writeUInt32(values[i], bytes, i * 4);
		}
	}

	@Override
	protected void encodeShorts(short[] values, byte[] bytes) {
		for (int i = 0; i < values.length; i++) {
			com.aspose.slides.internal.imaging.BigEndianConverter.writeInt16(values[i], bytes, i * 2);
		}
	}

	public BigEndianTiffStream(com.aspose.slides.internal.fileio.Stream stream) {
		super(stream);
	}

	@Override
	protected long[] decodeLongs(byte[] bytes) {
		// The length is divided down, so trailing bytes that do not fill a whole value are
		// ignored: 10 bytes give 2 longs.
		long[] longs = new long[bytes.length / 4];
		for (int i = 0; i < (bytes.length / 4); i++) {
			// The signed 32-bit read is widened and masked with 0xffffffffL, so bytes FF FF FF FF
			// give 4294967295 rather than -1.
			longs[i] = (((long) (com.aspose.slides.internal.imaging.BigEndianConverter.readInt32(bytes, i * 4))) & 0xffffffffL);
		}
		return longs;
	}

	@Override
	protected int[] decodeUnsignedShorts(byte[] bytes) {
		int[] values = new int[bytes.length / 2];
		for (int i = 0; i < (bytes.length / 2); i++) {
			// Masking with 0xFFFF maps the 16-bit read to 0..65535: bytes 80 00 give 32768, not
			// -32768.
			values[i] = ((int) (com.aspose.slides.internal.imaging.BigEndianConverter.readInt16(bytes, i * 2))) & 0xFFFF;
		}
		return values;
	}

	@Override
	protected double[] decodeDoubles(byte[] bytes) {
		double[] doubles = new double[bytes.length / 8];
		for (int i = 0; i < (bytes.length / 8); i++) {
			doubles[i] = com.aspose.slides.internal.imaging.BigEndianConverter.readDouble(bytes, i * 8);
		}
		return doubles;
	}

	@Override
	protected void encodeUnsignedShorts(int[] values, byte[] bytes) {
		for (int i = 0; i < values.length; i++) {
			com.aspose.slides.internal.imaging.BigEndianConverter.writeUInt16(values[i], bytes, i * 2);
		}
	}

	@Override
	protected float[] decodeFloats(byte[] bytes) {
		float[] floats = new float[bytes.length / 4];
		for (int i = 0; i < (bytes.length / 4); i++) {
			floats[i] = com.aspose.slides.internal.imaging.BigEndianConverter.readSingle(bytes, i * 4);
		}
		return floats;
	}

	@Override
	protected int[] decodeInts(byte[] bytes) {
		int[] values = new int[bytes.length / 4];
		for (int i = 0; i < (bytes.length / 4); i++) {
			values[i] = com.aspose.slides.internal.imaging.BigEndianConverter.readInt32(bytes, i * 4);
		}
		return values;
	}

	@Override
	protected short[] decodeShorts(byte[] bytes) {
		short[] values = new short[bytes.length / 2];
		for (int i = 0; i < (bytes.length / 2); i++) {
			// No mask is applied here, unlike in decodeUnsignedShorts, so bytes 80 00 stay -32768.
			values[i] = (short) (com.aspose.slides.internal.imaging.BigEndianConverter.readInt16(bytes, i * 2));
		}
		return values;
	}
}
