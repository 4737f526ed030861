/*
 * Fixed 16-byte record of type 61747: a signed 32-bit flags word, then three unsigned 32-bit
 * values, read and written in that order. Setters exist for bits 1 and 4 and a getter for bit 1;
 * other bits pass through unchanged.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class ShapePropertiesRecord2 extends Record {
	private int flags;
	/**
	 * Values are held as longs, and writeFields keeps only their low 32 bits, so 0x1FFFFFFFF is
	 * saved as 4294967295.
	 */
	private long value1;
	private long value2;
	private long value3;

	@Override
	public int getSize() {
		return 16;
	}

	public final long getValue1() {
		return value1;
	}

	public final void setValue2(long value) {
		value2 = value;
	}

	public final void setValue1(long value) {
		value1 = value;
	}

	public final void setValue3(long value) {
		value3 = value;
	}

	public final void setFlag4(boolean value) {
		flags = value ? flags | 4 : flags & ~4;
	}

	@Override
	protected void readFields(BinaryReader reader) {
		flags = reader.readInt32();
		value1 = reader.readUInt32();
		value2 = reader.readUInt32();
		value3 = reader.readUInt32();
	}

	public final boolean isFlag1() {
		return (flags & 1) == 1;
	}

	@Override
	public void writeFields(BinaryWriter writer) {
		writer.writeInt32(flags);
		writer.writeUInt32(value1 & 0xFFFFFFFFL);
		writer.writeUInt32(value2 & 0xFFFFFFFFL);
		writer.writeUInt32(value3 & 0xFFFFFFFFL);
	}

	public final void setFlag1(boolean value) {
		flags = value ? flags | 1 : flags & ~1;
	}

	public ShapePropertiesRecord2() {
		getHeader().setType(61747);
	}
}
