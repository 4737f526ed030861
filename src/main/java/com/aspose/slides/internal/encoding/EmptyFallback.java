/*
 * A fallback that supplies no replacement chars; every instance equals every other, so the
 * constant hash code of 0 stays consistent with equals.
 */
package com.aspose.slides.internal.encoding;

public final class EmptyFallback extends DecoderFallback
{
    @Override
    public int getMaxCharCount()
    {
        return 0;
    }

    @Override
    public boolean equals(Object obj)
    {
        return obj instanceof EmptyFallback;
    }

    @Override
    public int hashCode()
    {
        return 0;
    }

    @Override
    public DecoderFallbackBuffer createFallbackBuffer()
    {
        return new EmptyFallbackBuffer();
    }
}
