package com.aspose.slides.internal.font6;

/** Stand-in for the library's FontCollectionItem (internal.font6, not in the tree): written from its callers under com/aspose. */
public class FontCollectionItem {
    public FontCollectionItem(int arg0, String arg1, com.aspose.slides.internal.font6.FontStreamSource arg2, long arg3) {
    }
}
