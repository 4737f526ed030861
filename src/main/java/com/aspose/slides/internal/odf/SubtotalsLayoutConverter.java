/*
 * Keeps the three layout names in one static NameIndex, so parse and format rely on the same
 * ordering of entries.
 */
package com.aspose.slides.internal.odf;

import com.aspose.slides.internal.imageutil.NameIndex;

/**
 * Converts subtotal layout names to values and back.
 */
public class SubtotalsLayoutConverter {
    private static final NameIndex layoutNames;

    static {
        layoutNames = new NameIndex(1, new String[]{"tabular-layout", "outline-subtotals-top", "outline-subtotals-bottom"});
    }

    /**
     * A name outside the three listed layouts returns 0 instead of throwing.
     */
    public static int parse(String name) {
        if (layoutNames.contains(name)) {
            return layoutNames.indexOf(name);
        }
        return 0;
    }

    public static String format(int value) {
        return layoutNames.nameAt(value);
    }
}
