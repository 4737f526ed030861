package com.aspose.slides;

/** Stand-in for the library's TextVerticalType constants (not in the tree): the members DataLabelRenderer2 names,
 *  with the values the tree's text layout compares getTextVerticalType against (1 vertical; 2 is the 270-degree one). */
public final class TextVerticalType {
    public static final byte Vertical = 1;
    public static final byte Vertical270 = 2;

    private TextVerticalType() {
    }
}
