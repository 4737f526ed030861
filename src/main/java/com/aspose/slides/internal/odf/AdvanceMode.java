/*
 * Converts the advance mode names "manual", "automatic" and "semi-automatic" to int codes and
 * back, using a static NameIndex filled when the class loads.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

/**
    Maps the names of advance modes to their indices.
*/
public class AdvanceMode
{
    private static final NameIndex values;

    public static int parse(String value)
    {
        // Names outside the table fall back to 0.
        return values.contains(value) ? values.indexOf(value) : 0;
    }

    public static String format(int value)
    {
        return values.nameAt(value);
    }

    static
    {
        values = new NameIndex(1, new String[]{
            "manual",
            "automatic",
            "semi-automatic",
        });
    }
}
