/*
 * Converts between the hierarchy-reference keywords "self", "ch" and "des" and integer codes
 * through one static name index, and unrecognised strings parse to 0.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

public class HierarchyRefCodes
{
    private static final NameIndex codes = new NameIndex(1, new String[] {"self", "ch", "des"});

    public static int parseHierarchyRef(String value)
    {
        return codes.contains(value) ? codes.indexOf(value) : 0;
    }

    public static String formatHierarchyRef(int value)
    {
        return codes.nameAt(value);
    }
}
