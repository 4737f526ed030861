/*
 * Maps the cross-between names "between" and "midCat" to their positions in a NameIndex and back,
 * through two static lookups.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class CrossBetweenMapper
{
    private static final NameIndex crossBetweenNames = new NameIndex(new String[]{"between", "midCat"});

    public static int parseCrossBetween(String name)
    {
        return crossBetweenNames.indexOf(name);
    }

    public static String formatCrossBetween(int number)
    {
        return crossBetweenNames.nameAt(number);
    }
}
