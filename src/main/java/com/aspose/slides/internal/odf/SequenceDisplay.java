/*
 * Maps the sequence display keywords to integer codes and back through a static NameIndex; parse
 * returns 0 for any string outside the three listed.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class SequenceDisplay
{
    private static final NameIndex names = new NameIndex(1,
            new String[]{"text", "category-and-value", "caption"});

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
