/*
 * Stores a replacement string for chars that cannot be encoded, rejecting it at construction
 * unless every high surrogate is directly followed by a low one. Its buffers stream that string
 * out; equality and hash code follow the string alone, and the no-argument form uses "?".
 */
package com.aspose.slides.internal.encoding;

import com.aspose.slides.exceptions.ArgumentException;
import com.aspose.slides.exceptions.ArgumentNullException;
import com.aspose.slides.ms.System.StringHelper;

public final class EncoderReplacementFallback extends DecoderFallback
{
    public EncoderReplacementFallback()
    {
        this("?");
    }

    public EncoderReplacementFallback(String replacement)
    {
        if (replacement == null)
            throw new ArgumentNullException();

        // The flag is true while a high surrogate awaits its partner; if it is still true after
        // the loop, the string is refused.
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
        // The longest output one fallback can produce equals the replacement length, so "??" gives
        // 2.
        return replacement.length();
    }

    @Override
    public boolean equals(Object obj)
    {
        EncoderReplacementFallback ockFb = obj instanceof EncoderReplacementFallback ? (EncoderReplacementFallback) obj : null;
        return ockFb != null && StringHelper.equals(this.replacement, ockFb.replacement);
    }

    @Override
    public int hashCode()
    {
        return (int) replacement.hashCode();
    }

    @Override
    public DecoderFallbackBuffer createFallbackBuffer()
    {
        return new EncoderReplacementFallbackBuffer(this);
    }

    public String getDefaultString()
    {
        return (String) replacement;
    }

    private String replacement;
}
