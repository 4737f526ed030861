/*
 * One level of a master text style: a TextPF and a CharacterFormat, preceded in the stream by a
 * 16-bit level number only when the caller's instance is 5 or more. readFrom, writeTo and getSize
 * apply the same test, so each must get the same instance for the size to match the bytes.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.encoding.CharBuilder;
import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;
import com.aspose.slides.ms.System.StringHelper;

public class TextMasterStyleLevel {
	public TextMasterStyleLevel() {
		setLevel(0);

		pf = new TextPF();
		cf = new CharacterFormat();
	}

	/**
	 * Example: instance 5 adds 2 bytes for the level number; instance 4 adds none.
	 */
	final int getSize(short instance) {
		int size = 0;
		if (instance >= 5) {
			size += 2;
		}
		size += pf.getSize();
		size += cf.getDataSize();

		return size;
	}

	public TextMasterStyleLevel(int level) {
		setLevel(level);

		pf = new TextPF();
		cf = new CharacterFormat();
	}

	private int level;

	public final TextPF getPF() {
		return pf;
	}

	private final TextPF pf;

	public final void setLevel(int value) {
		// Only the low 16 bits are tested, so -1 (0xffff) is rejected while 0x10003 is accepted.
		if ((value & 0xffff) >= 5) {
			throw new ArgumentOutOfRangeException(
					"2.9.36 TextMasterStyleLevel.level can't be more than 0x5.");
		}
		level = value;
	}

	final void readFrom(BinaryReader br, short instance) {
		if (instance >= 5) {
			level = br.readUInt16();
		}

		pf.readFrom(br);
		cf.read(br);
	}

	final void writeTo(BinaryWriter br, int level, short instance) {
		if (instance >= 5) {
			br.writeUInt16(this.level);
		}

		pf.writeTo(br);
		cf.write(br);
	}

	/**
	 * Copies the paragraph and character formats only; this object's level number is kept.
	 */
	public final void copyFrom(TextMasterStyleLevel other) {
		pf.copyFrom(other.pf);
		cf.copyFrom(other.cf);
	}

	public final CharacterFormat getBullet() {
		return cf;
	}

	private final CharacterFormat cf;

	@Override
	public String toString() {
		CharBuilder sb = new CharBuilder();
		sb.appendLine("TextMasterStyleLevel: ");
		sb.appendLine(pf.toString());
		sb.appendObject(cf);
		// Every newline gets two spaces after it, indenting all lines after the first.
		String padLeft = "  ";
		return StringHelper.replace((sb.toString()), "\n",
				"\n" + padLeft);
	}
}
