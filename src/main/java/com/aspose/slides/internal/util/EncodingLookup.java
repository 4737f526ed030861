/*
 * Static pass-throughs that fetch an Encoding by code page number or by name. Unknown inputs get
 * whatever Encoding returns or throws.
 */
package com.aspose.slides.internal.util;

import com.aspose.slides.internal.encoding.Encoding;

public class EncodingLookup
{
    public static Encoding getEncoding(int i)
    {
        return Encoding.getEncoding(i);
    }

    public static Encoding getEncodingByName(String name)
    {
        return Encoding.getEncodingByName(name);
    }
}
