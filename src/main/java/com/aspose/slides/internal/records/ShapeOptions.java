/*
 * Record of type 61749 made of a 32-bit flags word and three TextRunRange blocks, read and written
 * in the order flags, A, B, C. The constructor creates the ranges and readFields fills them in
 * place, so none may be null when reading or writing. Bits 1, 2, 4, 8 and 16 have setters; bits 2,
 * 4, 8 and 16 have getters.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class ShapeOptions extends Record {
	private int flags;
	private TextRunRange propsA;
	private TextRunRange propsB;
	private TextRunRange propsC;

	@Override
	public int getSize() {
		// Constant 52: 4 bytes of flags leave 48 bytes for the three ranges together.
		return 52;
	}

	public final TextRunRange getPropsC() {
		return propsC;
	}

	public final void setPropsC(TextRunRange value) {
		propsC = value;
	}

	public final TextRunRange getPropsB() {
		return propsB;
	}

	public final void setPropsB(TextRunRange value) {
		propsB = value;
	}

	public final void setFlag8(boolean value) {
		flags = value ? flags | 8 : flags & ~8;
	}

	public final void setFlag16(boolean value) {
		flags = value ? flags | 16 : flags & ~16;
	}

	@Override
	protected void readFields(BinaryReader reader) {
		flags = reader.readInt32();
		// readFrom fills the existing objects, so a range installed through a setter is the one
		// that gets read into.
		propsA.readFrom(reader);
		propsB.readFrom(reader);
		propsC.readFrom(reader);
	}

	public final boolean isFlag2() {
		return (flags & 2) == 2;
	}

	public final void setFlag2(boolean value) {
		flags = value ? flags | 2 : flags & ~2;
	}

	public final boolean isFlag4() {
		return (flags & 4) == 4;
	}

	@Override
	public void writeFields(BinaryWriter writer) {
		writer.writeInt32(flags);
		propsA.writeTo(writer);
		propsB.writeTo(writer);
		propsC.writeTo(writer);
	}

	public final void setFlag4(boolean value) {
		flags = value ? flags | 4 : flags & ~4;
	}

	public final void setFlag1(boolean value) {
		flags = value ? flags | 1 : flags & ~1;
	}

	public final void setPropsA(TextRunRange value) {
		propsA = value;
	}

	public ShapeOptions() {
		getHeader().setType(61749);
		propsA = new TextRunRange();
		propsB = new TextRunRange();
		propsC = new TextRunRange();
	}

	public final boolean isFlag16() {
		return (flags & 16) == 16;
	}

	public final boolean isFlag8() {
		return (flags & 8) == 8;
	}
}
