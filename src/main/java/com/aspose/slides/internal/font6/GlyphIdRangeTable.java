/*
 * Maps one run of consecutive codes to glyph ids stored one per code. After two skipped 32-bit
 * fields it reads the first code, the count and then that many 16-bit ids.
 */
package com.aspose.slides.internal.font6;

public class GlyphIdRangeTable extends CmapSubtable {
	private int[] glyphIds;
	private long glyphCount;
	private long startGlyph;

	@Override
	public int getGlyphIndex(int code) {
		if (code >= startGlyph && code < (startGlyph + glyphCount & 4294967295L)) {
			// Example: first code 32, count 3 and code 33 give index 1, so glyphIds[1] is
			// returned; codes outside the run give 0.
			int index = (int) (((long) code - startGlyph) & 4294967295L);
			return glyphIds[index] & 65535;
		}
		return 0;
	}

	@Override
	public void readData(FontDataReader reader) {
		reader.readUInt32();
		reader.readUInt32();
		startGlyph = reader.readUInt32();
		glyphCount = reader.readUInt32();

		long available = (long) reader.getLength() - reader.getPosition();
		// Each id takes 2 bytes, so a count needing more than the bytes left is rejected before
		// the array is allocated.
		if (glyphCount < 0 || glyphCount * 2 > available)
			throw new FontTableException("incorrect glyph count in cmap subtable");

		glyphIds = new int[(int) (glyphCount)];
		for (int i = 0; i < glyphCount; ++i)
			glyphIds[i] = reader.readUInt16();

		super.readData(reader);
	}

	public GlyphIdRangeTable(int platformId, int encodingId, CmapTable parent) {
		super(platformId, encodingId, parent);
	}
}
