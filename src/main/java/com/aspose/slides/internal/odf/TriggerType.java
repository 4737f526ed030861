/*
 * Converts event trigger names such as "on-click" or "main-sequence" to int codes and back, using
 * a static NameIndex built once when the class loads.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

/**
    Maps the names of presentation event triggers to their indices.
*/
public class TriggerType
{
    private static final NameIndex values;

    public static int parse(String value)
    {
        // Unlisted names parse to 0, and no error is raised.
        return values.contains(value) ? values.indexOf(value) : 0;
    }

    public static String format(int value)
    {
        return values.nameAt(value);
    }

    static
    {
        values = new NameIndex(1, new String[]{
            "default",
            "on-click",
            "with-previous",
            "after-previous",
            "timing-root",
            "main-sequence",
            "interactive-sequence",
        });
    }
}
