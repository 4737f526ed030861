package com.aspose.slides;

/** Stand-in for the library's IShapeStyle interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IShapeStyle {
    com.aspose.slides.IColorFormat getEffectColor();
    long getEffectStyleIndex();
    com.aspose.slides.IColorFormat getFillColor();
    short getFillStyleIndex();
    byte getFontCollectionIndex();
    com.aspose.slides.IColorFormat getFontColor();
    com.aspose.slides.IColorFormat getLineColor();
    int getLineStyleIndex();
    ParentObject getParent_Immediate();
    default int getStyleIndex() { throw new UnsupportedOperationException("IShapeStyle.getStyleIndex is not available here"); }
    void setEffectStyleIndex(long p0);
    void setFillStyleIndex(short p0);
    void setFontCollectionIndex(byte p0);
    void setLineStyleIndex(int p0);
    default void setStyleIndex(int p0) { throw new UnsupportedOperationException("IShapeStyle.setStyleIndex is not available here"); }
}
