/*
 * Parses the OS/2 metrics table from a sequential reader and reads more fields as the table
 * version rises. It also maps the fsSelection bits into style flags. Every read advances the
 * reader, so the field order must match the table layout.
 */
package com.aspose.slides.internal.font5;

import com.aspose.slides.internal.fontio.TableDataReader;

public class OS2Table
{
	public int version;

	public short xAvgCharWidth;

	public int weightClass;

	public int widthClass;

	public int fsType;

	public short subscriptXSize;

	public short subscriptYSize;

	public short subscriptXOffset;

	public short subscriptYOffset;

	public short superscriptXSize;

	public short superscriptYSize;

	public short superscriptXOffset;

	public short superscriptYOffset;

	public short strikeoutSize;

	public short strikeoutPosition;

	public short familyClass;

	public byte[] panose;

	public long unicodeRange1;

	public long unicodeRange2;

	public long unicodeRange3;

	public long unicodeRange4;

	public byte[] vendorId;

	public int fsSelection;

	public int fsFirstChar;

	public int fsLastChar;

	public short typoAscender;

	public short typoDescender;

	public short typoLineGap;

	public int winAscent;

	public int winDescent;

	public long codePageRange1;

	public long codePageRange2;

	public short xHeight;

	public short capHeight;

	public int defaultChar;

	public int breakChar;

	public int maxContext;

	public OS2Table(TableDataReader _reader)
	{
		version = _reader.readUInt16();
		xAvgCharWidth = _reader.readInt16();
		weightClass = _reader.readUInt16();
		widthClass = _reader.readUInt16();
		fsType = _reader.readUInt16();
		subscriptXSize = _reader.readInt16();
		subscriptYSize = _reader.readInt16();
		subscriptXOffset = _reader.readInt16();
		subscriptYOffset = _reader.readInt16();
		superscriptXSize = _reader.readInt16();
		superscriptYSize = _reader.readInt16();
		superscriptXOffset = _reader.readInt16();
		superscriptYOffset = _reader.readInt16();
		strikeoutSize = _reader.readInt16();
		strikeoutPosition = _reader.readInt16();
		familyClass = _reader.readInt16();
		// panose is a fixed 10-byte block and vendorId below is a fixed 4-byte tag, both kept as
		// raw bytes.
		panose = _reader.readBytes(10);
		unicodeRange1 = _reader.readUInt32();
		unicodeRange2 = _reader.readUInt32();
		unicodeRange3 = _reader.readUInt32();
		unicodeRange4 = _reader.readUInt32();
		vendorId = _reader.readBytes(4);
		fsSelection = _reader.readUInt16();
		// The first and last character codes are unsigned 16-bit values widened to int.
		fsFirstChar = (int)_reader.readUInt16();
		fsLastChar = (int)_reader.readUInt16();
		typoAscender = _reader.readInt16();
		typoDescender = _reader.readInt16();
		typoLineGap = _reader.readInt16();
		winAscent = _reader.readUInt16();
		winDescent = _reader.readUInt16();
		// Version 0 tables have no code-page ranges, so both are set to zero rather than read.
		if ((int)(version & 0xffff) >= 1)
		{
			codePageRange1 = _reader.readUInt32();
			codePageRange2 = _reader.readUInt32();
		}
		else
		{
			codePageRange1 = codePageRange2 = 0;
		}
		// Version 2 and later add five more fields; for older versions they keep Java's default
		// value of 0.
		if ((int)(version & 0xffff) >= 2)
		{
			xHeight = _reader.readInt16();
			capHeight = _reader.readInt16();
			defaultChar = _reader.readUInt16();
			breakChar = _reader.readUInt16();
			maxContext = _reader.readUInt16();
		}
	}

	public final int getStyleFlags()
	{
		// Bit 0x1 maps to 2, 0x2 to 4, 0x10 to 8 and 0x20 to 1, and other bits are ignored; for
		// example, fsSelection 0x21 yields 3.
		int styleFlags = 0;
		if ((fsSelection & 0xffff & 1) != 0)
		{
			styleFlags |= 2;
		}
		if ((fsSelection & 0xffff & 2) != 0)
		{
			styleFlags |= 4;
		}
		if ((fsSelection & 0xffff & 0x10) != 0)
		{
			styleFlags |= 8;
		}
		if ((fsSelection & 0xffff & 0x20) != 0)
		{
			styleFlags |= 1;
		}
		return styleFlags;
	}
}
