/*
 * Holds the byte source, the char destination and both cursors for a single decode pass; decoders
 * read and advance the public fields directly. byteLimit is byteIndex plus byteCount, so index 2
 * and count 5 give 7.
 */
package com.aspose.slides.internal.decoders;

import com.aspose.slides.exceptions.ArgumentException;

public class ConversionBuffer
{
    public byte[] bytes;
    public char[] chars;
    public int byteIndex;
    public int byteLimit;
    public int charIndex;
    public boolean flush;

    public void putChar(char c)
    {
        // Throws instead of writing past the end when chars is full.
        if (charIndex < chars.length)
        {
            chars[charIndex++] = c;
        }
        else
        {
            throw new ArgumentException("Insufficient Space", "chars");
        }
    }

    /**
     * These two tests compare against the whole array length, not byteLimit.
     */
    public boolean hasMoreBytes()
    {
        return byteIndex < bytes.length;
    }

    public boolean hasAtLeastBytes(int size)
    {
        return byteIndex <= bytes.length - size;
    }

    public ConversionBuffer(byte[] bytes, int byteIndex, int byteCount, char[] chars, int charIndex, boolean flush)
    {
        this.bytes = bytes;
        this.chars = chars;
        this.byteIndex = byteIndex;
        this.byteLimit = byteIndex + byteCount;
        this.charIndex = charIndex;
        this.flush = flush;
    }
}
