/*
 * Converts "visible" and "hidden" to int codes and back through a static NameIndex created when
 * the class loads.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

/**
    Maps the "visible" and "hidden" names to their indices.
*/
public class VisibilityState
{
    private static final NameIndex values;

    public static int parse(String value)
    {
        // Any other string parses to 0.
        return values.contains(value) ? values.indexOf(value) : 0;
    }

    public static String format(int value)
    {
        return values.nameAt(value);
    }

    static
    {
        values = new NameIndex(1, new String[]{ "visible", "hidden", });
    }
}
