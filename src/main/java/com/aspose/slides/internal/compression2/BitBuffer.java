/*
 * Holds the bit state that the reader and writer share: bits sit least-significant first in
 * bitBuffer, bitCount counts the valid ones and bytePos indexes the subclass's byte array.
 */
package com.aspose.slides.internal.compression2;

import com.aspose.slides.internal.imaging.CacheKey;

abstract class BitBuffer {

    protected int bitCount;
    protected long bitBuffer;
    protected int bytePos;

    public int getBitCount() {
        return bitCount;
    }

    /**
     * The argument is a bit count, not a mask: peekBits(3) returns the low three bits without
     * consuming them.
     */
    public int peekBits(int mask) {
        return (int) (bitBuffer & ((1 << (mask)) - 1));
    }

    public void skipBits(int dropBits) {
        bitBuffer >>= dropBits;
        bitCount -= dropBits;
    }

    public void alignToByte() {
        // Drops the remainder bits so that bitCount becomes a multiple of 8; for example, 13 valid
        // bits lose 5.
        int dropBits = bitCount & 7;
        skipBits(dropBits);
    }

    protected void reset() {
        bitCount = 0;
        bytePos = 0;
        bitBuffer = 0;
    }
    public CacheKey readChunk() { throw new UnsupportedOperationException("BitBuffer.readChunk is not available here"); }
}
