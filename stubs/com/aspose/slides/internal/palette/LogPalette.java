package com.aspose.slides.internal.palette;

/** Stand-in for the library's image/codec helper LogPalette (not in the tree): written from its callers under com/aspose. */
public class LogPalette
{
    public int getEntryCount() { throw new UnsupportedOperationException("LogPalette.getEntryCount is not available here"); }
    public Object getEntries() { throw new UnsupportedOperationException("LogPalette.getEntries is not available here"); }
}
