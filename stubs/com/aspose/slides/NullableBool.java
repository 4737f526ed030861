package com.aspose.slides;

/** Stand-in for the library's NullableBool class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class NullableBool {
    public static final int False = 0;
    public static final int NotDefined = 1;
    public static final int True = 2;
}
