/*
 * Wraps a Stream in a BinaryReader and passes multi-byte reads through ByteSwap, so values come
 * back with their byte order reversed from what the reader returns.
 */
package com.aspose.slides.internal.binary;

import com.aspose.slides.internal.fileio.BinaryReader;
import com.aspose.slides.internal.fileio.Stream;

public class ReaderWrapper {

	private BinaryReader stream;

	public ReaderWrapper(Stream stream) {
		this.stream = new BinaryReader(stream);
	}

	public final Stream getStream() {
		return stream.getBaseStream();
	}

	public final int readInt() {
		return ByteSwap.reverseInt32(stream.readInt32());
	}

	public final byte[] readBytes(int count) {
		byte[] buff = stream.readBytes(count);
		return buff;
	}

	/**
	 * Each byte becomes one char from 0 to 255 with no text decoding; byte 0xE9 gives char 233.
	 */
	public final char[] readChars(int count) {
		char[] buff = new char[count];

		for (int i = 0; i < count; i++) {
			buff[i] = (char) (stream.readByte() & 0xff);
		}

		return buff;
	}

	private ReaderWrapper() {
	};

	public final long readLong() {
		return ByteSwap.reverseInt64(stream.readUInt32());
	}

	public final short readShort() {
		return ByteSwap.reverseInt16(stream.readInt16());
	}

	public final int readInt32() {
		return ByteSwap.reverseUInt16(stream.readUInt16());
	}

	public final byte readByte() {
		return stream.readByte();
	}
}
