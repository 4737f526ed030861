/*
 * Maps one- or two-byte codes to glyphs through 256 first-byte keys, a set of subheaders and one
 * shared array of 16-bit ids. readData reads the keys, then one subheader per distinct key value,
 * then every id from the lowest range position to the highest range end into glyphs. getGlyphIndex
 * picks a subheader from the code's bytes, range-checks the byte and indexes glyphs relative to
 * that lowest position.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.runtime.ArrayFactory;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.ByteConverter;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class LookupTable extends CmapSubtable {

	/**
	 * One subheader; extraOffset is the reader position just after the range offset field, and
	 * that offset is added to it.
	 */
	private static class SubtableEntry extends ValueType {
		public int firstCode;
		public short deltaValue;
		public int glyphCount;
		public int startOffset;
		public long extraOffset;

		public SubtableEntry copy() {
			SubtableEntry instance = new SubtableEntry();
			copyTo(instance);
			return instance;
		}

		public void copyTo(SubtableEntry instance) {
			instance.firstCode = this.firstCode;
			instance.deltaValue = this.deltaValue;
			instance.glyphCount = this.glyphCount;
			instance.startOffset = this.startOffset;
			instance.extraOffset = this.extraOffset;
		}

		private boolean equalsFields(SubtableEntry instance) {
			return firstCode == instance.firstCode && deltaValue == instance.deltaValue
					&& glyphCount == instance.glyphCount && startOffset == instance.startOffset
					&& extraOffset == instance.extraOffset;
		}

		@Override
		public Object Clone() {
			return copy();
		}

		@Override
		public void CloneTo(Object value) {
			copyTo((SubtableEntry) value);
		}

		@Override
		public Object clone() {
			return copy();
		}

		@Override
		public boolean equals(Object obj) {
			if (TypeHelper.referenceEquals(null, obj)) {
				return false;
			}

			if (TypeHelper.referenceEquals(this, obj)) {
				return true;
			}

			if (!(obj instanceof SubtableEntry)) {
				return false;
			}

			return equalsFields((SubtableEntry) obj);
		}
	}

	static {
		TypeUtil.registerArrayFactory(SubtableEntry.class, new ArrayFactory() {
			public SubtableEntry create() {
				return new SubtableEntry();
			}

			@Override
			public Object createInstance() {
				return create();
			}
		});
	}

	private SubtableEntry[] subtables;
	private int[] glyphs;
	private long minOffset;

	/**
	 * Key read for each first byte; divided by 8, the size of one subheader record, it gives the
	 * subheader index.
	 */
	private int[] firstByteIndex = new int[256];

	@Override
	public int getGlyphIndex(int code) {
		int index;
		byte[] encodedBytes = ByteConverter.getBytes((short) code);
		// When isNotWindowsUnicode is false, encodeChar turns the code into bytes instead of the
		// plain 16-bit conversion.
		if (!isNotWindowsUnicode())
			encodedBytes = encodeChar(code);
		byte altIndex = encodedBytes[0];
		if (encodedBytes.length > 1) {
			// A key of 0 selects subheader 0 and the first byte itself is looked up; any other key
			// looks up the second byte.
			index = firstByteIndex[altIndex & 255] / 8;
			if (index != 0)
				altIndex = encodedBytes[1];
		} else
			index = 0;

		SubtableEntry subtable = subtables[index].copy();

		int tmpGlyph = subtable.firstCode;
		if (!((tmpGlyph & 65535) <= (altIndex & 255)
				&& (altIndex & 255) < (tmpGlyph & 65535) + (subtable.glyphCount & 65535)))
			return 0;

		// Byte distance of this subheader's ids from the start of glyphs. Example: a range at 1206
		// with minOffset 1200 is slot 3, so byte 0x42 with first code 0x40 reads glyphs[5].
		long subTableIndex = subtable.extraOffset + (subtable.startOffset & 65535) - minOffset;

		tmpGlyph = (glyphs[(int) (subTableIndex / 2 + ((altIndex & 255)) - ((tmpGlyph & 65535)))] & 65535);

		// A stored id of 0 stays 0; other ids get the signed delta added, wrapped by % 65536.
		return (tmpGlyph != 0) ? (tmpGlyph + subtable.deltaValue) % 65536 : 0;
	}

	@Override
	public void readData(FontDataReader reader) {
		reader.readUInt16();
		reader.readUInt16();

		Dictionary<Integer, Object> offsets = new Dictionary<Integer, Object>();
		for (int i = 0; i < 256; i++) {
			firstByteIndex[i] = reader.readUInt16() & 65535;
			offsets.set_Item(firstByteIndex[i], 0);
		}

		subtables = (SubtableEntry[]) SystemArray.getStorage(
				SystemArray.newArray(TypeUtil.getType(SubtableEntry.class), offsets.size()));

		// minOffset starts at the end of the data and maxOffset at 0, so the loop narrows them to
		// the lowest start and the highest end of all id ranges.
		minOffset = (long) reader.getLength();
		minOffset = minOffset - 1;
		long maxOffset = 0;
		for (int i = 0; i < subtables.length; i++) {

			subtables[i] = new SubtableEntry();

			subtables[i].firstCode = reader.readUInt16();

			subtables[i].glyphCount = reader.readUInt16();

			subtables[i].deltaValue = reader.readInt16();

			subtables[i].startOffset = reader.readUInt16();
			subtables[i].extraOffset = reader.getPosition();

			long offset = (reader.getPosition() + (subtables[i].startOffset & 65535));
			long offset1 = (reader.getPosition() + (subtables[i].startOffset & 65535) + 2 * (subtables[i].glyphCount & 65535));
			if (offset < minOffset)
				minOffset = offset;

			if (offset1 > maxOffset)
				maxOffset = offset1;
		}

		// Example: ranges 1200 to 1220 and 1210 to 1260 give 30 slots read from 1200, and the
		// overlapping part is shared.
		glyphs = new int[(int) ((maxOffset - minOffset) / 2)];

		reader.seek(minOffset);

		for (long i = 0; i < glyphs.length; i++)
			glyphs[(int) i] = reader.readUInt16();

		super.readData(reader);
	}

	public LookupTable(int platformId, int encodingId, CmapTable parent) {
		super(platformId, encodingId, parent);
	}
}
