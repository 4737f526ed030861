package com.aspose.slides;

/** Stand-in for the library's TableFormat class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TableFormat {
    public void getParent_IPresentationComponent() {
        throw new UnsupportedOperationException("TableFormat.getParent_IPresentationComponent is not available here");
    }
    public FormatEffectiveDataBase getEffective() {
        throw new UnsupportedOperationException("TableFormat.getEffective is not available here");
    }
    /** The table this format belongs to (TableFormatData reads its table format and style through it). */
    public Table getStyle() {
        throw new UnsupportedOperationException("TableFormat.getStyle is not available here");
    }
    public IFillFormat getFillFormat() {
        throw new UnsupportedOperationException("TableFormat.getFillFormat is not available here");
    }
    public long getVersion() {
        throw new UnsupportedOperationException("TableFormat.getVersion is not available here");
    }
}
