/*
 * Maps a position type between its XML text, "relative" or "fixed", and a byte index, using the
 * order of the mapping array.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class PositionTypeConverter
{
    public static byte parse(String xml)
    {
        // The result of indexOf is cast straight to byte; the array order defines the numbers,
        // relative first and fixed second.
        return (byte)mapping.indexOf(xml);
    }

    public static String format(byte enumValue)
    {
        return mapping.nameAt(enumValue);
    }

    private static final NameIndex mapping = new NameIndex(new String[] { "relative", "fixed" });
}
