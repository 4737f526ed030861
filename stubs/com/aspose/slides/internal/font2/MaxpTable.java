package com.aspose.slides.internal.font2;

/** Stand-in for the library's MaxpTable (internal.font2, not in the tree): written from its callers under com/aspose. */
public class MaxpTable {
    public static Object MaxpTableBuilder;
}
