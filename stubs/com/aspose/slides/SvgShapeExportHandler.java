package com.aspose.slides;

/** Stand-in for the library's SvgShapeExportHandler interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface SvgShapeExportHandler extends RenderFontSettings {
    void exportShape(Shape p0);
    void formatPortion(Portion p0, TextFrame p1);
    void formatShape(Shape p0);
}
