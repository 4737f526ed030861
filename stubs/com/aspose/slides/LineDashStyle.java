package com.aspose.slides;

/** Stand-in for the library's LineDashStyle class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class LineDashStyle {
    public static final int Dash = 0;
    public static final int Dot = 1;
    public static final int NotDefined = 2;
    public static boolean Solid;
}
