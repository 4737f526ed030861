/*
 * Converts between the cycle-mode keywords "span", "cycle" and "repeat" and integer codes through
 * one shared static name index, and any unrecognised string parses to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class CycleModeCodes
{
    private static final NameIndex codes = new NameIndex(1, new String[] {"span", "cycle", "repeat"});

    public static int parseCycleMode(String value)
    {
        return codes.contains(value) ? codes.indexOf(value) : 0;
    }

    public static String formatCycleMode(int value)
    {
        return codes.nameAt(value);
    }
}
