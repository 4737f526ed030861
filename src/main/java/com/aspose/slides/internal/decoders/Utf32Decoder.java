/*
 * Decodes UTF-32 in either byte order, four bytes per code point. BMP values other than surrogates
 * become one char and supplementary values become a surrogate pair. Surrogate values and
 * out-of-range values send their four bytes to the fallback.
 */
package com.aspose.slides.internal.decoders;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.ms.System.CharHelper2;

public class Utf32Decoder extends UnicodeDecoder
{
    @Override
    public int getMaxCharCount(int byteCount)
    {
        if (byteCount < 0)
        {
            throw new ArgumentOutOfRangeException("byteCount", "Non-negative number required.");
        }
        // Each four-byte unit yields at most two chars, so byteCount / 2 plus two spare covers it;
        // 8 bytes give 6.
        return (byteCount / 2) + 2;
    }

    @Override
    protected int combineUnits(int[] units)
    {
        int v1 = units[0];
        int v2 = units[1];
        int v3 = units[2];
        int v4 = units[3];

        int result;
        // Example: little-endian bytes 0x00 0xF6 0x01 0x00 combine to 0x0001F600. A top byte of
        // 0x80 or more makes the result negative.
        if (bigEndian)
        {
            result = (v1 << 24) | (v2 << 16) | (v3 << 8);
            result |= v4;
        }
        else
        {
            result = (v4 << 24) | (v3 << 16) | (v2 << 8);
            result |= v1;
        }
        return result;
    }

    // Constructors
    public Utf32Decoder(boolean bigEndian, com.aspose.slides.internal.encoding.EncoderFallback fallback)
    {
        super(bigEndian, fallback);
    }

    @Override
    protected void emitCodePoint(ConversionBuffer buffer, int value)
    {
        char c;
        // Values 0 to 0xFFFF fit in one char.
        if (isBmp(value))
        {
            c = (char) value;
            // Surrogate values are not code points, so the four bytes just read go to the
            // fallback.
            if (CharHelper2.isSurrogate(c))
            {
                byte[] surrogatePair = new byte[4];
                int byteIndex = buffer.byteIndex;
                byte[] bytes = buffer.bytes;

                surrogatePair[0] = bytes[byteIndex - 4];
                surrogatePair[1] = bytes[byteIndex - 3];
                surrogatePair[2] = bytes[byteIndex - 2];
                surrogatePair[3] = bytes[byteIndex - 1];

                emitFallback(buffer, surrogatePair, byteIndex - 4);
                return;
            }
        }
        else if (Character.isSupplementaryCodePoint(value))
        {
            // For 0x1F600 this writes 0xD83D here and 0xDE00 below.
            emitChar(buffer, getHighSurrogate(value));
            c = getLowSurrogate(value);
        }
        else
        {
            // Reached for values above 0x10FFFF and for negative ones.
            byte[] surrogatePair = new byte[4];
            int byteIndex = buffer.byteIndex;
            byte[] bytes = buffer.bytes;

            surrogatePair[0] = bytes[byteIndex - 4];
            surrogatePair[1] = bytes[byteIndex - 3];
            surrogatePair[2] = bytes[byteIndex - 2];
            surrogatePair[3] = bytes[byteIndex - 1];

            emitFallback(buffer, surrogatePair, byteIndex - 4);
            return;
        }
        emitChar(buffer, c);
    }

    @Override
    protected boolean hasFullUnit(ConversionBuffer buffer)
    {
        // True when at least four bytes remain before byteLimit.
        return buffer.byteIndex < buffer.byteLimit - 3;
    }

    @Override
    protected int[] readUnits(ConversionBuffer buffer)
    {
        byte[] bytes = buffer.bytes;
        return new int[]{bytes[buffer.byteIndex++] & 0xFF, bytes[buffer.byteIndex++] & 0xFF, bytes[buffer.byteIndex++] & 0xFF, bytes[buffer.byteIndex++] & 0xFF};
    }
}
