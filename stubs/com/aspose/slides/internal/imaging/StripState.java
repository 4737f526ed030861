package com.aspose.slides.internal.imaging;

/** Stand-in for the library's image/codec helper StripState (not in the tree): written from its callers under com/aspose. */
public class StripState
{
    public int getMode() { throw new UnsupportedOperationException("StripState.getMode is not available here"); }
    public int getRowIndex() { throw new UnsupportedOperationException("StripState.getRowIndex is not available here"); }
}
