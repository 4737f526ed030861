package com.aspose.slides.internal.globalization;

/** Stand-in for the library's culture table entry (not in the tree): written from its callers under com/aspose. */
public final class CultureEntry {
    public String name;
    public boolean neutral;
    public NumberFormatData info;
}
