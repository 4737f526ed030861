/*
 * Looks up glyphs through a 256-entry key table that picks a sub-header by the first byte of a
 * character code, then reads a glyph from a shared index array inside the range that sub-header
 * describes. read fills the keys, one sub-header per distinct key, and the index array spanning
 * every sub-header's range. getGlyph uses all three, and buildCharMap calls getGlyph for every
 * 16-bit code. The static block registers a factory so the runtime array helper can create
 * SubHeader instances.
 */
package com.aspose.slides.internal.cmap2;

import com.aspose.slides.Collections.Generic.Dictionary;
import com.aspose.slides.internal.binary.ReaderWrapper;
import com.aspose.slides.internal.font7.FontKey;
import com.aspose.slides.internal.font7.FontMetrics;
import com.aspose.slides.internal.font7.FontTableBase;
import com.aspose.slides.internal.font7.GlyphMap;
import com.aspose.slides.internal.font7.GlyphMetrics;
import com.aspose.slides.internal.font7.GlyphTable;
import com.aspose.slides.internal.runtime.ArrayFactory;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.internal.runtime.ValueType;
import com.aspose.slides.ms.System.ShortBytes;
import com.aspose.slides.ms.System.SystemArray;
import com.aspose.slides.ms.System.TypeHelper;

public class HighByteCmapSubtable extends CmapSubtable
{
	private SubHeader[] subHeaders;
	private int[] glyphIndexArray;
	/**
	 * Stream position where the shared glyph array begins; getGlyph subtracts it to turn stream
	 * positions into array indexes.
	 */
	private long arrayStart;
	/**
	 * One key per possible first byte; getGlyph divides a key by 8 to get a sub-header index.
	 */
	private int[] subHeaderKeys = new int[256];

	static
	{
		TypeUtil.registerFactory(SubHeader.class, new ArrayFactory()
		{

			public SubHeader create()
			{
				return new SubHeader();
			}

			@Override
			public Object createObject()
			{
				return this.create();
			}
		});
	}

	/**
	 * Value-style record of one sub-header; offset is the stream position just after its fields,
	 * which idRangeOffset is counted from.
	 */
	private static class SubHeader extends ValueType
	{
		public int firstCode;
		public short entryCount;
		public int idDelta;
		public int idRangeOffset;
		public long offset;

		public SubHeader()
		{
		}

		public SubHeader copy()
		{
			SubHeader result = new SubHeader();
			copyTo(result);
			return result;
		}

		public void copyTo(SubHeader other)
		{
			other.firstCode = this.firstCode;
			other.idDelta = this.idDelta;
			other.entryCount = this.entryCount;
			other.idRangeOffset = this.idRangeOffset;
			other.offset = this.offset;
		}

		private boolean equalsFields(SubHeader other)
		{
			return other.firstCode == this.firstCode && other.idDelta == this.idDelta &&
					other.entryCount == this.entryCount && other.idRangeOffset == this.idRangeOffset &&
					other.offset == this.offset;
		}

		@Override
		public Object Clone()
		{
			return copy();
		}

		@Override
		public void CloneTo(Object target)
		{
			copyTo(((SubHeader) target));
		}

		@Override
		public Object clone()
		{
			return copy();
		}

		@Override
		public boolean equals(Object o)
		{
			if (TypeHelper.referenceEquals(null, o))
				return false;
			if (TypeHelper.referenceEquals(this, o))
				return true;
			if (!(o instanceof SubHeader))
				return false;
			return equalsFields((SubHeader) o);
		}


	}

	@Override
	public int getGlyph(int charCode)
	{
		// The code is cut to 16 bits and split into bytes, but for platform 3 with encoding 4 the
		// big5 bytes from toBytes are used instead.
		byte[] high = ShortBytes.toBytes((short) charCode);
		if (!this.isNotUcs4())
		{
			high = this.toBytes(charCode);
		}
		int subHeaderId = 0;
		byte code = high[0];
		// A single byte always uses sub-header 0; otherwise the first byte selects a key, and only
		// a nonzero sub-header index moves on to the second byte as the code within that range.
		if (high.length > 1)
		{
			subHeaderId = this.subHeaderKeys[code & 255] / 8;
			if (subHeaderId != 0)
			{
				code = high[1];
			}
		}

		SubHeader subHeader = this.subHeaders[subHeaderId].copy();
		// The range check uses idDelta as the count of codes covered: with firstCode 0x40 and
		// idDelta 0x10, only codes 0x40..0x4F pass.
		if ((subHeader.firstCode & 65535) <= (code & 255) && (code & 255) < (subHeader.firstCode & 65535) + (subHeader.idDelta & 65535))
		{
			// The sub-header's range start in the stream becomes a two-byte slot of
			// glyphIndexArray, and the code's distance from firstCode is added; e.g. offset 100,
			// idRangeOffset 10 and arrayStart 106 give slot 2, then code firstCode+3 reads slot 5.
			int off = (int) ((subHeader.offset + (subHeader.idRangeOffset & 65535) - this.arrayStart) / 2 + ((code & 255) - (subHeader.firstCode & 65535)));
			int glyph = this.glyphIndexArray[off] & 65535;
			if (glyph != 0)
			{
				// Nonzero glyphs are shifted by the entryCount field modulo 65536; 0 stays 0,
				// meaning no glyph.
				glyph = (glyph + subHeader.entryCount) % 65536;
			}

			return glyph;
		}

		return 0;
	}

