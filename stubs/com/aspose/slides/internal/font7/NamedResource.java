package com.aspose.slides.internal.font7;

/** Stand-in for the library's NamedResource (internal.font7, not in the tree): written from its callers under com/aspose. */
public class NamedResource extends com.aspose.slides.internal.font7.FontEntry {
    public NamedResource(String arg0) {
    }
}
