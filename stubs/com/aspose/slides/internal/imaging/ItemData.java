package com.aspose.slides.internal.imaging;

/** Stand-in for the library's image/codec helper ItemData (not in the tree): written from its callers under com/aspose. */
public class ItemData
{
    public boolean getCount() { throw new UnsupportedOperationException("ItemData.getCount is not available here"); }
    public Object getEntries() { throw new UnsupportedOperationException("ItemData.getEntries is not available here"); }
}
