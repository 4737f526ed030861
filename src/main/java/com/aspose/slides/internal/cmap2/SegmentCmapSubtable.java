/*
 * Holds a segmented mapping in which each segment covers the codes from startCode to endCode. It
 * maps them either by adding idDelta or through a glyph id array located by idRangeOffset. The
 * parallel arrays come either from read, which parses the header and segment arrays from a stream,
 * or from load, which builds one single-code segment per entry of a sorted map. write emits a
 * format value 4 and then the fields in the order read consumes them. getGlyph scans segments in
 * order, and buildCharMap visits every code of every segment.
 */
package com.aspose.slides.internal.cmap2;

import com.aspose.slides.Collections.Generic.SortedList;
import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.internal.binary.BinaryWriter;
import com.aspose.slides.internal.binary.ReaderWrapper;
import com.aspose.slides.internal.binary.SortedIntMap;
import com.aspose.slides.internal.font7.FontKey;
import com.aspose.slides.internal.font7.FontMetrics;
import com.aspose.slides.internal.font7.FontTableBase;
import com.aspose.slides.internal.font7.GlyphMap;
import com.aspose.slides.internal.font7.GlyphMetrics;
import com.aspose.slides.internal.font7.GlyphTable;
import com.aspose.slides.internal.util.TypeUtil;
import com.aspose.slides.ms.System.MathHelper;

public class SegmentCmapSubtable extends CmapSubtable
{
	private SortedList<Integer, Integer> segmentMap = new SortedList<Integer, Integer>();

	public final int getSegCount()
	{
		return this.segCount;
	}

	private int segCount;
	public int entrySelector;
	public int rangeShift;
	public int searchRange;
	private int[] endCodes, startCodes, idRangeOffsets, idDeltas;
	private int[] glyphIds;

	@Override
	public int getGlyph(int charCode)
	{
		// Segments are taken in end-code order: the first segment whose end is at or above the
		// code decides, and a code below that segment's start gets 0 without trying later
		// segments.
		for (int i = 0; i < this.getSegCount(); i++)
		{
			if (charCode <= endCodes[i])
			{
				if (this.startCodes[i] <= charCode)
				{
					if (this.idRangeOffsets[i] > 0)
					{
						// The slot is the code's offset in the segment plus idRangeOffset/2, minus
						// the number of idRangeOffsets entries from this one to the end, because
						// the offset counts from this segment's entry; e.g. segCount 4, i 1,
						// idRangeOffset 8 and code start+2 give 2+4-3 = 3.
						int val = charCode - this.startCodes[i];
						val += this.idRangeOffsets[i] / 2;
						val -= this.getSegCount() - i;
						// An index past the array leaves this segment without a result, and the
						// scan goes on to the next segment.
						if (val < this.glyphIds.length)
						{
							int glyph = this.glyphIds[val];
							return glyph == 0 ? 0 : (glyph + this.idDeltas[i]) % 65536;
						}
					}
					else
					{
						// Delta segments add idDelta to the code modulo 65536, and read masks
						// idDelta to 16 bits, so 0xFFFF acts as -1: code 0x41 maps to 0x40.
						return (charCode + this.idDeltas[i]) % 65536;
					}
				}
				else
				{
					return 0;
				}
			}
		}

		return 0;
	}

	@Override
	public GlyphMap buildCharMap(GlyphTable glyphTable)
	{
		GlyphMap charMap = new GlyphMap((((FontMetrics) getProvider()).getGlyphCount()));
		for (int i = 0; i < getSegCount(); i++)
		{
			for (int c = startCodes[i]; c <= this.endCodes[i]; c++)
			{
				FontKey fontKey;
				int id = 0;
				// Code 0xFFFF is never looked up and keeps glyph 0, and glyph-0 codes are added to
				// the map here as well.
				if (c < 65535)
				{
					id = getGlyph((char) c);
				}

				fontKey = glyphTable.getEntry(id).copy();
				GlyphMetrics metrics = new GlyphMetrics((char) c, id, 65535 & fontKey.id,
						fontKey.variant);
				charMap.add(metrics);

				// check for noAdvance width
				if (metrics.getAdvanceWidth() == 0)
				{
					charMap.addNoAdvance(metrics);
				}
			}
		}

		return charMap;
	}

	public SegmentCmapSubtable(int platformId, int encodingId, FontTableBase provider)
	{
		super(platformId, encodingId, provider);
	}

