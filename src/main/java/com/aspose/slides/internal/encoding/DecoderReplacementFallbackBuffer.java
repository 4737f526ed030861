/*
 * Replays a fallback's replacement string one char at a time: fallback starts a run, getNextChar
 * drains it, getRemaining reports what is left, and reset ends it.
 */
package com.aspose.slides.internal.encoding;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;

public final class DecoderReplacementFallbackBuffer extends EncoderFallbackBuffer
{
    @Override
    public int getRemaining()
    {
        return (this.fallbackActive) ? this.replacement.length() - this.position : 0;
    }

    @Override
    public boolean fallback(byte[] bytesUnknown, int index)
    {
        if (bytesUnknown == null)
        {
            throw new ArgumentNullException("bytesUnknown");
        }
        // A run may start only once the previous one is drained or reset; with replacement "?" a
        // second fallback before getNextChar throws, but after one getNextChar the remaining count
        // is 0 and it is allowed.
        if (this.fallbackActive && (this.getRemaining() != 0))
        {
            throw new ArgumentException("Reentrant Fallback method invocation occured. It might be because either this FallbackBuffer is incorrectly shared by multiple threads, invoked inside Encoding recursively, or Reset invocation is forgotten.");
        }
        // index may equal the array length; only negative or larger values are rejected.
        if ((index < 0) || (bytesUnknown.length < index))
        {
            throw new ArgumentOutOfRangeException("index");
        }
        this.fallbackActive = true;
        this.position = 0;
        // Returns false for an empty replacement, meaning there is nothing to emit.
        return (this.replacement.length() > 0);
    }

    public DecoderReplacementFallbackBuffer(DecoderReplacementFallback fallback)
    {
        if (fallback == null)
        {
            throw new ArgumentNullException("fallback");
        }
        this.replacement = fallback.getDefaultString();
        this.position = 0;
    }

    @Override
    public void reset()
    {
        this.fallbackActive = false;
        this.position = 0;
    }

    @Override
    public char getNextChar()
    {
        // '\0' signals no more chars, both when no run is active and after the string is used up.
        if (!this.fallbackActive)
        {
            return '\0';
        }
        if (this.position >= this.replacement.length())
        {
            return '\0';
        }
        return this.replacement.charAt(this.position++);
    }

    private String replacement;
    private int position;
    private boolean fallbackActive;
}
