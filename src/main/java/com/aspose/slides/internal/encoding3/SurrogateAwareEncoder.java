/*
 * Adds surrogate handling on top of EncoderBase. encodeNext sends ordinary chars to
 * encodeRegularChar and surrogates to encodeChar. encodeChar encodes a valid high-low pair through
 * encodeSurrogatePair and passes stray surrogates to the shared fallback buffer, whose replacement
 * chars are encoded with encodeCodePoint. A high surrogate that ends an unflushed call is kept in
 * highSurrogate; the next createState puts it in front of that call's input and clears it, so a
 * pair split across two calls is still joined.
 */
package com.aspose.slides.internal.encoding3;

import com.aspose.slides.internal.encoding.DecoderFallback;
import com.aspose.slides.ms.System.CharHelper2;

public abstract class SurrogateAwareEncoder extends EncoderBase {
    // High surrogate kept from a call that ended without flushing
    private char highSurrogate = (char) 0;

    @Override
    public void reset() {
        highSurrogate = (char)0;
    }

    @Override
    public int getByteCount(char[] chars, int index, int count, boolean flush) {
        // Counting runs the real encoder, so the held high surrogate is put back afterwards.
        char held = highSurrogate;
        try {
            return super.getByteCount(chars, index, count, flush);
        } finally {
            highSurrogate = held;
        }
    }

    @Override
    protected CodingBuffer createState(char[] chars, int index, int
            count, byte[] bytes, int byteIndex, boolean flush)
    {
        // With nothing held, the caller's array is used in place. Otherwise a copy is built with
        // the held char in front: held H and input [L, x] become [H, L, x], read from index 0.
        if (highSurrogate == 0)
            return new CodingBuffer(chars, index, count, bytes, byteIndex,
                    flush);

        char[] newChars = prependPending(chars, index, count);
        // Cleared before encoding so the held char is used once. A new one may be held again at
        // the end of this call.
        reset();

        return new CodingBuffer(newChars, 0, newChars.length, bytes,
                byteIndex, flush);
    }

    private char[] prependPending(char[] chars, int index, int count) {
        char[] newChars = new char[count + 1];
        newChars[0] = highSurrogate;
        System.arraycopy(chars, index, newChars,1, count);
        return newChars;
    }

    @Override
    protected void encodeNext(CodingBuffer b) {
        char c = b.chars[b.charIndex++];
        if (CharHelper2.isSurrogate(c))
            encodeChar(b, c);
        else
            encodeRegularChar(b, c);
    }

    protected void encodeChar(CodingBuffer b, char c) {
        // A low surrogate read first goes to the fallback. A high surrogate at the end of the
        // input is held or flushed. Otherwise the next char decides: a low surrogate is consumed
        // with it as a pair, and anything else is left unread for the next encodeNext.
        if (!Character.isHighSurrogate(c))
            encodeFallbackChar(b, c);
        else if (b.charIndex >= b.charEnd)
            holdHighSurrogate(b, c);
        else {
            char low = b.chars[b.charIndex];
            if (!Character.isLowSurrogate(low))
                encodeLoneSurrogate(b, c);
            else {
                b.charIndex++;
                encodeSurrogatePair(b, c, low);
            }
        }
    }

    protected void encodeRegularChar(CodingBuffer b, char c) {
        encodeCodePoint(b, c);
    }

    protected void encodeFallbackChars(CodingBuffer b, char c, int index)
    {
        // The fallback may return false and produce nothing. After its chars are drained, reset
        // readies the shared buffer for the next char.
        if (fallback.fallback(c, index)) {
            while (fallback.getRemaining() > 0)
                encodeCodePoint(b, fallback.getNextChar());

            fallback.reset();
        }
    }

    protected SurrogateAwareEncoder(DecoderFallback encoding) {
        super(encoding);
    }

    protected abstract void encodeSurrogatePair(CodingBuffer b, char
            high, char low);

    protected abstract void encodeCodePoint(CodingBuffer s, int codePoint);

    protected void encodeFallbackChar(CodingBuffer b, char c) {
        encodeFallbackChars(b, c, b.charIndex - 1);
    }

    protected void holdHighSurrogate(CodingBuffer b, char c) {
        // When flushing, an unpaired high surrogate at the end goes through the fallback instead
        // of being held.
        if (b.flush)
            encodeFallbackChars(b, c, b.charIndex - 1);
        else
            highSurrogate = c;
    }

    protected void encodeLoneSurrogate(CodingBuffer b, char c) {
        // Passes charIndex, the position of the char after the lone high surrogate. The other
        // fallback calls pass the surrogate's own position.
        encodeFallbackChars(b, c, b.charIndex);
    }
}