	public final void load(SortedIntMap segments)
	{
		int lastIndex = segments.getCount() - 1;
		// The last key must be 0xFFFF with glyph 0; an empty map gives -1 here.
		if (segments.getKeyAt(lastIndex) != 65535)
		{
			throw new InvalidOperationException(
					"Last character is supposed to be the 0xffff (the missing character).");
		}

		if (!(TypeUtil.unboxTo(segments.getValueAt(lastIndex), int.class).intValue() == 0))
		{
			throw new InvalidOperationException(
					"Glyph index for the missing character is expected to be zero.");
		}

		this.segCount = segments.getCount();
		segCount &= 65535;

		// largest power of two not above segCount, doubled
		this.searchRange = 2 << TypeUtil.toInt32(MathHelper.floor(MathHelper.log(segCount) / MathHelper.log(2.0)), 14);

		// e.g. segCount 5: floor(log2 5) = 2, so searchRange = 2<<2 = 8, entrySelector = log2(4) =
		// 2 and rangeShift = 10-8 = 2.
		this.entrySelector = TypeUtil.toInt32(MathHelper.log(searchRange / 2.0) / MathHelper.log(2.0), 14);
		this.rangeShift = segCount * 2 - searchRange;
		this.endCodes = new int[segCount];
		this.startCodes = new int[segCount];
		this.idRangeOffsets = new int[segCount];
		this.idDeltas = new int[segCount];

		this.glyphIds = new int[0];

		// Each entry becomes a one-code segment whose delta maps its end code straight to the
		// stored glyph, e.g. key 0x41 with glyph 7 gets idDelta 7-0x41; idRangeOffsets stay 0, so
		// getGlyph takes the delta branch.
		for (int count = 0; count < segments.getCount(); count++)
		{
			int end = segments.getKeyAt(count);
			int glyph = TypeUtil.unboxTo(segments.getValueAt(count), int.class).intValue();

			this.endCodes[count] = end;
			this.startCodes[count] = end;
			this.idDeltas[count] = glyph - end;
		}
	}

	@Override
	public void read(ReaderWrapper reader)
	{
		// read header
		int subTableSize = reader.readInt32();

		this.length = reader.readInt32() & 65535; // language

		this.segCount = reader.readInt32();
		this.segCount &= 65535;
		// The stream stores twice the segment count, so the value is halved after masking to 16
		// bits.
		this.segCount /= 2;
		this.segCount &= 65535;

		this.searchRange = reader.readInt32();
		this.searchRange &= 65535;

		this.entrySelector = reader.readInt32();
		this.entrySelector &= 65535;

		this.rangeShift = reader.readInt32();
		this.rangeShift &= 65535;

		// read segments
		this.endCodes = new int[getSegCount()];
		for (int j = 0; j < endCodes.length; j++)
		{
			this.endCodes[j] = reader.readInt32();
			this.endCodes[j] &= 65535;
		}

		reader.readInt32(); // read reserved pad

		// read start counts
		this.startCodes = new int[this.getSegCount()];
		for (int j = 0; j < startCodes.length; j++)
		{
			this.startCodes[j] = reader.readInt32();
			this.startCodes[j] &= 65535;
		}

		// read delta glyphs
		this.idDeltas = new int[getSegCount()];
		for (int j = 0; j < this.idDeltas.length; j++)
		{
			this.idDeltas[j] = reader.readInt32();
			this.idDeltas[j] &= 65535;
		}

		// read ranges
		this.idRangeOffsets = new int[getSegCount()];
		for (int j = 0; j < this.idRangeOffsets.length; j++)
		{
			this.idRangeOffsets[j] = reader.readInt32() & 65535;
		}

		// read glyph array
		subTableSize &= 65535;
		// The fixed header and the four segment arrays take 8 bytes per segment plus 16, and the
		// rest of the size, in two-byte units, is the glyph array length; e.g. size 64 with 4
		// segments leaves (64-48)/2 = 8 ids.
		subTableSize -= (8 * getSegCount() + 16);
		subTableSize /= 2;
		this.glyphIds = new int[subTableSize];
		for (int j = 0; j < this.glyphIds.length; j++)
		{
			this.glyphIds[j] = reader.readInt32();
			this.glyphIds[j] &= 65535;
		}

		super.read(reader);
	}

	@Override
	public void write(BinaryWriter writer)
	{
		// The size written here is the inverse of the computation in read.
		writer.writeShort(4);
		// write Subtable Size
		writer.writeShort(getSegCount() * 8 + 16 + this.glyphIds.length * 2);
		writer.writeShort(length);
		writer.writeShort(getSegCount() * 2);
		writer.writeShort(searchRange);
		writer.writeShort(entrySelector);
		writer.writeShort(rangeShift);

		writeShorts(this.endCodes, writer);

		writer.writeShort(0); // reserved pad

		writeShorts(this.startCodes, writer);

		writeShorts(this.idDeltas, writer);
		writeShorts(this.idRangeOffsets, writer);

		writeShorts(this.glyphIds, writer);
	}

	/**
	 * Each int is written through writeShort, one per value.
	 */
	private static void writeShorts(int[] array, BinaryWriter output)
	{
		for (int value : array)
		{
			output.writeShort(value);
		}
	}


	public final int[] getStartCodes()
	{
		return this.startCodes;
	}

	public final int[] getEndCodes()
	{
		return this.endCodes;
	}

	private int length;
}
