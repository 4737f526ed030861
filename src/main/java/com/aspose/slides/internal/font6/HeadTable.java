/*
 * Parses a font 'head' table from its raw bytes and keeps the fields readable as Java fields. The
 * constructor reads the fields in table order with a BigEndianReader and rejects a wrong version,
 * a wrong magic number or any length other than the bytes it consumed. Each setter passes its
 * value with a fixed byte offset to the base class's setInt16, setUInt16 or setUInt32 before
 * updating the matching field.
 */
package com.aspose.slides.internal.font6;

import com.aspose.slides.exceptions.InvalidOperationException;
import com.aspose.slides.ms.System.StringHelper;

/**
 * Represents the font header table in TrueType/OpenType fonts.
 * Contains essential metadata about the font including version, flags, and measurements.
 */
public class HeadTable extends FontTable3 {

	// ========== Fields ==========

	private long checkSumAdjustment;
	public int fontRevision;
	private int flags;
	public int unitsPerEm;
	private short xMin;
	private short yMin;

	// ========== Properties ==========

	public final int getFlags() {
		return flags;
	}

	public final short getYMin() {
		return yMin;
	}

	public final void setFlags(int value) {
		setUInt16(16, value);
		flags = value;
	}

	public final void setYMin(short value) {
		setInt16(38, value);
		yMin = value;
	}

	public final void setCheckSumAdjustment(long value) {
		setUInt32(8, value);
		checkSumAdjustment = value;
	}

	public final void setXMin(short value) {
		setInt16(36, value);
		xMin = value;
	}

	public final void setBit4(boolean flag)
	{
		// Sets or clears bit 0x0010 and leaves the other flag bits as they are. For example, flags
		// 0x000B become 0x001B when set. The result goes through setFlags, so offset 16 is written
		// too.
		setFlags(((flag ? (getFlags() & 0xFFFF) | 0x0010 : (getFlags() & 0xFFFF) & (~0x0010)) & 0xFFFF));
	}

	// ========== Fields ==========

	public int tableVersion;
	public long magicNumber;
	public long created;
	public long modified;
	private short xMax;
	private short yMax;
	public int macStyle;
	public int lowestRecPPEM;
	public short fontDirectionHint;
	private short indexToLocFormat;
	public short glyphDataFormat;

	public HeadTable(byte[] data) {
		super("head", data);
		BigEndianReader src = new BigEndianReader(data);
		tableVersion = src.readInt32();
		if (tableVersion != 0x00010000)
		{
			throw new InvalidOperationException(StringHelper.format("Version of 'head' table is incorrect: {0}, expected {1} for v1.0", tableVersion, 0x00010000));
		}
		fontRevision = src.readInt32();
		// The stored adjustment is not read: offset 8 is set to zero, and the next line skips
		// those 4 bytes in the reader.
		setCheckSumAdjustment(0);
		src.setPosition(src.getPosition() + 4);
		magicNumber = src.readUInt32();
		if ((magicNumber & 0xFFFFFFFFL) != 0x5F0F3CF5)
		{
			throw new InvalidOperationException(StringHelper.format("Magic number of 'head' table is incorrect: {0}, expected {1}", magicNumber, 0x5F0F3CF5));
		}
		flags = src.readUInt16();
		unitsPerEm = src.readUInt16();
		created = src.readInt64();
		modified = src.readInt64();
		xMin = src.readInt16();
		yMin = src.readInt16();
		xMax = src.readInt16();
		yMax = src.readInt16();
		macStyle = src.readUInt16();
		lowestRecPPEM = src.readUInt16();
		fontDirectionHint = src.readInt16();
		indexToLocFormat = src.readInt16();
		glyphDataFormat = src.readInt16();
		// The fields end at byte 54 (glyphDataFormat occupies bytes 52–53), so the table must be
		// exactly 54 bytes long; shorter data already fails inside the reader with an index
		// exception.
		if (data.length != src.getPosition())
		{
			throw new InvalidOperationException("Incorrect length of 'head' table");

		}
	}

	public final void setXMax(short value) {
		setInt16(40, value);
		xMax = value;
	}

	public final void setYMax(short value) {
		setInt16(42, value);
		yMax = value;
	}

	public final void setIndexToLocFormat(short value) {
		setInt16(50, value);
		indexToLocFormat = value;
	}
}
