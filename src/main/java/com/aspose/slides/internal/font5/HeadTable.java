/*
 * Parses the font header table from a sequential reader, rejects versions and magic numbers it
 * does not support, and turns the macStyle bits into style flags. Fields must be read in exactly
 * this order because each read advances the reader.
 */
package com.aspose.slides.internal.font5;

import com.aspose.slides.exceptions.NotSupportedException;
import com.aspose.slides.internal.fontio.TableDataReader;

public class HeadTable
{
	public long version;

	public long fontRevision;

	public long checksumAdjustment;

	public long magicNumber;

	public int flags;

	public int unitsPerEm;

	public short xMin;

	public short yMin;

	public short xMax;

	public short yMax;

	public int macStyle;

	public int lowestRecPpem;

	public short fontDirectionHint;

	public short indexToLocFormat;

	public short glyphDataFormat;

	public HeadTable(TableDataReader _reader)
	{
		version = _reader.readUInt32();
		// Only version 1.0 is accepted, which is 0x00010000 as a 16.16 fixed value; the mask keeps
		// the comparison on the unsigned 32-bit value.
		if (Long.compare(Long.valueOf(Long.valueOf(version).longValue() & 0xffffffffL).longValue(), Long.valueOf(0x00010000).longValue()) != 0)
		{
			throw new NotSupportedException("Unsupported font head version.");
		}
		fontRevision = _reader.readUInt32();
		checksumAdjustment = _reader.readUInt32();
		magicNumber = _reader.readUInt32();
		if (Long.compare(Long.valueOf(Long.valueOf(magicNumber).longValue() & 0xffffffffL).longValue(), Long.valueOf(0x5f0f3cf5).longValue()) != 0)
		{
			throw new NotSupportedException("Unsupported font head magic number.");
		}
		flags = _reader.readUInt16();
		unitsPerEm = _reader.readUInt16();
		// These four reads skip 16 bytes, the two 64-bit timestamps of the header layout, which
		// are not kept.
		_reader.readInt32();
		_reader.readInt32();
		_reader.readInt32();
		_reader.readInt32();
		xMin = _reader.readInt16();
		yMin = _reader.readInt16();
		xMax = _reader.readInt16();
		yMax = _reader.readInt16();
		macStyle = _reader.readUInt16();
		lowestRecPpem = _reader.readUInt16();
		fontDirectionHint = _reader.readInt16();
		indexToLocFormat = _reader.readInt16();
		glyphDataFormat = _reader.readInt16();
	}

	public final int getStyleFlags()
	{
		// Bits 0, 1 and 2 of macStyle are copied to the same bits and higher bits are dropped; for
		// example, macStyle 0x0041 yields 1.
		int styleFlags = 0;
		if ((macStyle & 0xffff & 1) != 0)
		{
			styleFlags |= 1;
		}
		if ((macStyle & 0xffff & 2) != 0)
		{
			styleFlags |= 2;
		}
		if ((macStyle & 0xffff & 4) != 0)
		{
			styleFlags |= 4;
		}
		return styleFlags;
	}
}