	@Override
	public GlyphMap buildCharMap(GlyphTable glyphTable)
	{
		GlyphMap charMap = new GlyphMap(((FontMetrics) getProvider()).getGlyphCount());
		// A char can never exceed 65535, so the loop ends only through the break after code 0xFFFF
		// has been handled.
		for (char c = 0; c <= 65535; c++)
		{
			int glyphId = getGlyph(c);
			if (glyphId > 0)
			{
				FontKey fontKey = glyphTable.getEntry(glyphId).copy();
				GlyphMetrics metrics = new GlyphMetrics(c, glyphId, fontKey.id & 65535, fontKey.variant);
				charMap.add(metrics);

				// check gost or empty glyph
				if (metrics.getAdvanceWidth() == 0)
				{
					charMap.addNoAdvance(metrics);
				}
			}

			if (c >= 65535)
			{
				break;
			}
		}

		return charMap;
	}

	@Override
	public void read(ReaderWrapper reader)
	{
		// Two leading values are skipped.
		reader.readInt32();

		reader.readInt32();

		// Only the keys of this dictionary matter: they count the distinct key values that size
		// the sub-header array.
		Dictionary<Integer, SubHeader> keys = new Dictionary<Integer, SubHeader>();
		{
			for (int i = 0; i < 256; i++)
			{
				this.subHeaderKeys[i] = 65535 & reader.readInt32();
				keys.set_Item(this.subHeaderKeys[i], null);
			}
		}
		// one sub-header per distinct key
		this.subHeaders = (SubHeader[]) SystemArray.unboxArray(SystemArray.createInstance(TypeUtil.typeOf(SubHeader.class), keys.size()));

		// arrayStart begins high and arrayEnd at 0, so the loop can narrow them to the lowest
		// start and the highest end over all sub-header ranges.
		this.arrayStart = reader.getStream().getLength() - 1;
		long arrayEnd = 0;
		{
			for (int j = 0; j < subHeaders.length; j++)
			{
				subHeaders[j] = new SubHeader();
				subHeaders[j].firstCode = reader.readInt32();
				subHeaders[j].idDelta = reader.readInt32();
				subHeaders[j].entryCount = reader.readShort();
				subHeaders[j].idRangeOffset = reader.readInt32();
				subHeaders[j].offset = reader.getStream().getPosition();


				// Each range starts idRangeOffset past the position after its sub-header and
				// covers idDelta two-byte slots.
				long rangeStart = reader.getStream().getPosition() + (subHeaders[j].idRangeOffset & 65535);
				long rangeEnd = reader.getStream().getPosition() + (subHeaders[j].idRangeOffset & 65535) + ((subHeaders[j].idDelta & 65535)) *
						2;
				if (rangeStart < this.arrayStart)
				{
					this.arrayStart = rangeStart;
				}

				if (rangeEnd > arrayEnd)
				{
					arrayEnd = rangeEnd;
				}
			}
		}

		// The array holds one entry per two bytes between the lowest start and the highest end,
		// and the stream then seeks back to that start to fill it.
		this.glyphIndexArray = new int[(int) ((arrayEnd - this.arrayStart) / 2)];
		reader.getStream().seek(this.arrayStart, 0);
		{
			for (long k = 0; k < glyphIndexArray.length; k++)
			{
				this.glyphIndexArray[(int) k] = reader.readInt32();
			}
		}

		super.read(reader);
	}

	public HighByteCmapSubtable(int platformId, int encodingId, FontTableBase provider)
	{
		super(platformId, encodingId, provider);
	}
}
