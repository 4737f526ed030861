package com.aspose.slides;

/** Stand-in for the library's TableStyleData class (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public class TableStyleData {
    public TableStylePartData getBand1Horizontal() {
        throw new UnsupportedOperationException("TableStyleData.getBand1Horizontal is not available here");
    }
    public TableStylePartData getBand2Horizontal() {
        throw new UnsupportedOperationException("TableStyleData.getBand2Horizontal is not available here");
    }
    public TableStylePartData getEvenStyle() {
        throw new UnsupportedOperationException("TableStyleData.getEvenStyle is not available here");
    }
    public FormatEffectiveDataBase getFirstColumn() {
        throw new UnsupportedOperationException("TableStyleData.getFirstColumn is not available here");
    }
    public Object getFirstRow() {
        throw new UnsupportedOperationException("TableStyleData.getFirstRow is not available here");
    }
    public FormatEffectiveDataBase getFirstStyle() {
        throw new UnsupportedOperationException("TableStyleData.getFirstStyle is not available here");
    }
    public FormatEffectiveDataBase getLastColumn() {
        throw new UnsupportedOperationException("TableStyleData.getLastColumn is not available here");
    }
    public Object getLastRow() {
        throw new UnsupportedOperationException("TableStyleData.getLastRow is not available here");
    }
    public FormatEffectiveDataBase getLastStyle() {
        throw new UnsupportedOperationException("TableStyleData.getLastStyle is not available here");
    }
    public TableStylePartData getOddStyle() {
        throw new UnsupportedOperationException("TableStyleData.getOddStyle is not available here");
    }
    /** The style part that applies to the whole table (EffectiveFillFormat reads its fill). */
    public TableStylePartData getDefaultStyle() {
        throw new UnsupportedOperationException("TableStyleData.getDefaultStyle is not available here");
    }
}
