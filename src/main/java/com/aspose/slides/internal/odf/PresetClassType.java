/*
 * Converts preset animation class names, from "custom" through "media-call", to int codes and
 * back, using a static NameIndex built once when the class loads.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

/**
    Maps the names of preset animation effect categories to their indices.
*/
public class PresetClassType
{
    private static final NameIndex values;

    public static int parse(String value)
    {
        // A name missing from the table, such as a misspelt class, parses to 0 rather than
        // failing.
        return values.contains(value) ? values.indexOf(value) : 0;
    }

    public static String format(int value)
    {
        return values.nameAt(value);
    }

    static
    {
        values = new NameIndex(1, new String[]{
            "custom",
            "entrance",
            "exit",
            "emphasis",
            "motion-path",
            "ole-action",
            "media-call",
        });
    }
}
