/*
 * Describes ISO-2022-JP. It passes 50222 to the base constructor, supplies worst-case buffer
 * sizes, and builds a fresh escape-detecting decoder or encoder on each request.
 */
package com.aspose.slides.internal.encoding2;

import com.aspose.slides.exceptions.ArgumentOutOfRangeException;
import com.aspose.slides.internal.encoding.Decoder;
import com.aspose.slides.internal.encoding.Encoder;

public class Iso2022JpEncoding extends EncodingBase
{
    @Override
    public int getMaxByteCount(int charCount)
    {
        if (charCount < 0)
        {
            throw new ArgumentOutOfRangeException("charCount    ");
        }

        // Five bytes per char plus nine, so 2 chars give 19.
        return (charCount * 5) + 5 + 4;
    }

    // Constructors
    public Iso2022JpEncoding()
    {
        super(50222);
    }

    @Override
    public int getMaxCharCount(int byteCount)
    {
        if (byteCount < 0)
        {
            throw new ArgumentOutOfRangeException("byteCount");
        }

        // byteCount plus three, so 10 bytes give 13.
        return byteCount + 3;
    }
    @Override
    public Decoder getDecoder()
    {
        return new Iso2022JpEscapeDetector();
    }
    @Override
    public Encoder getEncoder()

    {
        return new Iso2022JpEncoder();
    }

}
