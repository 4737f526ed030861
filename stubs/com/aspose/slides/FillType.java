package com.aspose.slides;

/** Stand-in for the library's FillType class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  the fill type codes (callers test 0 for no fill, set 1 before a solid fill and test -1 for not defined). */
public class FillType {
    public static final byte NotDefined = -1;
    public static final byte NoFill = 0;
    public static final byte Solid = 1;
    public static final byte Gradient = 2;
    public static final byte Pattern = 3;
    public static final byte Picture = 4;
    public static final byte Group = 5;
}
