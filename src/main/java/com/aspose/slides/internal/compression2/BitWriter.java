/*
 * Packs variable-length codes most-significant bit first into a fixed byte buffer and hands
 * complete bytes to a ByteSink. bitPos counts the free bits left in buffer[bytePos], with 8
 * meaning the byte is empty. writeBits ORs bits in, so every byte past the write position must be
 * zero; the clearing in flushBuffer keeps that true.
 */
package com.aspose.slides.internal.compression2;

import com.aspose.slides.internal.imaging.BitMasks;
import com.aspose.slides.internal.imaging.ByteArrays;
import com.aspose.slides.internal.io.ByteSink;

public class BitWriter extends BitBuffer {
	private int bitPos = 8;
	private final ByteSink sink;
	private final byte[] buffer;
	private final int capacity; // 缓存区容量

	public void writeBits(CodePreset preset) {
		int len = preset.getSize(), code = preset.getRate();

		// Worked case: with bitPos 3 and the 5-bit code 10110, the loop ORs 101 into the current
		// byte, then 10 goes into the top of the next byte, leaving bitPos 6.
		while (len > bitPos) {
			buffer[bytePos] |= (byte) (code >> (len - bitPos));
			len -= bitPos;
			bytePos++;
			bitPos = 8;
		}

		buffer[bytePos] |= (byte) ((byte) ((code & BitMasks.lowMasks[len]) & 0xFF) << (bitPos - len));
		bitPos -= len;

		if (bitPos == 0) {
			bytePos++;
			bitPos = 8;
		}

		// Flushing once fewer than three bytes remain beyond bytePos keeps that headroom for the
		// next call's writes.
		if ((bytePos + 3) > capacity) {
			flushBuffer();
		}
	}

	public BitWriter(ByteSink sink, int capacity) {
		this.sink = sink;
		this.buffer = ByteArrays.allocateBytes(capacity);
		this.capacity = buffer.length;
	}

	// Writes the complete bytes and keeps a partially filled last byte at the start of the buffer.
	private void flushBuffer() {
		if (bytePos > 0) {
			sink.write(buffer, bytePos);
			if (bitPos == 8) {
				com.aspose.slides.ms.System.ArrayHelper.clear(buffer, 0, buffer.length);
			} else {
				buffer[0] = buffer[bytePos];
				com.aspose.slides.ms.System.ArrayHelper.clear(buffer, 1, buffer.length - 1);
			}

			bytePos = 0;
		}
	}

	/**
	 * Moves to a fresh byte, so the unused low bits of a partial byte stay zero.
	 */
	public void alignToByte2() {
		if (bitPos != 8) {
			bytePos++;
			bitPos = 8;
		}
	}

	/**
	 * flushBuffer passes bytePos, which does not count a partly filled last byte; calling
	 * alignToByte2 first moves bytePos past that byte.
	 */
	public void finish() {
		flushBuffer();
		sink.flush();
	}
    private int bitPosition;
    public int getBitPosition() { return this.bitPosition; }
}
