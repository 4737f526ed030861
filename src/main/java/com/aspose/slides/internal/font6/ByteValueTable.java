/*
 * Maps character codes 0 to 255 to glyphs through a 256-entry byte array, read after two skipped
 * 16-bit fields; any other code gives glyph 0.
 */
package com.aspose.slides.internal.font6;

public class ByteValueTable extends CmapSubtable {
	private byte[] values;

	@Override
	public int getGlyphIndex(int code) {
		byte offset = 0;
		if ((code >= 0 && code <= 255)) {
			offset = this.values[code];
		}
		return offset & 255;
	}

	@Override
	public void readData(FontDataReader reader) {
		reader.readUInt16();
		reader.readUInt16();
		this.values = new byte[256];
		for (int i = 0; i < values.length; ++i) {
			values[i] = reader.readByte();
		}

		super.readData(reader);
	}

	public ByteValueTable(int platformId, int encodingId, CmapTable parent) {
		super(platformId, encodingId, parent);
	}
}
