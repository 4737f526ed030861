/*
 * Base for char-to-byte encoders that keeps a fallback, by default a "?" replacement, and a buffer
 * that may be absent; subclasses supply byte counting and conversion.
 */
package com.aspose.slides.internal.encoding;

import com.aspose.slides.exceptions.ArgumentNullException;

public abstract class Encoder
{
    public void resetFallback()
    {
        if (fallbackBuffer != null)
        {
            fallbackBuffer.reset();
        }
    }

    public void setFallback(DecoderFallback value)
    {
        if (value == null)
        {
            throw new ArgumentNullException();
        }
        this.fallback = value;
        // Dropping the cached buffer keeps one made from the old fallback from being reused; until
        // another is held, resetFallback does nothing.
        this.fallbackBuffer = null;
    }

    protected Encoder()
    {
        this.fallback = new EncoderReplacementFallback();
    }

    public abstract int getByteCount(char[] chars, int index, int count, boolean flush);

    public abstract int getBytes(char[] chars, int chars_offset, int count, byte[] bytes, int bytes_offset, boolean flush);

    private DecoderFallbackBuffer fallbackBuffer;
    private DecoderFallback fallback;
}
