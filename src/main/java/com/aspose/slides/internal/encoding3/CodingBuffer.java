/*
 * Holds the cursor state for one encoding call: the source chars with a current index and an
 * exclusive end, the destination bytes with a write index, and the flush flag. Encoders advance
 * charIndex as they read and call writeByte to append output.
 */
package com.aspose.slides.internal.encoding3;

import com.aspose.slides.exceptions.ArgumentException;

public class CodingBuffer {
    public char[] chars;
    public byte[] bytes;
    public int charIndex;
    public int charEnd;
    public int byteIndex;
    public boolean flush;

    public CodingBuffer(char[] chars, int charIndex, int charCount, byte[]
            bytes, int byteIndex, boolean flush)
    {
        this.chars = chars;
        this.bytes = bytes;
        this.charIndex = charIndex;
        this.charEnd = charIndex + charCount;
        this.byteIndex = byteIndex;
        this.flush = flush;
    }

    /**
     * Throws once byteIndex reaches the array length. Bytes written earlier in the same call stay
     * in the array.
     */
    public void writeByte(byte b) {
        if (byteIndex >= bytes.length)
            throw new ArgumentException("Insufficient Space", "bytes");

        bytes[byteIndex++] = b;
    }
}
