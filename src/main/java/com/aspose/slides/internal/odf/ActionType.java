/*
 * Converts presentation event action names such as "next-page" or "sound" to int codes and back.
 * It uses one static NameIndex that is built once when the class loads.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

/**
    Maps the names of presentation event actions to their indices.
*/
public class ActionType
{
    private static final NameIndex values;

    public static int parse(String value)
    {
        // Any name not in the table yields 0 instead of raising an error.
        return values.contains(value) ? values.indexOf(value) : 0;
    }

    public static String format(int value)
    {
        return values.nameAt(value);
    }

    static
    {
        values = new NameIndex(1, new String[]{
            "none",
            "previous-page",
            "next-page",
            "first-page",
            "last-page",
            "hide",
            "stop",
            "execute",
            "show",
            "verb",
            "fade-out",
            "sound",
        });
    }
}
