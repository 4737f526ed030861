/*
 * Runs encoding as a template: getBytes validates the arguments, builds a CodingBuffer through
 * createState, calls encodeNext until the input cursor reaches its end, runs finish, and returns
 * the number of bytes written. Subclasses supply encodeNext and getMaxByteCount, and may override
 * createState and finish to carry state across calls. getByteCount counts by encoding into a
 * scratch array sized by getMaxByteCount and then discarding that array. The constructor creates
 * one fallback buffer, which every call on the instance shares.
 */
package com.aspose.slides.internal.encoding3;

import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.encoding.DecoderFallback;
import com.aspose.slides.internal.encoding.DecoderFallbackBuffer;

public abstract class EncoderBase implements Encoder {

    protected DecoderFallback encoding;
    protected DecoderFallbackBuffer fallback;

    /**
     * The shorter overloads pass flush as true, so any state held from earlier calls is written
     * out.
     */
    public int getByteCount(char[] chars, int index, int count) {
        return getByteCount(chars, index, count, true);
    }

    protected CodingBuffer createState(char[] chars, int index, int count, byte[] bytes, int byteIndex, boolean flush) {
        return new CodingBuffer(chars, index, count, bytes, byteIndex, flush);
    }

    @Override
    public int getByteCount(char[] chars, int index, int count, boolean
            flush) {
        // The scratch array must hold every byte encodeNext can write, or writeByte throws. State
        // changed while counting is not restored here.
        return getBytes(chars, index, count, new byte[getMaxByteCount(count)], 0, flush);
    }

    protected void finish(CodingBuffer state) {
    }

    public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex) {
        return getBytes(chars, charIndex, charCount, bytes, byteIndex, true);
    }

    protected void validateArgs(char[] chars, int charIndex, int
            charCount, byte[] bytes, int byteIndex)
    {
        if (chars == null)
            throw new ArgumentNullException("chars");

        if (bytes == null)
            throw new ArgumentNullException("bytes");

        if (charIndex < 0 || charIndex > chars.length)
            throw new ArgumentOutOfRangeException("charIndex",
                    "ArgRange_Array");

        // Compares charCount with the room left after charIndex, which avoids overflowing
        // charIndex + charCount.
        if (charCount < 0 || charCount > chars.length - charIndex)
            throw new ArgumentOutOfRangeException("charCount",
                    "ArgRange_Array");

        // byteIndex may equal bytes.length. Running out of room is detected later, by writeByte.
        if (byteIndex < 0 || byteIndex > bytes.length)
            throw new ArgumentOutOfRangeException("byteIndex",
                    "ArgRange_Array");
    }

    @Override
    public int getBytes(char[] chars, int charIndex, int charCount, byte[] bytes, int byteIndex, boolean flush) {
        validateArgs(chars, charIndex, charCount, bytes, byteIndex);
        // Empty input without flush returns before createState and finish, so held state is
        // neither used nor flushed.
        if (charCount == 0 && !flush)
            return 0;

        CodingBuffer state = createState(chars, charIndex, charCount, bytes, byteIndex, flush);

        // Each encodeNext call must advance state.charIndex, or this loop never ends.
        while (state.charIndex < state.charEnd)
            encodeNext(state);

        finish(state);
        // Counts from the caller's start position: starting at 10 and ending at 16 returns 6.
        return state.byteIndex - byteIndex;
    }

    protected EncoderBase(DecoderFallback encoding) {
        this.encoding = encoding;
        this.fallback = encoding.createFallbackBuffer();
    }

    protected abstract int getMaxByteCount(int charCount);

    protected abstract void encodeNext(CodingBuffer s);
}
