/*
 * Streams its fallback's replacement string after an unencodable char: fallback ignores the char
 * itself and starts a run at position 0, getNextChar walks the string, and reset clears the run.
 */
package com.aspose.slides.internal.encoding;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.exceptions.ArgumentOutOfRangeException;

public final class EncoderReplacementFallbackBuffer extends DecoderFallbackBuffer
{
    @Override
    public int getRemaining()
    {
        // Outside a run nothing is pending; with replacement "ab" after one getNextChar this gives
        // 2 - 1 = 1.
        return (this.fallbackActive) ? this.replacement.length() - this.position : 0;
    }

    @Override
    public boolean fallback(char charUnknown, int index)
    {
        return this.beginFallback(index);
    }

    private boolean beginFallback(int index)
    {
        // Starting a new run while chars are still pending throws; a drained run, where
        // getRemaining is 0, can be restarted without reset.
        if (this.fallbackActive && (this.getRemaining() != 0))
        {
            throw new ArgumentException("Reentrant Fallback method invocation occured. It might be because either this FallbackBuffer is incorrectly shared by multiple threads, invoked inside Encoding recursively, or Reset invocation is forgotten.");
        }
        // Only a negative index is rejected; there is no upper bound here.
        if (index < 0)
        {
            throw new ArgumentOutOfRangeException("index");
        }
        this.fallbackActive = true;
        this.position = 0;
        return this.replacement.length() > 0;
    }

    public EncoderReplacementFallbackBuffer(EncoderReplacementFallback fallback)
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
