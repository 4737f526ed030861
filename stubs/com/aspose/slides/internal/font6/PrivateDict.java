package com.aspose.slides.internal.font6;

/** Stand-in for the library's PrivateDict (internal.font6, not in the tree): written from its callers under com/aspose. */
public class PrivateDict {
    public Object subrs;

    public Object defaultWidthX;

    public Object nominalWidthX;

    public CharStringEntry[] charStrings;

    public com.aspose.slides.Collections.Generic.Dictionary<String, Integer> nameIndex;
}
