package com.aspose.slides.internal.coding;

import com.aspose.slides.internal.truetype.FontData;

/** Stand-in for the library's image/codec helper NameTableBuilder (not in the tree): written from its callers under com/aspose. */
public class NameTableBuilder
{
    public Object buildTable() { throw new UnsupportedOperationException("NameTableBuilder.buildTable is not available here"); }
    public byte[] getNameTableData() { throw new UnsupportedOperationException("NameTableBuilder.getNameTableData is not available here"); }
    public byte[] getGlyphWalkerData() { throw new UnsupportedOperationException("NameTableBuilder.getGlyphWalkerData is not available here"); }
    public void load(FontData arg0) { throw new UnsupportedOperationException("NameTableBuilder.load is not available here"); }
}
