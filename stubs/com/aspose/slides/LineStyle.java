package com.aspose.slides;

/** Stand-in for the library's LineStyle class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  the line style codes that ILineFormat.setStyle takes (callers test -1 for not defined). */
public class LineStyle {
    public static final byte Single = 0;
    public static final byte ThinThin = 1;
}
