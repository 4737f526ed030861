/*
 * Maps the single keyword "none" to an integer code and back. parse returns 0 for any other
 * string.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class NoneFormat
{
    static private final NameIndex names = new NameIndex(1,
            new String[]{"none"});

    public static int parse(String value)
    {
        if (names.contains(value))
            return names.indexOf(value);
        return 0;
    }

    public static String format(int offset)
    {
        return names.nameAt(offset);
    }
}
