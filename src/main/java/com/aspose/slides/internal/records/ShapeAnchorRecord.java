/*
 * Fixed 8-byte record of type 61755: a signed 32-bit flags word followed by an unsigned 32-bit
 * value. The setters toggle bits 1 and 2 of flags and leave any other bits read from the stream
 * intact.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class ShapeAnchorRecord extends Record {
	private int flags;
	/**
	 * Kept as a long so that the unsigned 32-bit value reads back as non-negative.
	 */
	private long value;

	@Override
	public int getSize() {
		return 8;
	}

	public final void setFlag2(boolean value) {
		flags = value ? flags | 2 : flags & ~2;
	}

	public final void setValue(long value) {
		this.value = value;
	}

	public final boolean isFlag1() {
		return (flags & 1) == 1;
	}

	@Override
	protected void readFields(BinaryReader reader) {
		flags = reader.readInt32();
		value = reader.readUInt32();
	}

	@Override
	public void writeFields(BinaryWriter writer) {
		writer.writeInt32(flags);
		// Only the low 32 bits are written, so 0x100000005 is saved as 5.
		writer.writeUInt32(value & 0xFFFFFFFFL);
	}

	public final void setFlag1(boolean value) {
		flags = value ? flags | 1 : flags & ~1;
	}

	public ShapeAnchorRecord() {
		getHeader().setType(61755);
	}

	public final boolean isFlag2() {
		return (flags & 2) == 2;
	}

	public final long getValue() {
		return value;
	}
}
