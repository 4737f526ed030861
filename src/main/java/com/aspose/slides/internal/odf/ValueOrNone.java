/*
 * Maps "value" and "none" to integer codes and back through one static NameIndex; parse returns 0
 * for any other string, including "formula".
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class ValueOrNone
{
    static private final NameIndex names = new NameIndex(1,
            new String[]{"value", "none"});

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
