package com.aspose.slides.internal.font6;

/** Stand-in for the library's Type1Subsetter (internal.font6, not in the tree): written from its callers under com/aspose. */
public class Type1Subsetter extends com.aspose.slides.internal.font6.FontSubsetter {
    public Type1Subsetter(com.aspose.slides.internal.font6.Type1Font arg0) {
    }
}
