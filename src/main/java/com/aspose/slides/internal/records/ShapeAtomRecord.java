/*
 * Fixed 16-byte record of type 61736 that holds three unsigned 32-bit values and one signed 32-bit
 * value, read and written in the order A, B, C, D.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class ShapeAtomRecord extends Record {
	private long valueA;
	private long valueB;
	private long valueC;
	private int valueD;

	@Override
	public int getSize() {
		return 16;
	}

	public final int getValueA() {
		// Narrowing cast: a stored 4294967295 comes back as -1.
		return (int) valueA;
	}

	public final void setValueA(int value) {
		// Masking stores the bits as unsigned, so setValueA(-1) keeps 4294967295 and writes the
		// same four bytes.
		valueA = value & 0xFFFFFFFFL;
	}

	public final int getValueD() {
		return valueD;
	}

	public final void setValueD(int value) {
		valueD = value;
	}

	public final long getValueB() {
		return valueB;
	}

	public final void setValueB(long value) {
		valueB = value;
	}

	public final long getValueC() {
		return valueC;
	}

	public final void setValueC(long value) {
		valueC = value;
	}

	@Override
	protected void readFields(BinaryReader reader) {
		valueA = reader.readUInt32();
		valueB = reader.readUInt32();
		valueC = reader.readUInt32();
		valueD = reader.readInt32();
	}

	@Override
	public void writeFields(BinaryWriter writer) {
		// B and C are masked here because their setters accept any long; only their low 32 bits
		// reach the stream.
		writer.writeUInt32(valueA & 0xFFFFFFFFL);
		writer.writeUInt32(valueB & 0xFFFFFFFFL);
		writer.writeUInt32(valueC & 0xFFFFFFFFL);
		writer.writeInt32(valueD);
	}

	public ShapeAtomRecord() {
		getHeader().setType(61736);
	}
}
