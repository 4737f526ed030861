package com.aspose.slides;

/** Stand-in for the library's LineDashStyle class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  the dash codes that ILineFormat.setDashStyle takes (callers test -1 for not defined and treat 0 as a plain line). */
public class LineDashStyle {
    public static final byte NotDefined = -1;
    public static final byte Solid = 0;
    public static final byte Dot = 1;
    public static final byte Dash = 2;
}
