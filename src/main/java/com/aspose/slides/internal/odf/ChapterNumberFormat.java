/*
 * Maps the chapter number format keywords to integer codes and back through one static NameIndex;
 * parse returns 0 for any string not in the list.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class ChapterNumberFormat
{
    static private final NameIndex names = new NameIndex(1,
            new String[]{"name", "number", "number-and-name", "plain-number-and-name", "plain-number"});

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
