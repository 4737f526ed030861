package com.aspose.slides;

/** Stand-in for the library's IChartPortionFormat interface (not in the tree): written from its callers and implementers in com.aspose.slides;
 *  work that is not plain data says it is not available here. */
public interface IChartPortionFormat {
    int getFontUnderline();
    LineFillFormat getUnderlineFillFormat();
    default int isHardUnderlineFill() { throw new UnsupportedOperationException("IChartPortionFormat.isHardUnderlineFill is not available here"); }
}
