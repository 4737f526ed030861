package com.aspose.slides;

/** Stand-in for the library's TextAnchorType class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TextAnchorType {
    public static final int Bottom = 0;
    public static final int Center = 1;
    public static final int Top = 2;
}
