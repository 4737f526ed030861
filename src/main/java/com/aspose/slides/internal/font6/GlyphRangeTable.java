/*
 * Maps codes to glyphs through 12-byte groups, each read as start code, end code and start index.
 * A code inside a group maps linearly from the start index; any other code gives 0.
 */
package com.aspose.slides.internal.font6;

public class GlyphRangeTable extends CmapSubtable {

	private static class Range {
		public long startGlyph;
		public long startIndex;
		public long endGlyph;
	}

	private Range[] ranges;

	@Override
	public int getGlyphIndex(int code) {
		for (int i = 0; i < ranges.length; ++i) {
			if (code >= ranges[i].startGlyph && code <= ranges[i].endGlyph)
				return (int) (((long) code + ranges[i].startIndex & 4294967295L) - ranges[i].startGlyph);
			// The scan stops at the first group that starts above the code, which depends on the
			// groups being sorted by start.
			if (code < ranges[i].endGlyph && code < ranges[i].startGlyph)
				break;
		}
		return 0;
	}

	@Override
	public void readData(FontDataReader reader) {
		reader.readUInt32();
		reader.readUInt32();
		long count = reader.readUInt32();

		long available = (long) reader.getLength() - reader.getPosition();
		if (count < 0 || count * 12 > available)
			throw new FontTableException("incorrect group count in cmap subtable");

		ranges = new Range[(int) count];
		for (int i = 0; i < (count & 4294967295L); i++) {
			ranges[i] = new Range();

			ranges[i].startGlyph = reader.readUInt32();
			ranges[i].endGlyph = reader.readUInt32();
			ranges[i].startIndex = reader.readUInt32();
		}

		super.readData(reader);
	}

	public GlyphRangeTable(int platformId, int encodingId, CmapTable parent) {
		super(platformId, encodingId, parent);
	}
}
