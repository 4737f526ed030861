/*
 * Decodes UTF-16 in either byte order, two bytes per unit. A unit that is not a surrogate is
 * written at once. A high surrogate is written only together with a following low surrogate, and a
 * lone surrogate goes to the fallback. A high surrogate at the end of a block is held in
 * pendingBytes when not flushing, so it can pair with the first unit of the next block.
 */
package com.aspose.slides.internal.decoders;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.ms.System.CharHelper2;

public class Utf16Decoder extends UnicodeDecoder
{
    /**
     * Example: bytes 0xD8 0x3D give 0xD83D big-endian and 0x3DD8 little-endian.
     */
    private char makeChar(int v1, int v2)
    {
        int result;
        if (bigEndian)
        {
            result = (v1 << 8) | v2;
        }
        else
        {
            result = (v2 << 8) | v1;
        }
        return (char) result;
    }

    protected void emitChar2(ConversionBuffer buffer, char c)
    {
        emitChar(buffer, c);
    }

    @Override
    public int getMaxCharCount(int byteCount)
    {
        if (byteCount < 0)
        {
            throw new ArgumentOutOfRangeException("byteCount", "Non-negative number required.");
        }
        // One char per two bytes, one more for an odd byte, plus one; 5 bytes give 2 + 1 + 1 = 4.
        return (int) ((((long) (byteCount) >> 1) + (long) (byteCount & 1) + 1));
    }

    @Override
    protected void emitCodePoint(ConversionBuffer buffer, int v)
    {
        char c = (char) v;
        if (CharHelper2.isSurrogate(c))
        {
            decodeSurrogatePair(buffer, c);
        }
        else
        {
            emitChar2(buffer, c);
        }
    }

    /**
     * Holds a high surrogate's two bytes for the next block; under flush they go to the fallback
     * instead.
     */
    private void bufferBytes(ConversionBuffer buffer, byte[] bytes, int index)
    {
        if (buffer.flush)
        {
            emitFallback(buffer, bytes, index);
        }
        else
        {
            pendingBytes.add(bytes[0]);
            pendingBytes.add(bytes[1]);
        }
    }

    // Returns the number of characters produced by decoding the given bytes.
    @Override
    public int getCharCount(byte[] bytes, int index, int count, boolean flush)
    {
        // Computed arithmetically without decoding: the ceiling of new plus held bytes over two,
        // so 3 new and 1 held give 2. flush is not consulted.
        int dataSize = count + pendingBytes.size();
        int rem = dataSize % 2;
        int result = dataSize / 2;
        return rem != 0 ? result + 1 : result;
    }

    @Override
    protected int combineUnits(int[] units)
    {
        int v1 = units[0];
        int v2 = units[1];

        // Example: bytes 0x00 0x41 give 'A' big-endian.
        if (bigEndian)
        {
            return (char) ((v1 << 8) | v2);
        }
        else
        {
            return (char) ((v2 << 8) | v1);
        }
    }

    // Constructors
    public Utf16Decoder(boolean bigEndian, com.aspose.slides.internal.encoding.EncoderFallback fallback)
    {
        super(bigEndian, fallback);
    }

    /**
     * Called after readUnits, so the surrogate's own two bytes sit just before byteIndex.
     */
    private void decodeSurrogatePair(ConversionBuffer buffer, char highSurrogate)
    {
        byte[] bytes = buffer.bytes;
        int byteIndex = buffer.byteIndex - 2;

        byte[] surrogatePair = new byte[]{bytes[byteIndex], bytes[byteIndex + 1]};

        // A low surrogate with no high surrogate before it goes to the fallback.
        if (!Character.isHighSurrogate(highSurrogate))
        {
            emitFallback(buffer, surrogatePair, byteIndex);
            return;
        }
        // Fewer than two bytes remain before byteLimit.
        if (!hasFullUnit(buffer))
        {
            bufferBytes(buffer, surrogatePair, byteIndex);
            return;
        }
        // The next unit is peeked without moving the cursor; it is consumed only when it pairs.
        int nextUnit = makeChar(bytes[buffer.byteIndex] & 0xFF, bytes[buffer.byteIndex + 1] & 0xFF);
        if (Character.isLowSurrogate((char) nextUnit))
        {
            buffer.chars[buffer.charIndex++] = highSurrogate;
            buffer.chars[buffer.charIndex++] = (char) nextUnit;

            buffer.byteIndex += 2;
        }
        else
        {
            // The unpaired high surrogate goes to the fallback, and the peeked unit is decoded on
            // the next step.
            emitFallback(buffer, surrogatePair, byteIndex);
        }
    }

    @Override
    protected boolean hasFullUnit(ConversionBuffer buffer)
    {
        // True when at least two bytes remain before byteLimit.
        return buffer.byteIndex < buffer.byteLimit - 1;
    }

    @Override
    protected int[] readUnits(ConversionBuffer buffer)
    {
        byte[] bytes = buffer.bytes;
        return new int[]{bytes[buffer.byteIndex++] & 0xFF, bytes[buffer.byteIndex++] & 0xFF};
    }
}
