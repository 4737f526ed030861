package com.aspose.slides.internal.font6;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.runtime.InstantiationFactory;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.ObjectHelper;

/**
 * Decoder for HDMX (Horizontal Device Metrics) font tables.
 * This class decodes compressed horizontal device metrics data.
 */
class HdmxDecoder {
	// ========== Static Initialization ==========

	// Registers a factory for HdmxRecord instances.
	static
	{
		TypeUtil.registerFactory(HdmxDecoder.HdmxRecord.class, new InstantiationFactory() {
			public HdmxDecoder.HdmxRecord create()
			{
				return new HdmxDecoder.HdmxRecord();
			}

			@Override
			public Object newInstance()
			{
				return create();
			}
		});
	}

	// ========== Public Static Methods ==========

	/**
	 * Reads a run of set bits as the magnitude, followed by a sign bit when the magnitude is not zero.
	 * @param stream The bit stream to read from
	 * @return The decoded signed value
	 */
	private static byte readSign(final BitStream stream)
	{
		// The magnitude is unary: each 1 bit adds one until a 0 bit. Example: 1 1 0 1 gives 2, and
		// 1 1 0 0 gives -2. A lone 0 gives 0 and reads no sign bit.
		int i = 0;
		while (stream.readBit())
		{
			// The byte cast wraps the count after 127 set bits.
			i = (byte)(++i);
		}
		return 0 == i || stream.readBit() ? (byte)i : (byte)(i * -1);
	}

	/**
	 * Decodes HDMX table data.
	 * @param font Font instance
	 * @param data Encoded HDMX data
	 * @param numGlyphs Number of glyphs
	 * @param unitsPerEm Units per em value
	 * @return Decoded HDMX data
	 */
	public static byte[] decode(Font font, byte[] data, int numGlyphs, int unitsPerEm)
	{
		BigEndianReader src = new BigEndianReader(data);
		// Header layout: a 16-bit value that is skipped, the record count, then a 32-bit value
		// that is skipped. These 8 bytes are copied verbatim into the result below.
		src.readUInt16();
		int numRecords = src.readUInt16();
		src.readUInt32();
		HdmxDecoder.HdmxRecord[] records = ((HdmxDecoder.HdmxRecord[]) com.aspose.slides.ms.System.ArrayHelper.getStorage(com.aspose.slides.ms.System.ArrayHelper.newArray(TypeUtil.typeOf(HdmxDecoder.HdmxRecord.class), TypeUtil.toUInt16(numRecords, 8))));
		for (int i = 0; i < TypeUtil.toUInt16(numRecords, 8); i++)
		{
			records[i] = new HdmxRecord();
			// Only the two header bytes of each record are stored explicitly; the per-glyph values
			// follow as a bit stream.
			records[i].ppem = src.readByte();
			records[i].maxWidth = src.readByte();
		}
		BitStream it = new BitStream(data, true);
		// The bit stream starts right after the last record header.
		it.setPosition(src.getPosition());
		// numGlyphs + 2 is rounded up to a multiple of 4. Example: 5 glyphs give 7, which rounds
		// to 8 bytes per record.
		int recordSize = (((TypeUtil.toInt32(numGlyphs, 8) + 2) + 4) - 1) & (~3);
		int resultSize = 8 + (recordSize * records.length);
		byte[] result = new byte[resultSize];
		int j = 0, jj = 0;
		for (; jj < 8; jj++)
		{
			result[jj] = data[jj];
		}
		{
			for (HdmxDecoder.HdmxRecord rec : records)
			{
				result[jj] = rec.ppem;
				result[jj + 1] = rec.maxWidth;
				jj += 2;
				for (j = 0; j < TypeUtil.toUInt16(numGlyphs, 8); j++)
				{
					// The predicted width is the glyph width scaled to ppem in 1/64 pixel units,
					// then rounded by +32 and /64. The signed bit-stream value is added as a
					// correction. Example: ppem 12, width 1000, unitsPerEm 1000 give 768.5, then
					// about 12.5 before the int conversion.
					result[jj + j] = (byte)(TypeUtil.toInt32(((((TypeUtil.toDouble(rec.ppem, 6) * 64.0 * TypeUtil.toDouble(font.getGlyphWidth(j), 8)) + (TypeUtil.toDouble(unitsPerEm, 8) / 2.0)) / TypeUtil.toDouble(unitsPerEm, 8)) + 32.0) / 64.0, 14) + readSign(it));
				}
				// Skips past the glyph bytes and padding to the next record; jj has already moved
				// 2 past the ppem/maxWidth pair.
				jj += recordSize - 2;
			}
		}
		// The output cursor must end exactly at the computed size, otherwise decoding fails.
		if (jj != resultSize)
		{
			throw new InvalidOperationException("Incorrect length of output data in 'hdmx' decoder");
		}
		return result;
	}

	/**
	 * HDMX Record structure for device metrics.
	 */
	private static class HdmxRecord extends ValueType {
		public byte ppem;
		public byte maxWidth;

		public HdmxDecoder.HdmxRecord copy()
		{
			HdmxDecoder.HdmxRecord var_copy = new HdmxDecoder.HdmxRecord();
			copyTo(var_copy);
			return var_copy;
		}

		public void copyTo(HdmxDecoder.HdmxRecord dst)
		{
			dst.ppem = ppem;
			dst.maxWidth = maxWidth;
		}

		public HdmxRecord() {
			super();
			ppem = 0;
			maxWidth = 0;
		}

		private boolean valueEquals(HdmxDecoder.HdmxRecord other) {
			if ((other.ppem != this.ppem)) { return false; }
			return (!(other.maxWidth != this.maxWidth));
		}

		@Override
		public Object Clone() {
			return (copy());
		}

		@Override
		public void CloneTo(Object dst) {
			copyTo((HdmxRecord) dst);
		}

		@Override
		public Object clone() {
			return (copy());
		}

		@Override
		public boolean equals(Object other) {
			if (ObjectHelper.referenceEquals(null, other)) { return false; }
			if (ObjectHelper.referenceEquals(this, other)) { return true; }
			if (!(other instanceof HdmxRecord)) { return false; }
			return valueEquals((HdmxRecord) other);
		}

	}

}
