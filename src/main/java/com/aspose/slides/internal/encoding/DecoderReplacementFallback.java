/*
 * Holds a fixed replacement string, checked at construction for well-formed surrogate pairs, and
 * hands out buffers that replay it. Equality and hash code depend only on that string, and the
 * maximum char count is its length; the no-argument form uses "?".
 */
package com.aspose.slides.internal.encoding;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.ms.System.StringHelper;

public final class DecoderReplacementFallback extends EncoderFallback
{
    public DecoderReplacementFallback()
    {
        this("?");
    }

    public DecoderReplacementFallback(String replacement)
    {
        if (replacement == null)
            throw new ArgumentNullException();

        // hasSurrogate marks a high surrogate still waiting for its low half; leaving the loop
        // with it set means a broken pair.
        boolean hasSurrogate = false;
        for (int i = 0; i < replacement.length(); i++)
        {
            if ((int) replacement.charAt(i) >= 0xD800 && (int) replacement.charAt(i) <= 0xDFFF)
            {
                if ((int) replacement.charAt(i) >= 0xD800 && (int) replacement.charAt(i) <= 0xDBFF)
                {
                    if (hasSurrogate)
                        break;

                    hasSurrogate = true;
                }
                else if (!hasSurrogate)
                {
                    hasSurrogate = true;
                    break;
                }
                else
                    hasSurrogate = false;
            }
            else if (hasSurrogate)
                break;
        }
        if (hasSurrogate)
            throw new ArgumentException("String contains invalid Unicode code points.");

        this.replacement = replacement;
    }

    @Override
    public int getMaxCharCount()
    {
        return replacement.length();
    }

    @Override
    public boolean equals(Object obj)
    {
        DecoderReplacementFallback ockFb = obj instanceof DecoderReplacementFallback ? (DecoderReplacementFallback) obj : null;
        return ockFb != null && StringHelper.equals(this.replacement, ockFb.replacement);
    }

    @Override
    public int hashCode()
    {
        return (int) replacement.hashCode();
    }

    @Override
    public EncoderFallbackBuffer createFallbackBuffer()
    {
        return new DecoderReplacementFallbackBuffer(this);
    }

    public String getDefaultString()
    {
        return (String) replacement;
    }

    private String replacement;
}
