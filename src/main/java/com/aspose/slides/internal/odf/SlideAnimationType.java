/*
 * Maps the slide animation keywords to integer codes and back through one static NameIndex; parse
 * returns 0 for an unlisted string such as "fade".
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class SlideAnimationType
{
    private static final NameIndex names = new NameIndex(1,
            new String[]{"none", "scroll", "alternate", "slide"});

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
