package com.aspose.slides;

/** Stand-in for the library's FillType class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class FillType {
    public static final int Gradient = 0;
    public static final int Group = 1;
    public static final int NoFill = 2;
    public static byte NotDefined;
    public static final int Pattern = 4;
    public static final int Picture = 5;
    public static final int Solid = 6;
}
