/*
 * Pairs a TextCF with a CharacterFormatException, serialized back to back with TextCF first;
 * getSize adds both parts so it equals what writeTo emits, and readFrom keeps the same order.
 */
package com.aspose.slides.internal.records;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.BinaryWriter;

public class LevelEntry {
	private final TextCF props = new TextCF();

	public TextCF getProps() {
		return props;
	}

	private final CharacterFormatException charProps = new CharacterFormatException();

	void readFrom(BinaryReader br) {
		props.readFrom(br);
		charProps.read(br);
	}

	void writeTo(BinaryWriter bw) {
		props.writeTo(bw);
		charProps.write(bw);
	}

	int getSize() {
		int result = 0;
		result += props.getSize();
		result += charProps.getDataSize();
		return result;
	}
}
